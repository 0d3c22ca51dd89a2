/*
 * Serves events from the local database through the inherited DAO for Event rows keyed by Integer.
 * Each query is wrapped in an Observable, so no database work happens until a subscriber arrives.
 * A single DataBaseHelper is injected and passed to the base class along with the Event class.
 */
package com.solnorex.agora.data.source.local;

import android.support.annotation.NonNull;

import com.solnorex.agora.data.models.Event;
import com.solnorex.agora.data.source.EventDataSource;
import com.solnorex.agora.data.source.local.database.BaseDAO;
import com.solnorex.agora.data.source.local.database.DataBaseHelper;

import io.reactivex.Observable;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class EventLocalDataSource extends BaseDAO<Event, Integer> implements EventDataSource {

    @Inject
    public EventLocalDataSource(@NonNull DataBaseHelper dataBaseHelper) {
        super(dataBaseHelper,Event.class);
    }

    @Override
    public Observable<List<Event>> getEventsByDate(@NonNull Date date) {
        return null;
    }

    @Override
    public Observable<List<Event>> getEvents() {
        // fromCallable defers queryForAll until subscription and runs it on the subscriber's
        // scheduler. The whole result is emitted as one list, then the stream completes.
        return Observable.fromCallable(() -> dao.queryForAll());
    }

    @Override
    public Observable<Event> getEvent(int id) {
        // Under RxJava 2, a null result from the callable is delivered to the subscriber as an
        // error, not as an item.
        return Observable.fromCallable(() -> dao.queryForId(id));
    }


}
