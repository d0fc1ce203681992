/*
 * Robolectric tests drive AppActivity through launch, lifecycle, back press and push messages, and
 * check the effects through the stubs: the banner the ad stub adds, the volume the MobileAds stub
 * keeps, the billing stub's ended flag and notifications on the shadow NotificationManager. Static
 * state in AppActivity and the stubs carries across launches within one test.
 */
package com.zenlavex.marbelmyfavouritefruits;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.view.*;
import android.widget.*;

import com.google.android.gms.ads.MobileAds;
import com.zenlavex.library.IAP;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Starts from the package's launcher intent, and setup() runs create, start and resume.
     */
    private AppActivity launch() {
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(AppActivity.class, launcher).setup().get();
    }

    /**
     * Child 0 of the content frame is the GL view the Cocos2dxActivity stub sets; child 1 is the
     * ImageView the banner stub adds.
     */
    private int banner(AppActivity app) {
        ImageView banner = (ImageView) ((ViewGroup) app.findViewById(android.R.id.content)).getChildAt(1);
        return shadowOf(banner.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void launchSetsUpTheScreen() {
        AppActivity app = launch();
        assertTrue(shadowOf(app.getWindow()).getFlag(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
        assertEquals(R.drawable.banner50, banner(app));
        // Only launches after this see the sw600dp configuration, so the second launch expects the
        // larger banner.
        RuntimeEnvironment.setQualifiers("sw600dp");
        assertEquals(R.drawable.banner90, banner(launch()));
    }

    @Test
    public void secondInstanceSkipsSetup() {
        AppActivity first = launch();
        var second = Robolectric.buildActivity(AppActivity.class);
        // A second, non-root instance must be torn down without replacing the static activity or
        // ending billing.
        shadowOf(second.get()).setIsTaskRoot(false);
        second.setup().destroy();
        assertSame(first, AppActivity.activity);
        assertFalse(IAP.mBillingClient.ended);
    }

    @Test
    public void lifecycleReachesAdsAndBilling() {
        var app = Robolectric.buildActivity(AppActivity.class).create().start().resume();
        assertTrue(Cocos2dxGLSurfaceView.getInstance().isFocused());
        app.pause();
        // Pausing is expected to mute ads, and resuming to restore volume 1.
        assertEquals(0f, MobileAds.appVolume, 0f);
        app.resume();
        assertEquals(1f, MobileAds.appVolume, 0f);
        app.pause().stop().destroy();
        assertTrue(IAP.mBillingClient.ended);
    }

    @Test
    public void backPressClosesTheActivity() {
        AppActivity app = launch();
        app.onBackPressed();
        assertTrue(app.isFinishing());
    }

    @Test
    public void pushNotificationOpensTheLauncherWithItsData() {
        // Without gcm.notification keys, the RemoteMessage stub yields no notification, so nothing
        // is posted.
        Intent message = new Intent().putExtra("fruit", "mango");
        var service = AppActivity.FirebaseNotificationReceiver.class;
        Robolectric.buildService(service, message).create().startCommand(0, 1);
        var notifications = shadowOf(context.getSystemService(NotificationManager.class));
        assertTrue(notifications.getAllNotifications().isEmpty());

        // The same intent now carries a title and body; its non-gcm data, here only fruit, must
        // reach the opening intent.
        message.putExtra("gcm.notification.title", "New fruit").putExtra("gcm.notification.body", "Play");
        Robolectric.buildService(service, message).create().startCommand(0, 1);
        Notification posted = notifications.getAllNotifications().get(0);
        assertEquals("New fruit", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Play", posted.extras.getString(Notification.EXTRA_TEXT));
        Intent opened = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(AppActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("mango", opened.getStringExtra("fruit"));
    }
}
