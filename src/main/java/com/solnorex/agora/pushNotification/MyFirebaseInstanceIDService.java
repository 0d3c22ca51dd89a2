/*
 * Handles a Firebase token refresh by saving the new token through AppFCMUtils and sending it to
 * the server with a device ID and the platform name Android. The constructor asks the app's data
 * component to fill the two @Inject fields, so they are set before onTokenRefresh runs. The server
 * call runs on a new thread, and its reply and errors are both ignored.
 */
package com.solnorex.agora.pushNotification;

import android.util.Log;

import com.solnorex.agora.App;
import com.solnorex.agora.pushNotification.models.PushRegistration;
import com.solnorex.agora.utils.StringUtils;
import com.solnorex.agora.utils.Utils;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {
    private static final String TAG = "MyFirebaseInstanceIDService";

    @Inject
    AppFCMRegisterRepository appFCMRegisterRepository;

    @Inject
    AppFCMUtils appFCMUtils;

    /**
     * Injection must happen here because the service is created by the Android system, not by
     * Dagger.
     */
    public MyFirebaseInstanceIDService(){
        App.getDataComponent().inject(this);
    }

    @Override
    public void onTokenRefresh() {
        // The token may be null, which sendRegistrationToServer treats the same as empty and
        // skips.
        String refreshedtoken = FirebaseInstanceId.getInstance().getToken();
        Log.d("onTokenRefresh", "token refreshed");
        sendRegistrationToServer(refreshedtoken);
    }

    public void sendRegistrationToServer(String token){
        // A null or empty token stops here, so nothing is stored and no request is sent.
        if(StringUtils.isNotEmpty(token)){
            appFCMUtils.saveFCMToken(token);
            appFCMUtils.getFCMToken();
            String deviceID = Utils.getUniqueID(this);
            Log.d("deviceId", deviceID);
            Log.d("token notif ", "received");
            // Bundles the device ID, the platform name and the token into the body posted by
            // AppFCMRemoteDataSource.
            PushRegistration pushRegistration = new PushRegistration(deviceID, "Android", token);
            fcmServerRegister(pushRegistration);
        }
    }

    /**
     * The Disposable returned by subscribe is not kept, so the call is not cancelled when the
     * service stops; with an empty error handler a failure leaves no trace.
     */
    private void fcmServerRegister(PushRegistration pushRegistration) {
        appFCMRegisterRepository.pushNotif(pushRegistration)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pushRegistrationResponseMapper -> {

                },error -> {

                }, () ->{
                    //finished processing
                });
    }

}
