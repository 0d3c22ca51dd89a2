/*
 * Holds the title, message and type of one push message, with setters and a no-arg constructor so
 * Jackson can fill it from JSON, skipping unknown properties. AppFCMNotificationManager reads the
 * title and message and posts nothing if either is empty.
 */
package com.solnorex.agora.pushNotification;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The FCM model for displaying message notif
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AppFirebaseModel {
    private String fcmMessage;
    private String fcmType;
    private String fcmTitle;

    /**
     * Jackson creates the object with this constructor and then calls the setters.
     */
    public AppFirebaseModel() {
    }

    public String getFcmType() {
        return fcmType;
    }

    public void setFcmType(String fcmType) {
        this.fcmType = fcmType;
    }

    public String getFcmTitle() {
        return fcmTitle;
    }

    public void setFcmTitle(String fcmTitle) {
        this.fcmTitle = fcmTitle;
    }

    public String getFcmMessage() {
        return fcmMessage;
    }

    public void setFcmMessage(String fcmMessage) {
        this.fcmMessage = fcmMessage;
    }

    @Override
    public String toString() {
        // A missing field prints as the text null, e.g. fcmTitle='null'.
        return "AppFirebaseModel{" +
                "fcmMessage='" + fcmMessage + '\'' +
                ", fcmType='" + fcmType + '\'' +
                ", fcmTitle='" + fcmTitle + '\'' +
                '}';
    }
}
