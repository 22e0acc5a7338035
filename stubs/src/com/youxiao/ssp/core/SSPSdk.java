// Stand-in for the ad SDK's entry point (an ad service, not rebuilt): init readies it for one application.
package com.youxiao.ssp.core;

import android.content.Context;

public class SSPSdk {
    private static Context application;
    private static boolean reqPermission;

    public static void init(Context context, String appId, boolean debug) {
        application = context.getApplicationContext();
    }

    public static void setReqPermission(boolean value) {
        reqPermission = value;
    }

    /** True once init ran for the application that this context belongs to. */
    public static boolean isReady(Context context) {
        return application != null && application == context.getApplicationContext();
    }
}
