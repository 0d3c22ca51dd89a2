package com.solnorex.agora.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.github.ybq.android.spinkit.style.ThreeBounce;
import com.solnorex.agora.VenueTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class SplashScreenActivityTest extends VenueTestBase {

    @Test
    public void launchStoresEachSessionThenOpensTheWeek() throws Exception {
        serve(event("Film", "cinema", session(0, "20:30") + "|" + session(1, "18:00"), "", "A"));
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        assertTrue(splash.mProgressBar.getIndeterminateDrawable() instanceof ThreeBounce);
        assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN,
                splash.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN);

        ShadowActivity shadow = shadowOf(splash);
        await(() -> shadow.peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, splash.mEventRepository.getEventsFromLocal().blockingFirst().size());
    }
}
