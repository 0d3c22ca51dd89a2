/*
 * Serves events by trying an in-memory list, then the local store, then the remote source, and
 * stopping at the first non-empty list. Local and remote reads both replace the in-memory list,
 * and remote events are also saved locally one by one, so later calls can stop sooner. The date
 * query filters that combined result, while the single-event lookup reads the local store alone.
 */
package com.solnorex.agora.data.source;

import android.support.annotation.NonNull;

import com.solnorex.agora.data.models.Event;
import com.solnorex.agora.data.source.local.EventLocalDataSource;
import com.solnorex.agora.data.source.remote.EventRemoteDataSource;
import com.solnorex.agora.utils.CollectionUtils;
import com.solnorex.agora.utils.EventUtils;
import com.solnorex.agora.utils.L;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class EventRepository implements EventDataSource {

    private final EventRemoteDataSource eventRemoteDataSource;

    private final EventLocalDataSource eventLocalDataSource;

    /**
     * In-memory cache of the last loaded events.
     */
    private List<Event> events;

    @Inject
    public EventRepository(@NonNull EventRemoteDataSource eventRemoteDataSource,
                           @NonNull EventLocalDataSource eventLocalDataSource) {

        this.eventRemoteDataSource = eventRemoteDataSource;
        this.eventLocalDataSource = eventLocalDataSource;

        // Starting empty means the first getEvents call always goes past memory to the local
        // store.
        this.events = new ArrayList<>();
    }

    @Override
    public Observable<List<Event>> getEvents() {
        // Create and get Observable entities
        Observable<List<Event>> memory = getEventsFromMemory();
        // Building these does not run them: concat subscribes to each source only after the
        // previous one completes, and takeUntil stops the chain after the first non-empty list, so
        // later sources are then never read.
        Observable<List<Event>> diskWithCache = getEventsFromLocal();
        Observable<List<Event>> networkWithSave = getEventsFromRemote();

        // Concat the sources and stop at the first one that emits a non-empty list
        return Observable.concat(memory, diskWithCache, networkWithSave)
                .takeUntil(events -> events != null && !events.isEmpty());
    }

    /**
     * Observable for events from Memory.
     *
     * @return Observable.
     */
    public Observable<List<Event>> getEventsFromMemory() {
        // Wraps the list reference held when this is called, so a later reassignment of events is
        // not seen by this Observable.
        return Observable.just(events);
    }

    /**
     * Observable for events from Disk.
     *
     * @return Observable.
     */
    public Observable<List<Event>> getEventsFromLocal() {
        return eventLocalDataSource.getEvents()
                .doOnNext(events -> this.events = events);
    }

    /**
     * Observable for events from Remote.
     *
     * @return Observable.
     */
    public Observable<List<Event>> getEventsFromRemote() {
        // Lists rejected by CollectionUtils.isNotEmpty never reach toList, which then emits an
        // empty list that still replaces the in-memory cache.
        return eventRemoteDataSource.getEvents()
                .doOnNext(response
                        -> L.e("EventsFromRemote", response))
                .filter(events -> CollectionUtils.isNotEmpty(events))
                .flatMap(events -> Observable.fromIterable(events))
                .flatMap(event -> Observable.fromIterable(EventUtils.setSeances(event)))
                .doOnNext(event -> eventLocalDataSource.createOrUpdate(event))
                .toList().toObservable()
                .doOnNext(events -> this.events = events);
    }

    @Override
    public Observable<List<Event>> getEventsByDate(@NonNull Date date) {
        // getEvents may emit several lists, such as an empty memory list before the disk list, so
        // flattening merges them before sorting by date and keeping events where isToDay(date)
        // holds.
        return getEvents()
                .flatMap(events -> Observable.fromIterable(events))
                .sorted((event, event2) -> event.getDate().compareTo(event2.getDate()))
                .filter(event -> event != null && event.isToDay(date))
                .toList()
                .toObservable();
    }

    @Override
    public Observable<Event> getEvent(int id) {
        // Reads the local store only, bypassing the in-memory list and the remote source.
        return eventLocalDataSource.getEvent(id);
    }
}
