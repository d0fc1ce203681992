// Stand-in for the ad library's AdMob wrapper: no ad shows.
package com.zenlavex.library;

import android.app.Activity;

/**
 * Every method ignores its arguments, and onBackPressed always returns false.
 */
public class AdMobWrapper {
    public static void initWithAppID(Activity activity, String appId, boolean testMode, String testDevice) { }
    public static void onStart(Activity activity) { }
    public static void onResume(Activity activity) { }
    public static void onPause(Activity activity) { }
    public static void onStop(Activity activity) { }
    public static void onDestroy(Activity activity) { }

    public static boolean onBackPressed() {
        return false;
    }
}
