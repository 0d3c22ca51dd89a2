/*
 * Sends the push registration body to ServiceEndpoint together with the fixed PUSH_API_VALUE
 * argument and drops null replies before they reach AppFCMRegisterRepository. The endpoint is
 * injected once through the constructor and kept for every call.
 */
package com.solnorex.agora.pushNotification;

import android.support.annotation.NonNull;

import com.solnorex.agora.data.source.remote.service.ServiceEndpoint;
import com.solnorex.agora.pushNotification.models.PushRegistration;
import com.solnorex.agora.pushNotification.models.PushRegistrationResponseMapper;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppFCMRemoteDataSource {

    @NonNull
    private final ServiceEndpoint serviceEndpoint;

    @Inject
    public AppFCMRemoteDataSource(@NonNull ServiceEndpoint serviceEndpoint) {
        this.serviceEndpoint = serviceEndpoint;
    }

    /**
     * The filter means downstream code, such as the repository's takeUntil, only ever sees
     * non-null replies; a stream of only nulls completes without items.
     */
    public Observable<PushRegistrationResponseMapper> pushNotif(PushRegistration pushRegistration) {
        return serviceEndpoint.pushNotif(AppFCMConstants.PUSH_API_VALUE,
                        pushRegistration)
                .filter(pushRegistrationResponseMapper -> pushRegistrationResponseMapper != null);
    }

}
