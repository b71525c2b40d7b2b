/*
 * Stand-in for the start-up of the ad and analytics SDK, which is not rebuilt here: init does
 * nothing.
 */
package app.crypto.bitslice;

import android.content.Context;

public class AppInitializer {

    public static void init(Context context) {
    }
}
