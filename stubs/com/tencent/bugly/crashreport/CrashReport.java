/*
 * Stand-in for Bugly's CrashReport (com.tencent.bugly.crashreport). The served SDK loads native code
 * and reports to a server that is not here; this one only logs that crash reporting is off.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean debug) {
        Log.i("CrashReport", "crash reporting off (app id " + appId + ")");
    }
}
