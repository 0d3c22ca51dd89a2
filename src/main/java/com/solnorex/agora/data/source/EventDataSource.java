/*
 * Declares the reactive contract for loading events: a list of events, the events for one date,
 * and one event by integer id.
 */
package com.solnorex.agora.data.source;

import android.support.annotation.NonNull;

import com.solnorex.agora.data.models.Event;

import io.reactivex.Observable;

import java.util.Date;
import java.util.List;

public interface EventDataSource {

    Observable<List<Event>> getEvents();

    Observable<List<Event>> getEventsByDate(@NonNull Date date);

    Observable<Event> getEvent(int id);

}
