/*
 * Declares the injection entry points of a singleton-scoped Dagger component built from AppModule,
 * StorageModule and NetworkModule. DaggerDataComponent implements it, and callers get an instance
 * from DaggerDataComponent.builder(). Each inject overload fills the fields of the object passed
 * in, and the overload is chosen by the argument's compile-time type.
 */
package com.solnorex.agora.data;

import android.support.annotation.NonNull;

import com.solnorex.agora.AppModule;
import com.solnorex.agora.activities.AboutActivity;
import com.solnorex.agora.activities.DetailEventActivity;
import com.solnorex.agora.activities.MainActivity;
import com.solnorex.agora.activities.SplashScreenActivity;
import com.solnorex.agora.data.source.local.database.StorageModule;
import com.solnorex.agora.data.source.remote.service.NetworkModule;
import com.solnorex.agora.fragments.EventsFragment;
import com.solnorex.agora.pushNotification.AppFCMUtils;
import com.solnorex.agora.pushNotification.MyFirebaseInstanceIDService;
import com.solnorex.agora.pushNotification.MyFirebaseMessagingService;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(
        modules = {
                AppModule.class,
                StorageModule.class,
                NetworkModule.class
        }
)
public interface DataComponent {
    // @NonNull is an annotation for static checks only; nothing in this interface rejects null at
    // runtime.
    void inject(@NonNull MainActivity mainActivity);
    void inject(@NonNull EventsFragment eventsFragment);
    void inject(@NonNull DetailEventActivity detailEventActivity);
    // In the implementation this overload injects nothing into AboutActivity.
    void inject(@NonNull AboutActivity aboutActivity);
    void inject(@NonNull SplashScreenActivity splashScreenActivity);

    // FCM PushNotification components.
    void inject(@NonNull AppFCMUtils appFCMUtils);
    void inject(@NonNull MyFirebaseInstanceIDService myFirebaseInstanceIDService);
    void inject(@NonNull MyFirebaseMessagingService myFirebaseMessagingService);
}
