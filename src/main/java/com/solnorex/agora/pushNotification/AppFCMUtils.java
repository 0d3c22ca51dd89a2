package com.solnorex.agora.pushNotification;

import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;

import com.solnorex.agora.data.source.local.database.SharedPreference;
import com.solnorex.agora.utils.L;
import com.solnorex.agora.utils.StringUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppFCMUtils {
    private static final String TAG = AppFCMUtils.class.getSimpleName();

    /**
     * Request code passed to the Play services error dialog; its result comes back under this
     * code.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    @NonNull
    private final SharedPreference sharedPreference;

    @Inject
    public AppFCMUtils(@NonNull SharedPreference sharedPreference) {
        this.sharedPreference = sharedPreference;
    }

    /**
     * Check that Google Play services are available, showing a resolution dialog if possible
     * or finishing the activity otherwise
     *
     * @param activity current activity
     * @return true if Google Play services are available
     */
    public boolean checkPlayServices(AppCompatActivity activity) {
        // Stays false for a null activity or any result other than SUCCESS.
        boolean flag = false;
        if (activity != null) {
            GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
            int resultCode = apiAvailability.isGooglePlayServicesAvailable(activity);
            if (resultCode != ConnectionResult.SUCCESS) {
                if (apiAvailability.isUserResolvableError(resultCode)) {
                    // A user-resolvable error shows a dialog and still returns false, so the
                    // caller must check again after the user acts.
                    apiAvailability.getErrorDialog(activity, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST).show();
                } else {
                    L.e(TAG, "AppFCMUtils checkPlayServices This device is not supported. ");
                    // An unresolvable error closes the calling activity.
                    activity.finish();
                }
            } else {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Check if the device is already register to remote server
     */
    public boolean isRegisteredToRemoteServer() {
        // False until something stores true under FCM_REGISTER_STATUS; this class never writes it.
        return sharedPreference.getBoolean(AppFCMConstants.FCM_REGISTER_STATUS, false);
    }

    /**
     * Save FCM token to shared preference
     *
     * @param fcmToken the fcm token
     */
    public void saveFCMToken(String fcmToken) {
        // Null or empty tokens are ignored, keeping any token saved earlier.
        if (StringUtils.isNotEmpty(fcmToken)) {
            sharedPreference.putString(AppFCMConstants.FCM_KEY, fcmToken);
        }
    }

    /**
     * Get fcm token from the shared preference
     *
     * @return the fcm token
     */
    public String getFCMToken(){
        // Returns "" when no token is stored, including after resetFCMSettings.
        return sharedPreference.getString(AppFCMConstants.FCM_KEY, "");
    }

    /**
     * Remove fcm settings
     */
    public void resetFCMSettings() {
        // Clears both the token and the registration flag, so isRegisteredToRemoteServer returns
        // false afterwards.
        sharedPreference.remove(AppFCMConstants.FCM_KEY);
        sharedPreference.remove(AppFCMConstants.FCM_REGISTER_STATUS);
    }
}
