/*
 * Checks the connectivity receiver end to end. A CONNECTIVITY_ACTION broadcast makes it show
 * toasts for the active and mobile networks and post the connected state on the default EventBus,
 * where a test subscriber records it. A second broadcast with no active network should show only
 * the mobile toast and post false.
 */
package com.solnorex.agora.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConnectionChangeReceiverTest {

    /**
     * Records each posted Boolean in order. The method is public, as EventBus requires for a
     * subscriber method.
     */
    public static class States {
        final List<Boolean> posted = new ArrayList<>();

        @Subscribe
        public void on(Boolean state) {
            posted.add(state);
        }
    }

    @Test
    public void connectivityBroadcastToastsAndPostsTheState() {
        Context app = RuntimeEnvironment.getApplication();
        States states = new States();
        EventBus.getDefault().register(states);
        try {
            broadcast(app);
            assertEquals(2, ShadowToast.shownToastCount());
            assertTrue(ShadowToast.showedToast("Active Network Type : NETWORKNETWORK"));
            assertTrue(ShadowToast.showedToast("Mobile Network Type : NETWORKNETWORK"));

            // Clears the toast count, so the next count covers only the second broadcast.
            ShadowToast.reset();
            ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            shadowOf(cm).setActiveNetworkInfo(null);
            // The mobile info is read before the active one is cleared and is then set back, so
            // the second broadcast sees a mobile network but no active one.
            shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
            broadcast(app);
            assertEquals(1, ShadowToast.shownToastCount());
            assertTrue(ShadowToast.showedToast("Mobile Network Type : NETWORKNETWORK"));
            // true from the first broadcast, false once no network is active.
            assertEquals(List.of(true, false), states.posted);
        } finally {
            // Unregistering in finally keeps a failed assertion from leaving this subscriber on
            // the shared default bus for later tests.
            EventBus.getDefault().unregister(states);
        }
    }

    private static void broadcast(Context app) {
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The broadcast is delivered through the main looper; idling it runs the receiver before
        // the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
