package com.solnorex.agora;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import venue.VenueServer;

/**
 * Serves a feed made for the test from the stand-in venue server and points the app's HTTP
 * proxy at it, as the start does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class VenueTestBase {

    protected VenueServer server;

    protected void serve(String... nodes) throws IOException {
        serveRaw("{\"nodes\":[" + String.join(",", nodes) + "]}");
    }

    protected void serveRaw(String feed) throws IOException {
        Path file = Files.createTempDirectory("venue").resolve("events.json");
        Files.write(file, feed.getBytes(StandardCharsets.UTF_8));
        server = new VenueServer(file.toString());
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    @After
    public void stopServer() throws ReflectiveOperationException {
        if (server != null) server.stop();
        // A week screen a test left open stays subscribed to the process-wide default EventBus.
        Field defaultBus = EventBus.class.getDeclaredField("defaultInstance");
        defaultBus.setAccessible(true);
        defaultBus.set(null, null);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** A feed node; an empty video or actors field is sent as "". */
    protected static String event(String title, String category, String sessions, String video, String actors) {
        return "{\"node\":{\"title\":\"" + title + "\",\"description\":\"Desc " + title
                + "\",\"image\":{\"src\":\"http://venue.example/" + title + ".png\"},\"location\":\"Salle\""
                + ",\"category\":\"" + category + "\",\"actors\":\"" + actors + "\",\"filmMaker\":\"\""
                + ",\"versionFilm\":\"VOST\",\"video\":\"" + video + "\",\"sessions\":\"" + sessions + "\"}}";
    }

    /** A session dayOffset days from today at the given time, as the feed writes it. */
    protected static String session(int dayOffset, String time) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, dayOffset);
        return new SimpleDateFormat("dd/MM/yyyy", Locale.FRENCH).format(c.getTime()) + " " + time + "-23:59";
    }

    /** Lays the activity's window out on a phone-sized screen, so the week's pages get their views. */
    protected static void layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Runs the main looper until the condition holds; the app's fetches run on other threads. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
