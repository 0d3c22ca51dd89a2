package com.solnorex.agora;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.solnorex.agora.data.DaggerDataComponent;
import com.solnorex.agora.data.DataComponent;
import com.solnorex.agora.data.source.remote.service.NetworkModule;
import com.solnorex.agora.data.source.remote.service.ServiceEndpoint;
import com.solnorex.agora.utils.ConnectionChangeReceiver;

/**
 * Builds the data component once, before any activity or service asks for it through
 * getDataComponent, and listens for connectivity changes for the life of the process.
 */
public class App extends Application {

    private static DataComponent dataComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // StorageModule is left to the builder, which creates a default one.
        dataComponent = DaggerDataComponent.builder()
                .appModule(new AppModule(this))
                .networkModule(new NetworkModule(ServiceEndpoint.BASE_URL))
                .build();

        registerReceiver(new ConnectionChangeReceiver(),
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static DataComponent getDataComponent() {
        return dataComponent;
    }
}
