/*
 * Tests of the event repository the app injects. It is taken out of a freshly injected
 * EventsFragment, fed from the test server, and checked on four points: storing, splitting each
 * session into its own event, filtering one day in time order, and still answering once the remote
 * returns nothing or is gone.
 */
package com.solnorex.agora.data.source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.solnorex.agora.App;
import com.solnorex.agora.VenueTestBase;
import com.solnorex.agora.data.models.Event;
import com.solnorex.agora.fragments.EventsFragment;
import com.solnorex.agora.utils.DateUtils;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.List;

public class EventRepositoryTest extends VenueTestBase {

    private static EventRepository repository() throws Exception {
        EventsFragment fragment = new EventsFragment();
        App.getDataComponent().inject(fragment);
        // setAccessible lets the test read whatever injection put in the field, whatever its
        // access; renaming the field makes this throw NoSuchFieldException.
        Field field = EventsFragment.class.getDeclaredField("mEventRepository");
        field.setAccessible(true);
        return (EventRepository) field.get(fragment);
    }

    private static String at(Event e) {
        // Title plus formatted date, so a single list comparison checks both the order and the
        // time of each event.
        return e.getTitle() + " " + DateUtils.convertDateToStr(e.getDate());
    }

    @Test
    public void localStoreReadsAStoredEventBack() throws Exception {
        serve(event("Film", "cinema", session(1, "20:30"), "", "A"));
        EventRepository repository = repository();
        // A remote fetch is expected to write to the local store as well, since getEvent then
        // finds the same event by its id.
        Event fetched = repository.getEventsFromRemote().blockingFirst().get(0);
        Event stored = repository.getEvent(fetched.getId()).blockingFirst();
        assertEquals("Film", stored.getTitle());
        assertEquals("Desc Film", stored.getDescription());
        assertEquals(fetched.getDate(), stored.getDate());
    }

    @Test
    public void sessionsSplitAndSourcesAreTriedMemoryStoreThenRemote() throws Exception {
        String s1 = session(1, "20:30"), s2 = session(2, "18:00"), s3 = session(1, "09:00"), s4 = session(1, "10:00");
        serve(event("Film", "cinema", s1 + "|" + s2 + "|" + s3, "", "A"), event("Expo", "expo", s4, "", ""));
        EventRepository repository = repository();
        List<Event> remote = repository.getEvents().blockingLast();
        // Three Film sessions and one Expo session give four events, in the order the sessions
        // were served.
        assertEquals(4, remote.size());
        // The test relies on a session string starting with the same text
        // DateUtils.convertDateToStr produces: 11 characters for the day, 16 with the time, so s3
        // and s4 fall on s1's day.
        String day1 = s1.substring(0, 11);
        assertEquals(List.of("Film " + s1.substring(0, 16), "Film " + s2.substring(0, 16), "Film " + day1 + "09:00",
                "Expo " + day1 + "10:00"), remote.stream().map(EventRepositoryTest::at).toList());
        // The second call must hand back the very list kept in memory, not a new fetch.
        assertSame(remote, repository.getEvents().blockingLast());

        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // Only the three day-1 events come back, sorted by time to 09:00, 10:00, 20:30, although
        // the served order put 20:30 first.
        assertEquals(List.of("Film " + day1 + "09:00", "Expo " + day1 + "10:00", "Film " + day1 + "20:30"),
                repository.getEventsByDate(tomorrow.getTime()).blockingLast().stream().map(EventRepositoryTest::at).toList());

        server.stop();
        serveRaw("{\"nodes\":[]}");
        // The replacement server serves no nodes, so a direct remote fetch is empty.
        assertTrue(repository.getEventsFromRemote().blockingFirst().isEmpty());
        server.stop();
        // The empty remote result did not replace what getEvents gives, and with no server at all
        // it still answers the four events from memory or the local store.
        assertEquals(4, repository.getEvents().blockingLast().size());
    }
}
