/*
 * Turns color resource ids into packed color values for callers that receive this singleton by
 * injection, using the context handed to its constructor.
 */
package com.solnorex.agora.utils;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads resources through the application context, for classes that get it injected.
 */
@Singleton
public class ResourceUtils {

    /**
     * Kept for the singleton's whole lifetime, so every lookup uses this one context.
     */
    private final Context context;

    @Inject
    public ResourceUtils(final Context context) {
        this.context = context;
    }

    @ColorInt
    public int color(@ColorRes final int colorRes) {
        // ContextCompat picks the right color lookup for the device's API level.
        return ContextCompat.getColor(context, colorRes);
    }
}
