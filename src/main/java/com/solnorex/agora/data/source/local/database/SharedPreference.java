package com.solnorex.agora.data.source.local.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Key/value settings kept in the app's default SharedPreferences. Writes are committed at once,
 * so a read right after a write sees it.
 */
public class SharedPreference {

    private final SharedPreferences sharedPreferences;

    private final ObjectMapper objectMapper;

    public SharedPreference(Context context, ObjectMapper objectMapper) {
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.objectMapper = objectMapper;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        sharedPreferences.edit().putString(key, value).commit();
    }

    public void remove(String key) {
        sharedPreferences.edit().remove(key).commit();
    }
}
