/*
 * Hosts a Cocos2d-x game and, only when it is the root of its task, initializes the creative,
 * Firebase, billing and AdMob wrappers in onCreate. Later lifecycle callbacks forward start,
 * resume, pause, stop, destroy and back-press events to those wrappers. They act only when the
 * static activity reference has been set. A nested messaging service turns incoming push messages
 * that carry a notification into local notifications that open the app's launcher activity.
 */
package com.zenlavex.marbelmyfavouritefruits;

import android.app.Activity;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import com.zenlavex.library.AdMobBannerWrapper;
import com.zenlavex.library.AdMobInterstitialAdsWrapper;
import com.zenlavex.library.AdMobWrapper;
import com.zenlavex.library.FirebaseWrapper;
import com.zenlavex.library.IAP;
import com.zenlavex.library.OfflineAdsActivity;
import com.zenlavex.wrapper.CreativeWrapper;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class AppActivity extends Cocos2dxActivity {

    public static Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // A non-root instance returns here without assigning activity or initializing any wrapper,
        // so later callbacks act only through another instance's reference.
        if (!isTaskRoot()) {
            return;
        }

        // Cutout mode exists from API 28, so older devices keep the default layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }

        activity = this;

        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // A failed package lookup leaves pInfo null and reports "0.0.0" to the creative wrapper.
        String versionName = (pInfo != null) ? pInfo.versionName : "0.0.0";

        CreativeWrapper.initWrapper(activity,
                getResources().getString(R.string.app_name),
                versionName,
                activity.getPackageName(),
                "Sample+Developer",
                true
        );
        FirebaseWrapper.init(this);
        IAP.init(this);

        // A screen_type of "phone" picks banner50, and any other value picks banner90.
        int bannerImage = getResources().getString(R.string.screen_type).equals("phone") ? R.drawable.banner50 : R.drawable.banner90;

        OfflineAdsActivity.initTimer(this, 180);
        AdMobWrapper.initWithAppID(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX", true, "");
        AdMobBannerWrapper.init(this, R.string.screen_type, "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_UNIT_ID", bannerImage, "com.zenlavex.marbelfarm", Gravity.TOP, true, false);
        AdMobInterstitialAdsWrapper.init(this, "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_UNIT_ID", R.drawable.android_free_download595, "com.zenlavex.marbelfarm", true);

        IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
    }

    @Override
    public void onStart() {
        super.onStart();

        if(activity != null) {
            AdMobWrapper.onStart(activity);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if(activity != null) {
            // Restores ad volume in the foreground; pause and stop set it back to 0 so ads stay
            // muted in the background.
            MobileAds.setAppVolume(1.0f);
            AdMobWrapper.onResume(activity);

            // Gives focus back to the GL surface view so the game receives key input after
            // resuming.
            if (activity.getCurrentFocus() != Cocos2dxGLSurfaceView.getInstance()) {
                Cocos2dxGLSurfaceView.getInstance().requestFocus();
            }

            // onResume already runs on the UI thread, so runOnUiThread runs IAP.onResume
            // immediately.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    IAP.onResume();
                }
            });
        }
    }

    @Override
    public void onPause() {

        // Ads are paused before super.onPause.
        if(activity != null) {
            MobileAds.setAppVolume(0.0f);
            AdMobWrapper.onPause(activity);
        }

        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();

        if(activity != null) {
            MobileAds.setAppVolume(0.0f);
            AdMobWrapper.onStop(activity);
        }
    }

    @Override
    public void onDestroy() {
        // Only the instance stored during setup tears down ads and ends the billing connection, so
        // a non-root instance's destroy leaves them running.
        if(activity == this) {
            AdMobWrapper.onDestroy(activity);

            if(IAP.mBillingClient != null) {
                IAP.mBillingClient.endConnection();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // With no activity set, the back press is ignored completely.
        if(activity != null) {
            // Ads may consume the back press
            if (!AdMobWrapper.onBackPressed()) {
                super.onBackPressed();
            }
        }
    }

    public static class FirebaseNotificationReceiver extends FirebaseMessagingService {

        @Override
        public void onMessageReceived(RemoteMessage remoteMessage) {

            // Messages without a notification payload are dropped, even if they carry data.
            if (remoteMessage.getNotification() != null) {

                Map<String, String> data = remoteMessage.getData();

                if(data != null) {

                    // Every data entry is passed on as a notification extra before the
                    // notification is built.
                    for (String key : data.keySet()) {
                        CreativeWrapper.addNotificationExtra(key, data.get(key));
                    }
                }

                String packageName = getPackageName();
                // Resolves the class of the package's launcher activity so tapping the
                // notification opens it.
                String className = getPackageManager().getLaunchIntentForPackage(packageName).getComponent().getClassName();

                CreativeWrapper.createNotification(this, className, "ic_launcher", remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
            }
        }
    }
}
