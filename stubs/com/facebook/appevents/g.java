/*
 * Stand-in for the ad SDK's app-events logger; a_8 would start its activation logging and does
 * nothing here.
 */
package com.facebook.appevents;

import android.content.Context;

public class g {

    public static void a_8(Context context) {
    }
}
