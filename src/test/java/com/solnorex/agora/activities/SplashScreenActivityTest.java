/*
 * Robolectric tests of the launch screen. Each test primes the test server, starts
 * SplashScreenActivity the way a launcher would, and waits until it starts MainActivity. The tests
 * then check what was stored, that the splash moves on quickly after an unreadable response, and
 * that a push registration is posted only once a token has been saved.
 */
package com.solnorex.agora.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.github.ybq.android.spinkit.style.ThreeBounce;
import com.solnorex.agora.VenueTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import venue.VenueServer;

public class SplashScreenActivityTest extends VenueTestBase {

    /**
     * setup() takes the activity through create, start, resume and visible, so the splash begins
     * its startup work before this returns.
     */
    private static SplashScreenActivity splash() {
        return Robolectric.buildActivity(SplashScreenActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
    }

    private static void awaitMain(SplashScreenActivity splash) {
        ShadowActivity shadow = shadowOf(splash);
        // The wait peeks so the intent stays queued; getNextStartedActivity then removes it, so
        // each splash can be checked this way only once per started activity.
        await(() -> shadow.peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void launchStoresEachSessionThenOpensTheWeek() throws Exception {
        serve(event("Film", "cinema", session(0, "20:30") + "|" + session(1, "18:00"), "", "A"));
        SplashScreenActivity splash = splash();
        assertTrue(splash.mProgressBar.getIndeterminateDrawable() instanceof ThreeBounce);
        assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN,
                splash.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN);
        awaitMain(splash);
        // The two sessions of the one served event are expected to be stored as two separate
        // events.
        assertEquals(2, splash.mEventRepository.getEventsFromLocal().blockingFirst().size());
    }

    @Test
    public void failedFetchOpensTheWeekAtOnce() throws Exception {
        serveRaw("not json");
        SplashScreenActivity splash = splash();
        long start = System.currentTimeMillis();
        awaitMain(splash);
        // The unparseable body is expected to send the user on in well under 1.5 s, and to finish
        // the splash so it is not left on the back stack.
        assertTrue(System.currentTimeMillis() - start < 1500);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashRegistersAStoredTokenOnly() throws Exception {
        serve(event("Film", "cinema", session(1, "18:00"), "", "A"));
        SplashScreenActivity first = splash();
        awaitMain(first);
        // With no token saved yet, the first launch must not post any registration.
        assertTrue(server.registrations().isEmpty());

        Settings.Secure.putString(first.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        first.appFCMUtils.saveFCMToken("tok-1");
        // A second launch now finds the saved token and the device id, so it is expected to post
        // them with the appSecret header and the platform name checked below.
        splash();
        await(() -> !server.registrations().isEmpty());
        VenueServer.Registration r = server.registrations().get(0);
        assertEquals("a", r.appSecret);
        assertEquals("device-1", r.deviceId);
        assertEquals("Android", r.platform);
        assertEquals("tok-1", r.token);
    }
}
