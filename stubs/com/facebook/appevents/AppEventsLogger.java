/*
 * Stand-in for the ad SDK's app-events logger; activateApp would start its activation logging and does
 * nothing here.
 */
package com.facebook.appevents;

import android.content.Context;

public class AppEventsLogger {

    public static void activateApp(Context context) {
    }
}
