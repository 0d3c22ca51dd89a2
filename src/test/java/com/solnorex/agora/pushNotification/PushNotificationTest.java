/*
 * Robolectric tests of push handling, in three parts. The token service saves the Firebase token
 * and posts it, with the device id, to the test server. The messaging service posts a notification
 * only when both a title and a message arrive as extras. AppFCMUtils saves, reads and resets the
 * token and the registered flag, and reports when Play services are not usable.
 */
package com.solnorex.agora.pushNotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.provider.Settings;

import com.google.firebase.iid.FirebaseInstanceId;
import com.solnorex.agora.VenueTestBase;
import com.solnorex.agora.activities.AboutActivity;
import com.solnorex.agora.activities.SplashScreenActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;

import venue.VenueServer;

public class PushNotificationTest extends VenueTestBase {

    /**
     * Application context the tests use for secure settings, preferences and system services.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void tokenRefreshSavesAndRegistersTheToken() throws Exception {
        serve();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // Starting the service triggers its token refresh, which should save the token and post
        // it.
        MyFirebaseInstanceIDService service = Robolectric.buildService(MyFirebaseInstanceIDService.class).create().startCommand(0, 1).get();
        // This comes from the same process-wide instance the service read, so it equals the token
        // the service saved.
        String token = FirebaseInstanceId.getInstance().getToken();
        assertEquals(token, service.appFCMUtils.getFCMToken());
        await(() -> !server.registrations().isEmpty());
        List<VenueServer.Registration> registrations = server.registrations();
        // The refresh posts exactly once.
        assertEquals(1, registrations.size());
        VenueServer.Registration r = registrations.get(0);
        assertEquals("a", r.appSecret);
        assertEquals("device-1", r.deviceId);
        assertEquals("Android", r.platform);
        assertEquals(token, r.token);

        service.appFCMUtils.resetFCMSettings();
        // Together with the reset in finally, so later code gets the normal schedulers back even
        // if the call throws.
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> Schedulers.trampoline()); // a request would be sent before returning
        try {
            service.sendRegistrationToServer("");
        } finally {
            RxJavaPlugins.reset();
        }
        assertEquals("", service.appFCMUtils.getFCMToken());
        // Still only the first registration, so an empty token is not posted.
        assertEquals(1, server.registrations().size());
    }

    @Test
    public void pushMessagePostsANotificationOnlyWithTitleAndMessage() {
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        push(new Intent().putExtra("fcmMessage", "Ce soir"));
        push(new Intent().putExtra("fcmTitle", "Agora"));
        // A message alone or a title alone posts nothing.
        assertTrue(notifications.getAllNotifications().isEmpty());

        push(new Intent().putExtra("fcmTitle", "Agora").putExtra("fcmMessage", "Ce soir"));
        assertEquals(1, notifications.getAllNotifications().size());
        Notification n = notifications.getAllNotifications().get(0);
        assertEquals("Agora", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Ce soir", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The message is also used as the big-text style text, so a long message can be read in
        // full when expanded.
        assertEquals("Ce soir", n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        // Tapping the notification is expected to open the launch screen.
        assertEquals(SplashScreenActivity.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    private static void push(Intent intent) {
        // Each push builds and starts a new service; starting it turns the intent's String extras
        // into the message data.
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void pushSettingsSaveReadResetAndCheckPlayServices() {
        MyFirebaseMessagingService service = new MyFirebaseMessagingService();
        AppFCMUtils utils = service.appFCMUtils;
        assertFalse(utils.isRegisteredToRemoteServer());
        utils.saveFCMToken("tok");
        utils.saveFCMToken("");
        // Saving an empty token leaves the saved one in place.
        assertEquals("tok", utils.getFCMToken());
        // The flag is written straight to the default preferences, and both the service's
        // sharedPreference and the utils are expected to see it.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean(AppFCMConstants.FCM_REGISTER_STATUS, true).commit();
        assertTrue(service.sharedPreference.getBoolean(AppFCMConstants.FCM_REGISTER_STATUS, false));
        assertTrue(utils.isRegisteredToRemoteServer());
        utils.resetFCMSettings();
        assertEquals("", utils.getFCMToken());
        // A reset clears both the token and the registered flag.
        assertFalse(utils.isRegisteredToRemoteServer());

        // A null activity gives false.
        assertFalse(utils.checkPlayServices(null));
        // Under Robolectric the check is expected to fail and show an error dialog on the given
        // activity.
        assertFalse(utils.checkPlayServices(Robolectric.buildActivity(AboutActivity.class).setup().get()));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
