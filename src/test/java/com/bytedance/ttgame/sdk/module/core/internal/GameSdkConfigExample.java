/*
 * Walks one game session against GameSdkConfig under Robolectric: it registers the application
 * context, sets and clears a unique id, fills in login data, then resets the user info and prints
 * each value to show what survives.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** One login and logout as a game app walks them. Run: mvn -q test -Dtest=GameSdkConfigExample */
@RunWith(RobolectricTestRunner.class)
public class GameSdkConfigExample {
    @Test
    public void run() {
        // Must run first, because the settings are persisted through this context.
        SdkCoreData.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        System.out.println("SDK_VERSION: " + GameSdkConfig.SDK_VERSION);

        System.out.println("setUniqueId(\"player-42\"): " + GameSdkConfig.setUniqueId("player-42"));
        System.out.println("uniqueId: " + GameSdkConfig.getUniqueId());
        // An empty id is expected to return false and only clear the current id.
        System.out.println("setUniqueId(\"\"): " + GameSdkConfig.setUniqueId(""));
        System.out.println("uniqueId: '" + GameSdkConfig.getUniqueId() + "'");

        GameSdkConfig.setAccessToken("token-abc");
        GameSdkConfig.setsUserId(1001L);
        GameSdkConfig.setAdid("adid-7");
        // Each call makes a fresh random login id.
        GameSdkConfig.setLoginId();
        System.out.println("accessToken: " + GameSdkConfig.getAccessToken());
        System.out.println("userId: " + GameSdkConfig.getsUserId());
        System.out.println("adid: " + GameSdkConfig.getAdid());
        System.out.println("loginId: " + GameSdkConfig.getLoginId());

        // Clears the session, while the last unique id and the adid are expected to remain.
        GameSdkConfig.resetUserInfo();
        System.out.println("after resetUserInfo:");
        System.out.println("uniqueId: '" + GameSdkConfig.getUniqueId() + "'");
        System.out.println("accessToken: '" + GameSdkConfig.getAccessToken() + "'");
        System.out.println("userId: " + GameSdkConfig.getsUserId());
        System.out.println("uniqueIdLast: " + GameSdkConfig.getsUniqueIdLast());
        System.out.println("adid: " + GameSdkConfig.getAdid());
    }
}
