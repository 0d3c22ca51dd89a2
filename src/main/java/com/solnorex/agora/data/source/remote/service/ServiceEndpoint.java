/*
 * Declares the remote API as a Retrofit interface: one GET that loads events and one POST that
 * registers for push notifications, each returning an RxJava Observable. The constants hold
 * contact and link values alongside the path strings the annotations use.
 */
package com.solnorex.agora.data.source.remote.service;

import android.support.annotation.NonNull;

import com.solnorex.agora.data.source.remote.response.EventResponse;
import com.solnorex.agora.pushNotification.models.PushRegistration;
import com.solnorex.agora.pushNotification.models.PushRegistrationResponseMapper;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ServiceEndpoint {

    String TEL_NBR = "20000000";
    String EMAIL_URL = "contact@venue.example";
    String BASE_URL = "http://venue.example/";
    String EVENT_URL = "service";
    String TWEETER_URL = "https://twitter.com/example_venue";
    String TESKERTI_URL = "https://www.teskerti.tn/?s=venue";
    String FACEBOOK_URL = "https://www.facebook.com/example_venue/";
    String INSTAGRAM_URL = "https://www.instagram.com/example_venue/";
    String PUSH_NOTIF_URL = "http://push.venue.example/subscribe";
    String ITINERARY_URL ="http://maps.google.com/maps?daddr=0.0,0.0";

    /**
     * EVENT_URL is a relative path, so Retrofit resolves it against the base URL of the Retrofit
     * instance that created this interface.
     */
    @GET(EVENT_URL)
    Observable<EventResponse> getEvents();


    /**
     * PUSH_NOTIF_URL is absolute, so Retrofit sends this request to that host whatever the base
     * URL is. The secret goes in an appSecret header, and the registration is serialized as the
     * body by the configured converter.
     */
    @POST(PUSH_NOTIF_URL)
    Observable<PushRegistrationResponseMapper> pushNotif(@Header("appSecret") String appSecret, @Body @NonNull PushRegistration pushRegistration);


}
