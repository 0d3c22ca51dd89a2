package com.solnorex.agora.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Starts screens of this app and hands actions (dial, browse, map, mail) to other apps.
 */
public class NavigationUtils {

    /**
     * Opens the given activity, then finishes the calling one when the context is an Activity.
     */
    public static void openActivityAndFinish(final Context context, final Class<?> activityClass) {
        context.startActivity(new Intent(context, activityClass));
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * Opens the dialer with the number filled in; nothing is called until the user confirms.
     */
    public static void openCallIntent(final Context context, final String number) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    public static void openWebBrowser(final Context context, final String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Views the map URL, e.g. "http://maps.google.com/maps?daddr=lat,lng" for an itinerary.
     */
    public static void openMapIntent(final Context context, final String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Offers the mail apps (a chooser titled with the subject) with a new mail to the given
     * address, its subject and body filled in. An empty cc adds no copy recipient.
     */
    public static void openMailActivity(final Context context, final String to, final String cc,
                                        final String body, final String subject) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to));
        if (StringUtils.isNotEmpty(cc)) {
            intent.putExtra(Intent.EXTRA_CC, new String[]{cc});
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        context.startActivity(Intent.createChooser(intent, subject));
    }
}
