// Stand-in for the ad library's interstitials.
package com.zenlavex.library;

public class AdMobInterstitialAdsWrapper {
    public static void init(android.app.Activity activity, String unitId, int houseImage, String housePackage, boolean testMode) { }
}
