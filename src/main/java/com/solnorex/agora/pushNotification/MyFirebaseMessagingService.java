package com.solnorex.agora.pushNotification;

import com.solnorex.agora.App;
import com.solnorex.agora.data.source.local.database.SharedPreference;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import javax.inject.Inject;

/**
 * Turns each push message's data (fcmTitle, fcmMessage, fcmType) into an AppFirebaseModel and
 * hands it to AppFCMNotificationManager, which shows it only when title and message are set.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Inject
    AppFCMUtils appFCMUtils;

    @Inject
    SharedPreference sharedPreference;

    public MyFirebaseMessagingService(){
        // Fields are injected in the constructor, so the data component must exist before the
        // system creates this service.
        App.getDataComponent().inject(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        AppFirebaseModel appFirebaseModel = new AppFirebaseModel();
        appFirebaseModel.setFcmTitle(data.get("fcmTitle"));
        appFirebaseModel.setFcmMessage(data.get("fcmMessage"));
        appFirebaseModel.setFcmType(data.get("fcmType"));
        AppFCMNotificationManager.manageFCMNotification(this, appFirebaseModel);
    }

}
