/*
 * Registers the device for push messages by passing the request to the remote data source and
 * relaying its reply. Each reply is stored in a field and logged as it passes, and the stream is
 * cut off after the first non-null reply. The remote data source is injected once through the
 * constructor, and the class is scoped as a singleton.
 */
package com.solnorex.agora.pushNotification;

import com.solnorex.agora.pushNotification.models.PushRegistration;
import com.solnorex.agora.pushNotification.models.PushRegistrationResponseMapper;
import com.solnorex.agora.utils.L;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppFCMRegisterRepository {

    /**
     * Last reply seen, overwritten on each emission and held only in memory.
     */
    private PushRegistrationResponseMapper pushRegistrationResponseMapper;

    private final AppFCMRemoteDataSource appFCMRemoteDataSource;

    @Inject
    public AppFCMRegisterRepository(AppFCMRemoteDataSource appFCMRemoteDataSource) {
        this.appFCMRemoteDataSource = appFCMRemoteDataSource;
    }

    /**
     * takeUntil passes the matching item on and then completes, so a caller gets at most one
     * reply; the data source already drops nulls, so this is the first reply emitted.
     */
    public Observable<PushRegistrationResponseMapper> pushNotif(PushRegistration pushRegistration) {
        return appFCMRemoteDataSource.pushNotif(pushRegistration).doOnNext(this::cacheResultInMemory).doOnNext(pushRegistrationResponseMapper -> {
            L.d("onViewReady pushNotif", pushRegistrationResponseMapper);
        }).takeUntil(pushRegistrationResponseMapper -> pushRegistrationResponseMapper != null);
    }

    private void cacheResultInMemory(PushRegistrationResponseMapper pushRegistrationResponseMapper) {
        this.pushRegistrationResponseMapper = pushRegistrationResponseMapper;
    }
}
