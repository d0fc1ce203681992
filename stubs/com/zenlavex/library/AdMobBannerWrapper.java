// Stand-in for the ad library's banner: shows the house banner image.
package com.zenlavex.library;

import android.app.Activity;
import android.widget.ImageView;

public class AdMobBannerWrapper {
    public static void init(Activity activity, int screenTypeId, String unitId, int bannerImage,
                            String housePackage, int gravity, boolean testMode, boolean hidden) {
        ImageView banner = new ImageView(activity);
        banner.setImageResource(bannerImage);
        activity.addContentView(banner, new android.widget.FrameLayout.LayoutParams(-2, -2, gravity));
    }
}
