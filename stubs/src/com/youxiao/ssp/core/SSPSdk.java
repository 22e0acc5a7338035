// Stand-in for the ad SDK's entry point: init readies it for one application.
package com.youxiao.ssp.core;

import android.content.Context;

public class SSPSdk {
    private static Context application;

    public static void init(Context context, String appId, boolean debug) {
        application = context.getApplicationContext();
    }

    public static void setReqPermission(boolean value) {
    }

    /** True once init ran for the application that this context belongs to. */
    public static boolean isReady(Context context) {
        return application != null && application == context.getApplicationContext();
    }
}
