/*
 * Holds the SDK's login and session state in static fields that any caller can read or change
 * through static getters and setters, with no locking shown. Most values live only in memory. The
 * ad id and the last unique id are also written to shared preferences under "adid" and
 * "unique_id_last", and their getters fall back to those stored copies when the in-memory value is
 * empty, so both survive a process restart. setUniqueId records each non-empty id as the last id
 * and notifies UniqueIdNotifier, while resetUserInfo clears only the current session fields. Every
 * storage read or write takes its context from SdkCoreData at the moment of the call.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import android.text.TextUtils;

import com.bytedance.ttgame.framework.module.util.StringUtil;

import g.main.SharedPreferencesUtil;
import g.main.UniqueIdNotifier;

import java.util.UUID;

public class GameSdkConfig {
    public static final int OVERSEA_AID = 1782;
    public static final int DOMESTIC_AID = 1781;
    public static final int DOMESTIC_SDK_APP_ID = 2292;
    public static final int OVERSEA_SDK_APP_ID = 2293;
    public static final String GLOBAL_SDK_VERSION = "2.8.0-alpha51";
    public static final String SDK_VERSION = "2.8.0-alpha51";
    public static final String LOGOUT_BROADCAST_ACTION = "com.bytedance.ttgame.module.account.LOGOUT";
    public static final String LOGOUT_BROADCAST_DATA_SDKOPENID = "gsdk_sdk_open_id";

    /**
     * In-memory copy of the persisted last unique id. It is null until saveLastUniqueId runs in
     * this process, so the first getsUniqueIdLast call after a restart reads it from storage.
     */
    private static String lastUniqueId;

    private static String uniqueId = "";
    private static String accessToken = "";
    private static String adid = "";
    private static long userId = 0l;
    private static String loginWay;

    /**
     * These accessors appear before the fields they use, which is legal for static fields; the two
     * flags default to false.
     */
    public static boolean isIsSwitchLogout() {
        return isSwitchLogout;
    }

    public static void setIsSwitchLogout(boolean isSwitchLogout) {
        GameSdkConfig.isSwitchLogout = isSwitchLogout;
    }

    public static boolean isIsExitLogout() {
        return isExitLogout;
    }

    public static void setIsExitLogout(boolean isExitLogout) {
        GameSdkConfig.isExitLogout = isExitLogout;
    }

    private static String awemeName;

    public static String serverID = "";
    public static String roleId = "";
    public static String roleName = "";
    private static String userCreateTime = "";
    private static boolean isVerify = false;

    private static String gmPatchVersion = "";
    private static String loginId = "";
    private static int uiFlag = 0;
    public static String boeHeader;

    private static boolean isSwitchLogout = false;
    private static boolean isExitLogout = false;

    private static boolean isCreateVisitor = false;

    private static String loginType;
    private static String phoneLoginType;

    /**
     * Returns true only for a non-empty id, and only then is it also kept as the last unique id
     * and UniqueIdNotifier.onUniqueIdSet() runs. Null or empty still overwrites the current id, so this call also clears
     * it.
     */
    public static boolean setUniqueId(String uniqueId) {
        if (!TextUtils.isEmpty(uniqueId)) {
            GameSdkConfig.uniqueId = uniqueId;
            saveLastUniqueId(uniqueId);
            UniqueIdNotifier.onUniqueIdSet();
            return true;
        }
        GameSdkConfig.uniqueId = uniqueId;
        return false;
    }

    public static String getUniqueId() {
        return uniqueId;
    }

    public static String getAccessToken() {
        return accessToken;
    }

    public static void setAccessToken(String accessToken) {
        GameSdkConfig.accessToken = accessToken;
    }

    public static void setAdid(String adid){
        GameSdkConfig.adid = adid;
        // The value is written to storage on every call, including null or empty ones, so getAdid
        // can recover it after a restart.
        SharedPreferencesUtil.putString("adid", adid, SdkCoreData.getInstance().getAppContext());
    }

    public static String getAdid(){
        // An empty cached value counts as unset. For example, in a fresh process adid starts as
        // "", so the stored value is returned, with "" as the default.
        if (!StringUtil.isNullOrEmpty(adid)) {
            return adid;
        }
        return SharedPreferencesUtil.getString("adid", SdkCoreData.getInstance().getAppContext(),"");
    }

    // Falls back to the persisted value when nothing is cached in memory.
    public static String getsUniqueIdLast() {
        if (!StringUtil.isNullOrEmpty(lastUniqueId)) {
            return lastUniqueId;
        }
        return SharedPreferencesUtil.getString("unique_id_last", SdkCoreData.getInstance().getAppContext(),"");
    }

    private static void saveLastUniqueId(String uniqueId) {
        // The cache is updated before the write, so a getter called right after this sees the new
        // id even without reading storage.
        lastUniqueId = uniqueId;
        SharedPreferencesUtil.putString("unique_id_last", uniqueId, SdkCoreData.getInstance().getAppContext());
    }

    public static long getsUserId() {
        return userId;
    }

    public static void setsUserId(long userId) {
        GameSdkConfig.userId = userId;
    }

    public static String getLoginWay() {
        return loginWay;
    }

    public static void setLoginWay(String loginWay) {
        GameSdkConfig.loginWay = loginWay;
    }

    public static String getAwemeName() {
        return awemeName;
    }

    public static void setAwemeName(String awemeName) {
        GameSdkConfig.awemeName = awemeName;
    }

    public static String getUserCreateTime() {
        return userCreateTime;
    }

    public static void setUserCreateTime(String userCreateTime) {
        GameSdkConfig.userCreateTime = userCreateTime;
    }

    public static boolean getsIsVerify() {
        return isVerify;
    }

    public static void setsIsVerify(boolean isVerify) {
        GameSdkConfig.isVerify = isVerify;
    }

    public static void setGMPatchVersion(String gmPatchVersion) {
        GameSdkConfig.gmPatchVersion = gmPatchVersion;
    }

    public static String getGMPatchVersion() {
        return gmPatchVersion;
    }

    public static String getLoginId() {
        return loginId;
    }

    /**
     * Takes no argument: each call replaces the id with a new random UUID string. Until the first
     * call, getLoginId returns "".
     */
    public static void setLoginId() {
        GameSdkConfig.loginId = UUID.randomUUID().toString();
    }

    public static int getUiFlag() {
        return uiFlag;
    }

    public static void setUiFlag(int uiFlag) {
        GameSdkConfig.uiFlag = uiFlag;
    }

    public static boolean isIsCreateVisitor() {
        return isCreateVisitor;
    }

    public static void setIsCreateVisitor(boolean isCreateVisitor) {
        GameSdkConfig.isCreateVisitor = isCreateVisitor;
    }

    public static void setLoginType(String  loginType){
        GameSdkConfig.loginType = loginType;
    }

    public static String getLoginType() {
        return loginType;
    }

    public static String getPhoneLoginType() {
        return phoneLoginType;
    }

    public static void setPhoneLoginType(String phoneLoginType) {
        GameSdkConfig.phoneLoginType = phoneLoginType;
    }

    /**
     * Clears uniqueId directly rather than through setUniqueId, so UniqueIdNotifier is not called
     * and the last unique id stays in memory and storage. The ad id, role fields, login and phone
     * login types, logout flags and loginId all keep their values.
     */
    public static void resetUserInfo(){
        uniqueId = "";
        userId = 0l;
        accessToken = "";
        loginWay = null;
        isVerify = false;
    }
}
