package com.solnorex.agora;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solnorex.agora.activities.MainActivity;
import com.solnorex.agora.activities.SplashScreenActivity;
import com.solnorex.agora.adapters.EventAdapter;
import com.solnorex.agora.adapters.TabLayoutAdapter;
import com.solnorex.agora.viewHolders.EventViewHolder;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import venue.VenueServer;

/**
 * Starts the app as a device would, with the host's part only: the stand-in venue server on
 * 127.0.0.1 (events file from -Devents, default stubs/venue/events.json) reached through the JVM's
 * HTTP proxy setting, the splash screen from the launcher intent, then the week screen the splash
 * opens. Prints each day tab and the rows it shows. Run with
 * {@code mvn -q test -Dtest=Launcher -Devents=stubs/venue/events.json}.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    /** Rounds of 50 ms (main looper idled, then a real sleep) to wait for the app: about 15 s. */
    private static final int ROUNDS = 300;

    @Test
    public void start() throws Exception {
        VenueServer server = new VenueServer(System.getProperty("events", "stubs/venue/events.json"));
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        System.out.println("Venue server on 127.0.0.1:" + server.port());
        try {
            run();
        } finally {
            server.stop();
        }
    }

    private void run() throws InterruptedException {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        Intent next = null;
        for (int n = 0; n < ROUNDS && next == null; n++) {
            step();
            next = shadowOf(splash).getNextStartedActivity();
        }
        if (next == null) {
            System.out.println("The splash screen opened nothing.");
            return;
        }

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewPager pager = main.findViewById(R.id.viewpager);
        for (int n = 0; n < ROUNDS && !hasPages(pager); n++) {
            step();
        }
        if (!hasPages(pager)) {
            TextView message = main.findViewById(R.id.main_txt_adb_msg);
            System.out.println(("No day tabs. " + message.getText()).trim());
            return;
        }
        step();
        TabLayoutAdapter days = (TabLayoutAdapter) pager.getAdapter();
        for (int i = 0; i < days.getCount(); i++) {
            System.out.println(String.valueOf(days.getPageTitle(i)).replace("\n", " "));
            printRows(main, days.getItem(i));
        }
    }

    private void printRows(MainActivity main, Fragment page) throws InterruptedException {
        if (page.getView() == null) {
            // The pages are made when the pager is laid out.
            View root = main.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            step();
        }
        View view = page.getView();
        if (view == null) {
            System.out.println("  (page not shown)");
            return;
        }
        RecyclerView list = view.findViewById(R.id.eventsfragment_rcv);
        EventAdapter rows = (EventAdapter) list.getAdapter();
        if (rows == null || rows.getItemCount() == 0) {
            TextView message = view.findViewById(R.id.events_frag_txt_adb_msg);
            System.out.println("  " + message.getText());
            return;
        }
        // Each row is made and bound as the list would, so rows off screen are read too.
        for (int p = 0; p < rows.getItemCount(); p++) {
            EventViewHolder row = rows.createViewHolder(list, rows.getItemViewType(p));
            rows.bindViewHolder(row, p);
            System.out.println("  " + row.getEventTitle().getText() + " | " + row.getEventTime().getText()
                    + " | " + row.getEventCategory().getText());
        }
    }

    private static boolean hasPages(ViewPager pager) {
        return pager.getAdapter() != null && pager.getAdapter().getCount() > 0;
    }

    /** Runs what is due on the main looper, moving its clock 50 ms, then lets other threads work. */
    private static void step() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(50);
    }
}
