/*
 * Robolectric tests of one day page of the week screen. day(i) opens MainActivity, waits for its
 * seven-page pager, and waits again until page i shows rows or its message. pull(day) fires the
 * page's swipe-to-refresh listener directly. Between pulls the tests change the served events to
 * check three things: the list and the no-data message swap visibility as the day fills and
 * empties, a pull with no network stops at once, and each category gives its row its own colour.
 */
package com.solnorex.agora.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.solnorex.agora.R;
import com.solnorex.agora.VenueTestBase;
import com.solnorex.agora.activities.MainActivity;
import com.solnorex.agora.adapters.EventAdapter;
import com.solnorex.agora.adapters.TabLayoutAdapter;
import com.solnorex.agora.viewHolders.EventViewHolder;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;

public class EventsFragmentTest extends VenueTestBase {

    /** Opens the week screen and returns its day page i once it shows its rows or its message. */
    public static EventsFragment day(int i) {
        MainActivity week = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = week.findViewById(R.id.viewpager);
        // Page i is taken only once the adapter exists and reports all seven pages, so getItem
        // works on the final set of pages.
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 7);
        EventsFragment day = (EventsFragment) ((TabLayoutAdapter) pager.getAdapter()).getItem(i);
        // layOut runs on every poll, before the check.
        await(() -> {
            layOut(week);
            // Either outcome ends the wait: a day with events has child rows, an empty day shows
            // the message. Both fields stay null until the page's view exists, hence the null
            // checks.
            return day.mRcvEvents != null && day.mRcvEvents.getChildCount() > 0
                    || day.mADBMessageTxv != null && day.mADBMessageTxv.getVisibility() == View.VISIBLE;
        });
        return day;
    }

    private static void pull(EventsFragment day) throws Exception {
        // The listener is read by reflection from SwipeRefreshLayout's mListener field. Renaming
        // that field in the support library breaks this helper.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is set to refreshing first, as a real swipe would, so the tests can wait for
        // the page to turn it off when loading ends.
        day.mRefreshLayout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(day.mRefreshLayout)).onRefresh();
        // Runs the main-looper tasks that onRefresh posted, so the reload has started before the
        // test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void emptyDayShowsNoDataAndPullToRefreshReloadsIt() throws Exception {
        String film = event("Film", "cinema", session(1, "20:30"), "", "A");
        serve(film);
        // The film's only session is at offset 1, so page 2 is expected to be empty.
        EventsFragment day = day(2);
        assertEquals(View.VISIBLE, day.mADBMessageTxv.getVisibility());
        assertEquals(day.getString(R.string.eventsfragment_adb_no_data), day.mADBMessageTxv.getText().toString());
        // The hidden view is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, day.mRcvEvents.getVisibility());

        server.stop();
        // The added Expo session at offset 2 should show up on page 2 after the pull.
        serve(film, event("Expo", "expo", session(2, "11:00"), "", ""));
        pull(day);
        await(() -> !day.mRefreshLayout.isRefreshing());
        EventAdapter rows = (EventAdapter) day.mRcvEvents.getAdapter();
        assertEquals(1, rows.getItemCount());
        // Creating and binding a fresh holder reads what the adapter puts at position 0 without
        // depending on the laid-out child views.
        EventViewHolder row = rows.createViewHolder(day.mRcvEvents, 0);
        rows.bindViewHolder(row, 0);
        assertEquals("Expo", row.getEventTitle().getText().toString());
        assertEquals(View.VISIBLE, day.mRcvEvents.getVisibility());
        assertEquals(View.INVISIBLE, day.mADBMessageTxv.getVisibility());

        server.stop();
        serve(film);
        pull(day);
        await(() -> !day.mRefreshLayout.isRefreshing());
        // The adapter read before this pull is asserted on, so the reload is expected to empty
        // that same adapter rather than set a new one.
        assertEquals(0, rows.getItemCount());
        assertEquals(View.VISIBLE, day.mADBMessageTxv.getVisibility());
        assertEquals(View.INVISIBLE, day.mRcvEvents.getVisibility());

        shadowOf((ConnectivityManager) day.getContext().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        pull(day);
        // With no active network the pull must stop refreshing at once; this is checked with no
        // wait.
        assertFalse(day.mRefreshLayout.isRefreshing());
    }

    @Test
    public void rowsTakeTheirCategoryColour() throws Exception {
        String[] categories = {"cinema", "concert", "conférences", "signature de livre", "expo", "event"};
        int[] colours = {R.color.category_cinema_red, R.color.category_concert_orange,
                R.color.category_conference_grey, R.color.category_signature_blue,
                R.color.category_expo_green, R.color.category_event_purple};
        String[] nodes = new String[6];
        // Start times 10:00 to 15:00 on day 1 keep the six rows in the same order as the
        // categories array.
        for (int i = 0; i < 6; i++) nodes[i] = event("E" + i, categories[i], session(1, "1" + i + ":00"), "", "");
        serve(nodes);
        EventsFragment day = day(1);
        EventAdapter rows = (EventAdapter) day.mRcvEvents.getAdapter();
        assertEquals(6, rows.getItemCount());
        for (int p = 0; p < 6; p++) {
            EventViewHolder row = rows.createViewHolder(day.mRcvEvents, 0);
            rows.bindViewHolder(row, p);
            // The category name is the failure message, so a wrong colour names the category that
            // broke.
            assertEquals(categories[p], ContextCompat.getColor(day.getContext(), colours[p]),
                    ((ColorDrawable) row.getCategoryView().getBackground()).getColor());
        }
    }
}
