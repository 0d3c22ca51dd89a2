/*
 * Drives the about screen under Robolectric. It reaches the screen from the week screen's info
 * icon, then checks the title, version and year lines and the up button. It clicks each contact
 * button and reads the intent handed to other apps. Last, it shows and hides the progress dialog.
 */
package com.solnorex.agora.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.solnorex.agora.R;
import com.solnorex.agora.VenueTestBase;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class AboutActivityTest extends VenueTestBase {

    /**
     * Idling after the click lets posted work run before the started intent is read;
     * getNextStartedActivity returns null when nothing was started.
     */
    private static Intent click(AboutActivity about, int id) {
        about.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(about).getNextStartedActivity();
    }

    @Test
    public void infoIconOpensAbout() throws Exception {
        // An empty feed is enough here, since only the week screen's toolbar is needed, and
        // serving also points the proxy at the server.
        serve();
        MainActivity week = Robolectric.buildActivity(MainActivity.class).setup().get();
        week.findViewById(R.id.toolbar_img_about).performClick();
        // The icon must start the about screen, which is then built from that same intent.
        Intent intent = shadowOf(week).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        assertEquals(about.getString(R.string.about_lagora_titleBar),
                ((TextView) about.findViewById(R.id.toolbar_txv_title)).getText().toString());
        assertTrue(about.mVersionTxv.getText().toString().contains("1.1.0"));
        // The year is read at run time, so the check holds in any year.
        assertTrue(about.mPoweredByTxv.getText().toString()
                .contains(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
        // The home item is the toolbar's up arrow; tapping it must finish the screen.
        shadowOf(about).clickMenuItem(android.R.id.home);
        assertTrue(about.isFinishing());
    }

    @Test
    public void buttonsHandOffToOtherApps() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // ids and expected are paired by index: each button must start the action and data at the
        // same position, e.g. the first button a dial of the shown number.
        int[] ids = {R.id.about_img_call, R.id.about_img_fb, R.id.about_img_instagram, R.id.about_img_tweeter,
                R.id.about_activity_btn_map};
        String view = Intent.ACTION_VIEW + " ";
        String[] expected = {Intent.ACTION_DIAL + " tel:70000000", view + "https://www.facebook.com/sampleaccount/",
                view + "https://www.instagram.com/sampleaccount/", view + "https://twitter.com/sampleaccount",
                view + "http://maps.google.com/maps?daddr=0.0,0.0"};
        for (int i = 0; i < ids.length; i++) {
            Intent intent = click(about, ids[i]);
            assertEquals(expected[i], intent.getAction() + " " + intent.getDataString());
        }
        // Mail goes through a chooser, so the mail intent sits inside the chooser's EXTRA_INTENT,
        // and the address and subject are read from there.
        Intent chooser = click(about, R.id.about_img_email);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:contact@mail.example", mail.getDataString());
        assertEquals(about.getString(R.string.about_lagora_contactus), mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void progressDialogShowsWithTheMessageAndHides() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The dialog helpers are called directly, with no fetch involved, to check the newest
        // dialog carries the message and is dismissed by hideDialog.
        activity.showDialog("Chargement");
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Chargement", shadowOf(dialog).getMessage().toString());
        activity.hideDialog();
        assertFalse(dialog.isShowing());
    }
}
