package com.solnorex.agora.utils;

import android.content.Context;
import android.provider.Settings;

public class Utils {

    /**
     * The device's ANDROID_ID, sent as the device id of the push registration.
     */
    public static String getUniqueID(final Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
