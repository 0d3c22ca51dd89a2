/*
 * Runs the week screen against feeds from the test base's server and checks what it shows and how
 * it reacts. It covers seven day tabs with each day's events sorted by time and the no-network
 * state. It also covers week changes by dragging past the pager's ends, recovery after a failed
 * change, and refetches from an EventBus post or a new intent. Each test builds the screen through
 * one controller, destroyed afterwards, and waits with await because fetches run off the main
 * thread.
 */
package com.solnorex.agora.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.solnorex.agora.R;
import com.solnorex.agora.VenueTestBase;
import com.solnorex.agora.adapters.EventAdapter;
import com.solnorex.agora.adapters.TabLayoutAdapter;
import com.solnorex.agora.fragments.EventsFragment;
import com.solnorex.agora.viewHolders.EventViewHolder;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class MainActivityTest extends VenueTestBase {

    /**
     * Held so the teardown can destroy the activity and the reload test can send it a new intent.
     */
    private ActivityController<MainActivity> controller;

    @After
    public void destroyWeek() {
        // JUnit runs this before the base class's @After, so the screen is destroyed before the
        // server stops and the default bus is reset.
        if (controller != null) controller.destroy();
    }

    private MainActivity week() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    private static TabLayoutAdapter pages(MainActivity main) {
        return (TabLayoutAdapter) main.mViewPager.getAdapter();
    }

    private static void awaitNewWeek(MainActivity main, TabLayoutAdapter old) {
        // A week counts as loaded only when the adapter is a new object with 7 pages; passing null
        // accepts the first week built.
        await(() -> pages(main) != old && pages(main).getCount() == 7);
    }

    /** The tab title of the day dayOffset days from today, when it is not AUJ'. */
    private static String title(int dayOffset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, dayOffset);
        // substring(0, 3) keeps three letters of the French short day name, which can end in a
        // period, e.g. "lun." gives "lun". The tab then reads "lun\n05/03".
        return new SimpleDateFormat("EEE", Locale.FRENCH).format(c.getTime()).substring(0, 3)
                + "\n" + new SimpleDateFormat("dd/MM", Locale.FRENCH).format(c.getTime());
    }

    /** The rows of a day page, bound as its list binds them: "title time category". */
    private static List<String> rows(MainActivity main, int tab) {
        // Laying the window out creates the page fragments' views, and idling lets their lists
        // bind.
        layOut(main);
        shadowOf(getMainLooper()).idle();
        RecyclerView list = pages(main).getItem(tab).getView().findViewById(R.id.eventsfragment_rcv);
        EventAdapter adapter = (EventAdapter) list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int p = 0; p < adapter.getItemCount(); p++) {
            // Each row is created and bound directly, so rows that would lie below the laid-out
            // screen are read too.
            EventViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(p));
            adapter.bindViewHolder(row, p);
            rows.add(row.getEventTitle().getText() + " " + row.getEventTime().getText() + " "
                    + row.getEventCategory().getText());
        }
        return rows;
    }

    private static void drag(MainActivity main, float fromX, float toX) {
        // One gesture: down at fromX, then move and up at toX, all at y=100 and time 0; e.g. 500
        // to 100 is a leftward drag of 400.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            main.mViewPager.dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                    action == MotionEvent.ACTION_DOWN ? fromX : toX, 100, 0));
        }
    }

    @Test
    public void weekShowsEachDaysEventsByTimeAndBackMovesTaskToBack() throws Exception {
        // Late comes before Early in the feed, so the expected order shows sorting by time and not
        // by feed order.
        serve(event("Late", "concert", session(1, "21:00"), "", ""),
                event("Early", "cinema", session(1, "10:00"), "", "A"),
                event("Other", "expo", session(2, "12:00"), "", ""));
        MainActivity main = week();
        awaitNewWeek(main, null);
        // Today's tab is titled AUJ' instead of a date; the other six follow title().
        assertEquals("AUJ'", pages(main).getPageTitle(0));
        for (int d = 1; d < 7; d++) assertEquals(title(d), pages(main).getPageTitle(d));
        assertTrue(pages(main).getItem(1) instanceof EventsFragment);
        // The cinema category is shown as "Cinéma", while concert and expo appear as sent.
        assertEquals(Arrays.asList("Early 10:00 Cinéma", "Late 21:00 concert"), rows(main, 1));
        assertEquals(Collections.singletonList("Other 12:00 expo"), rows(main, 2));

        // Back must send the task to the background without finishing the week screen.
        main.onBackPressed();
        assertTrue(shadowOf(main).isTaskMovedToBack());
        assertFalse(main.isFinishing());
    }

    @Test
    public void offlineWeekShowsTheNoNetworkMessageAndNoPages() {
        // Clearing the active network before the screen is built makes the connectivity check
        // report offline.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        MainActivity main = week();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.mADBMessageTxv.getVisibility());
        assertEquals(main.getString(R.string.main_no_network_txt), main.mADBMessageTxv.getText().toString());
        assertEquals(View.VISIBLE, main.mADBImg.getVisibility());
        assertEquals(R.drawable.ic_main_no_network, shadowOf(main.mADBImg.getDrawable()).getCreatedFromResId());
        // The pager stays invisible and gets no adapter.
        assertEquals(View.INVISIBLE, main.mViewPager.getVisibility());
        assertNull(main.mViewPager.getAdapter());
    }

    @Test
    public void draggingPastTheEndsChangesWeekButNeverBeforeThisOne() throws Exception {
        serve(event("Film", "cinema", session(1, "18:00"), "", "A"));
        MainActivity main = week();
        awaitNewWeek(main, null);
        TabLayoutAdapter week0 = pages(main);
        // Last page of the first week, then a leftward drag past it, which must load the next
        // week.
        main.mViewPager.setCurrentItem(6);
        drag(main, 500, 100);
        awaitNewWeek(main, week0);
        // The next week's tabs start 7 days from today, so none is titled AUJ'.
        for (int d = 0; d < 7; d++) assertEquals(title(7 + d), pages(main).getPageTitle(d));

        TabLayoutAdapter week1 = pages(main);
        // A rightward drag on page 0 of that week returns to the current week, which opens on its
        // last page, 6.
        drag(main, 100, 500);
        awaitNewWeek(main, week1);
        assertEquals("AUJ'", pages(main).getPageTitle(0));
        assertEquals(title(6), pages(main).getPageTitle(6));
        assertEquals(6, main.mViewPager.getCurrentItem());

        TabLayoutAdapter back = pages(main);
        // In the current week a swipe out at the start must not load an earlier week. weekNbr
        // stays 0, no change is pending, and the adapter is the very same object.
        main.mViewPager.setCurrentItem(0);
        drag(main, 100, 500);
        shadowOf(getMainLooper()).idle();
        assertEquals(0, main.weekNbr);
        assertFalse(main.isWeekNbrSet);
        assertSame(back, pages(main));
    }

    @Test
    public void aWeekChangeThatFailsLetsTheNextSwipeChangeWeek() throws Exception {
        serve();
        MainActivity main = week();
        awaitNewWeek(main, null);
        TabLayoutAdapter week0 = pages(main);
        // With the server gone, the week change's fetch fails.
        server.stop();
        main.mViewPager.setCurrentItem(6);
        drag(main, 500, 100);
        // isWeekNbrSet going false shows the failed change was released, so a later swipe can
        // start another.
        await(() -> !main.isWeekNbrSet);

        // Serving again starts a new server and points the proxy at its port.
        serve(event("Film", "cinema", session(14, "18:00"), "", "A"));
        main.mViewPager.setCurrentItem(6);
        drag(main, 500, 100);
        awaitNewWeek(main, week0);
        // The loaded week starts 14 days from today, two weeks ahead, so the week number moved on
        // the failed swipe as well.
        assertEquals(title(14), pages(main).getPageTitle(0));
    }

    @Test
    public void reloadRefetchesTheWeekAndAFailedOneReopensIt() throws Exception {
        serve(event("One", "expo", session(1, "12:00"), "", ""));
        MainActivity main = week();
        awaitNewWeek(main, null);
        TabLayoutAdapter first = pages(main);
        server.stop();
        serve(event("Two", "expo", session(1, "12:00"), "", ""));
        // Posting true on the default bus makes the screen fetch the week again; the new adapter
        // must show the second server's event.
        EventBus.getDefault().post(true);
        awaitNewWeek(main, first);
        assertEquals(Collections.singletonList("Two 12:00 expo"), rows(main, 1));

        TabLayoutAdapter second = pages(main);
        server.stop();
        serve(event("Three", "expo", session(1, "12:00"), "", ""));
        // A new intent to the running activity also refetches, this time from the third server.
        controller.newIntent(new Intent(main, MainActivity.class));
        awaitNewWeek(main, second);
        assertEquals(Collections.singletonList("Three 12:00 expo"), rows(main, 1));

        server.stop();
        // A body that is not JSON makes the reload fail; the screen must then start a fresh week
        // screen and finish itself.
        serveRaw("not json");
        EventBus.getDefault().post(true);
        // Peeking waits without consuming, so the next line can still take the intent.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
