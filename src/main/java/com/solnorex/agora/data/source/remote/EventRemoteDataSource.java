/*
 * Loads events from the remote ServiceEndpoint and reshapes the response into the EventDataSource
 * contract. Only getEvents makes a network call here.
 */
package com.solnorex.agora.data.source.remote;

import android.support.annotation.NonNull;

import com.solnorex.agora.data.models.Event;
import com.solnorex.agora.data.source.EventDataSource;
import com.solnorex.agora.data.source.remote.response.EventResponse;
import com.solnorex.agora.data.source.remote.service.ServiceEndpoint;
import com.solnorex.agora.utils.CollectionUtils;
import com.solnorex.agora.utils.L;

import io.reactivex.Observable;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class EventRemoteDataSource implements EventDataSource {

    private final ServiceEndpoint serviceEndpoint;


    @Inject
    public EventRemoteDataSource(ServiceEndpoint serviceEndpoint){
        this.serviceEndpoint = serviceEndpoint;
    }

    @Override
    public Observable<List<Event>> getEventsByDate(@NonNull Date date) {
        return null;
    }

    @Override
    public Observable<List<Event>> getEvents() {

        // A response that is null or has no nodes is dropped by the filter. When the endpoint then
        // completes, toList emits an empty list rather than an error. Otherwise each node becomes
        // its Event and is logged. toList waits for the endpoint to complete and emits one list;
        // for example, a response with 3 nodes yields a single list of 3 events. If the endpoint
        // emits several responses, their events are merged into that one list.
        return serviceEndpoint.getEvents()
                .filter(response -> response != null && CollectionUtils.isNotEmpty(response.getNodes()))
                .flatMap(response -> Observable.fromIterable(response.getNodes()))
                .map(node -> node.getEvent())
                .doOnNext(event -> L.d("eventFromRemote", event.toString()))
                .toList()
                .toObservable();
    }

    @Override
    public Observable<Event> getEvent(int id) {
        return null;
    }
}
