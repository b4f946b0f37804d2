package com.bytedance.ttgame.sdk.module.core.internal;

import android.content.Context;

public class SdkCoreData {
    private static final SdkCoreData INSTANCE = new SdkCoreData();

    private Context appContext;

    public static SdkCoreData getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return appContext;
    }

    /**
     * The app hands in its context once at start; the persisted settings are read and written
     * through it.
     */
    public void setAppContext(Context context) {
        appContext = context;
    }
}
