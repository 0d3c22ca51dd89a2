/*
 * Provides the events database helper and the settings store, both built on the graph's Context.
 * The SharedPreference also takes the ObjectMapper that NetworkModule provides.
 */
package com.solnorex.agora.data.source.local.database;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Local storage: the events database and the settings preferences.
 */
@Module
public class StorageModule {

    /**
     * The module holds no state, so a default instance built by the component builder works.
     */
    public StorageModule() {
    }

    @Provides
    @Singleton
    DataBaseHelper provideDataBaseHelper(Context context) {
        return new DataBaseHelper(context);
    }

    @Provides
    @Singleton
    SharedPreference provideSharedPreferences(Context context, ObjectMapper objectMapper) {
        return new SharedPreference(context, objectMapper);
    }
}
