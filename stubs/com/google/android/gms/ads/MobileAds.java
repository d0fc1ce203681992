// Stand-in for Google Mobile Ads: keeps the ad volume.
package com.google.android.gms.ads;

public class MobileAds {
    public static float appVolume = 1f;

    public static void setAppVolume(float volume) {
        appVolume = volume;
    }
}
