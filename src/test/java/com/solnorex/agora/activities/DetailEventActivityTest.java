/*
 * Opens the event detail screen the way a user does. It serves a one-event feed, taps the first
 * row of tomorrow's page, and builds the detail activity from the intent that tap started. It then
 * checks the fields a cinema event shows and the booking and trailer hand-offs. It also checks
 * what an expo without a video hides or disables.
 */
package com.solnorex.agora.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solnorex.agora.R;
import com.solnorex.agora.VenueTestBase;
import com.solnorex.agora.fragments.EventsFragment;
import com.solnorex.agora.fragments.EventsFragmentTest;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DetailEventActivityTest extends VenueTestBase {

    /**
     * Trailer address put in the feed; the trailer button must view exactly this address.
     */
    private static final String VIDEO = "http://venue.example/trailer.mp4";

    /** Taps the first row of tomorrow's page of the week screen and opens the detail it asks for. */
    private DetailEventActivity tapFirstRow(String node) throws Exception {
        serve(node);
        // The node needs a session one day ahead, or the page has no first row and getChildAt(0)
        // returns null.
        EventsFragment day = EventsFragmentTest.day(1);
        ((RecyclerView) day.getView().findViewById(R.id.eventsfragment_rcv)).getChildAt(0)
                .findViewById(R.id.event_cardview).performClick();
        Intent intent = shadowOf(day.getActivity()).getNextStartedActivity();
        // Confirms the tap targeted the detail screen before building it from that intent.
        assertEquals(DetailEventActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(DetailEventActivity.class, intent).setup().get();
    }

    /** Clicks a ButterKnife button, idles so it is enabled again, and returns what it started. */
    private static Intent click(DetailEventActivity detail, int id) {
        detail.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(detail).getNextStartedActivity();
    }

    private static void assertViewed(String url, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    @Test
    public void tappingACinemaRowShowsItsDetail() throws Exception {
        // Kept to match the other-dates entry, which is its first five characters (dd/MM), a
        // newline, then the time.
        String other = session(2, "18:00");
        // Three sessions: tomorrow's (the tapped row), one two days ahead, and one in the past.
        // Only the one two days ahead may appear under other dates.
        DetailEventActivity detail = tapFirstRow(event("Film", "cinema",
                session(1, "20:30") + "|" + other + "|" + session(-1, "10:00"), VIDEO, "A"));
        assertEquals("Film", ((TextView) detail.findViewById(R.id.toolbar_txv_title)).getText().toString());
        assertEquals("Desc Film", detail.eventDescriptionTxv.getText().toString());
        assertEquals("Salle", detail.eventEspaceTxv.getText().toString());
        // Start of tomorrow's session, taken from the "20:30-23:59" range that session() writes.
        assertEquals("20:30", detail.eventTimeTxv.getText().toString());
        assertEquals("VOST", detail.versionFilmTxv.getText().toString());
        assertEquals("A", detail.eventActorsTxv.getText().toString());
        // filmMaker is sent empty, and the director field then shows a dash.
        assertEquals("-", detail.eventRealisateurTxv.getText().toString());
        assertEquals(View.VISIBLE, detail.eventActorsLabel.getVisibility());
        // First entry is the section heading; e.g. a session on 05/03 at 18:00 becomes
        // "05/03\n18:00".
        assertEquals(Arrays.asList(detail.getString(R.string.detail_other_dates), other.substring(0, 5) + "\n18:00"),
                detail.otherShowDates);
        // With a video set, the trailer label is not drawn in the disabled grey.
        assertNotEquals(ContextCompat.getColor(detail, R.color.disabled_grey), detail.trailerTxv.getCurrentTextColor());
        shadowOf(detail).clickMenuItem(android.R.id.home);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void bookingAndTrailerOpenTheirPages() throws Exception {
        DetailEventActivity detail = tapFirstRow(event("Film", "cinema", session(1, "20:30"), VIDEO, "A"));
        // Booking opens the same fixed ticketing search page whatever the event, while the trailer
        // opens the feed's video address.
        assertViewed("https://www.teskerti.tn/?s=agora", click(detail, R.id.detail_booking_btn));
        assertViewed(VIDEO, click(detail, R.id.detail_trailer_btn));
    }

    @Test
    public void otherCategoryWithoutVideoHidesFilmFieldsAndTrailer() throws Exception {
        // An expo with empty video and actors fields, so every film-only row must be gone.
        DetailEventActivity detail = tapFirstRow(event("Expo", "expo", session(1, "11:00"), "", ""));
        for (View v : new View[]{detail.eventActorsTxv, detail.eventActorsLabel, detail.eventRealisateurTxv,
                detail.eventRealisateurLabel, detail.versionFilmLabel, detail.versionFilmTxv}) {
            assertEquals(View.GONE, v.getVisibility());
        }
        // For this expo the synopsis heading reads as the description label instead.
        assertEquals(detail.getString(R.string.detail_description_label), detail.eventSynopsisLabel.getText().toString());
        // A single session leaves no other dates, not even the heading.
        assertTrue(detail.otherShowDates.isEmpty());
        assertEquals(ContextCompat.getColor(detail, R.color.disabled_grey), detail.trailerTxv.getCurrentTextColor());
        // Without a video the trailer button starts nothing, so no intent is found.
        assertNull(click(detail, R.id.detail_trailer_btn));
    }
}
