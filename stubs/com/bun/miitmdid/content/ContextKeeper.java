package com.bun.miitmdid.content;

import android.content.Context;

/**
 * Stand-in for the OAID SDK's context holder: keeps the application context the App hands it at
 * start-up.
 */
public final class ContextKeeper {
    private static Context applicationContext;

    private ContextKeeper() {
    }

    public static void setApplicationContext(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
