/*
 * Thin wrappers over android.util.Log that prefix every tag with "Agora:" and turn any message
 * into a string by concatenation, so a null message logs as "null" instead of failing.
 */
package com.solnorex.agora.utils;

import android.annotation.SuppressLint;
import android.util.Log;

@SuppressLint("LogConditional")
public class L
{

    private static final String APP_TAG = "Agora:";


    /**
     * For example, i("Feed", 5) logs at info level with tag "Agora:Feed" and message "5".
     */
    public static <T> void i(String tag, T msg) {
        Log.i(APP_TAG + tag, "" + msg);
    }

    public static <T> void d(String tag, T msg) {
        Log.d(APP_TAG + tag, "" + msg);
    }

    public static <T> void v(String tag, T msg) {
        Log.v(APP_TAG + tag, "" + msg);
    }

    public static <T> void e(String tag, T msg) {
        Log.e(APP_TAG + tag, "" + msg);
    }

    public static <T> void w(String tag, T msg) {
        Log.w(APP_TAG + tag, "" + msg);
    }

    public static <T> void wtf(String tag, T msg) {
        Log.wtf(APP_TAG + tag, "" + msg);
    }

    /**
     * The single-argument overloads log under the bare "Agora:" tag.
     */
    public static <T> void i(T msg) {
        Log.i(APP_TAG, "" + msg);
    }

    public static <T> void d(T msg) {
        Log.d(APP_TAG, "" + msg);
    }

    public static <T> void v(T msg) {
        Log.v(APP_TAG, "" + msg);
    }

    public static <T> void e(T msg) {
        Log.e(APP_TAG, "" + msg);
    }

    public static <T> void w(T msg) {
        Log.w(APP_TAG, "" + msg);
    }

    public static <T> void wtf(T msg) {
        Log.wtf(APP_TAG, "" + msg);
    }

    /**
     * The tag comes from the runtime class name of the object passed, so an EventUtils instance
     * gives "Agora:EventUtils"; a null tag throws.
     */
    public static void error(Object tag, Throwable throwable) {
        Log.e(APP_TAG + tag.getClass().getSimpleName(), ExceptionUtils.format(throwable));
    }

    public static void error(String tag, Throwable throwable) {
        Log.e(APP_TAG + tag, ExceptionUtils.format(throwable));
    }


}
