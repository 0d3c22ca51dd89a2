/*
 * Keys and a request value shared by the push classes to store the token and registration status
 * in shared preferences and to call the registration endpoint.
 */
package com.solnorex.agora.pushNotification;

public class AppFCMConstants {
    //save fcm_token
    public static final String FCM_KEY = "CGM_KEY";
    public static final String FCM_REGISTER_STATUS = "FCM_REGISTER_STATUS";
    public static final String PUSH_API_KEY = "appSecret";
    public static final String PUSH_API_VALUE = "a";

}
