/*
 * Checks GameSdkConfig's static session state with Robolectric: setUp registers the application
 * context so persisted values land in the real preferences store, and tests read them back through
 * SharedPreferencesUtil or force a fresh read by resetting a static field through reflection.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import g.main.SharedPreferencesUtil;

import java.lang.reflect.Field;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameSdkConfigTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        SdkCoreData.getInstance().setAppContext(context);
    }

    /**
     * Overwrites a named static field of GameSdkConfig to mimic lost in-memory state; the name
     * must match exactly or getDeclaredField throws NoSuchFieldException.
     */
    private static void setStatic(String name, Object value) throws Exception {
        Field field = GameSdkConfig.class.getDeclaredField(name);
        // Lifts access checks so that non-public fields can be written.
        field.setAccessible(true);
        field.set(null, value);
    }

    @Test
    public void setUniqueIdKeepsNonEmptyIdAsLastAndEmptyOnlyClears() {
        assertTrue(GameSdkConfig.setUniqueId("uid-1"));
        assertEquals("uid-1", GameSdkConfig.getUniqueId());
        assertEquals("uid-1", GameSdkConfig.getsUniqueIdLast());
        assertEquals("uid-1", SharedPreferencesUtil.getString("unique_id_last", context, null));

        // An empty id yields false and clears the current id, but the stored and in-memory last id
        // keep uid-1.
        assertFalse(GameSdkConfig.setUniqueId(""));
        assertEquals("", GameSdkConfig.getUniqueId());
        assertEquals("uid-1", GameSdkConfig.getsUniqueIdLast());
        assertEquals("uid-1", SharedPreferencesUtil.getString("unique_id_last", context, null));
    }

    @Test
    public void lastUniqueIdIsReadFromStorageAfterRestart() throws Exception {
        GameSdkConfig.setUniqueId("uid-stored");
        // Clearing the cached field forces the getter to fall back to the unique_id_last
        // preference, as after a process restart.
        setStatic("lastUniqueId", null);
        assertEquals("uid-stored", GameSdkConfig.getsUniqueIdLast());
    }

    @Test
    public void adidIsStoredAndReadBackWhenMemoryIsEmpty() throws Exception {
        GameSdkConfig.setAdid("adid-1");
        assertEquals("adid-1", GameSdkConfig.getAdid());
        assertEquals("adid-1", SharedPreferencesUtil.getString("adid", context, null));

        // An empty in-memory adid is treated as missing, so the getter reads adid-1 back from the
        // adid preference.
        setStatic("adid", "");
        assertEquals("adid-1", GameSdkConfig.getAdid());
    }

    @Test
    public void resetUserInfoClearsSessionOnly() {
        GameSdkConfig.setUniqueId("uid-2");
        GameSdkConfig.setAccessToken("token");
        GameSdkConfig.setsUserId(42L);
        GameSdkConfig.setLoginWay("phone");
        GameSdkConfig.setsIsVerify(true);
        GameSdkConfig.roleId = "role-1";
        GameSdkConfig.setLoginType("guest");
        GameSdkConfig.setAdid("adid-2");

        // Only uniqueId, userId, accessToken, loginWay and the verify flag are expected to reset;
        // the last id, adid, roleId and loginType survive.
        GameSdkConfig.resetUserInfo();

        assertEquals("", GameSdkConfig.getUniqueId());
        assertEquals(0L, GameSdkConfig.getsUserId());
        assertEquals("", GameSdkConfig.getAccessToken());
        assertNull(GameSdkConfig.getLoginWay());
        assertFalse(GameSdkConfig.getsIsVerify());
        assertEquals("uid-2", GameSdkConfig.getsUniqueIdLast());
        assertEquals("adid-2", GameSdkConfig.getAdid());
        assertEquals("role-1", GameSdkConfig.roleId);
        assertEquals("guest", GameSdkConfig.getLoginType());
    }

    @Test
    public void setLoginIdMakesNewUuidEachCall() {
        GameSdkConfig.setLoginId();
        String first = GameSdkConfig.getLoginId();
        GameSdkConfig.setLoginId();
        String second = GameSdkConfig.getLoginId();
        assertNotEquals(first, second);
        // Round-tripping through UUID.fromString proves each id is a canonical UUID string, not
        // just unique.
        assertEquals(first, UUID.fromString(first).toString());
        assertEquals(second, UUID.fromString(second).toString());
    }
}
