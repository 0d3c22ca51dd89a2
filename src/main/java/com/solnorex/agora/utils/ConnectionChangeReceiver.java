package com.solnorex.agora.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;

public class ConnectionChangeReceiver extends BroadcastReceiver
{
        /**
         * Toasts once when any network is active and again whenever the device reports a mobile
         * network. The second toast ignores that network's connection state, so both can show
         * together. It also posts the state (true when a network is active) as a Boolean on the
         * default EventBus.
         */
        @Override
        public void onReceive( final Context context, final Intent intent )
        {
            // Get Connectivity Manager
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService ( Context.CONNECTIVITY_SERVICE );
            // Details about the currently active default data network
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // State of the mobile network
            NetworkInfo mobNetInfo = cm.getNetworkInfo ( ConnectivityManager.TYPE_MOBILE );
            EventBus.getDefault().post(activeNetwork != null);
            if ( activeNetwork != null )
            {
                Toast.makeText(context, "Active Network Type : NETWORKNETWORK", Toast.LENGTH_SHORT).show();
            }
            // getNetworkInfo returns null on devices without mobile data.
            if ( mobNetInfo != null)
            {
                Toast.makeText(context, "Mobile Network Type : NETWORKNETWORK", Toast.LENGTH_SHORT).show();
            }
        }
}
