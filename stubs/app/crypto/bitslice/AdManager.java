/*
 * Stand-in for the ad network's interstitial: the ad network is not rebuilt here, so the ad
 * never loads. isLoaded() is false, and show() and destroy() do nothing.
 */
package app.crypto.bitslice;

import android.content.Context;

public class AdManager {

    /** Stand-in for the ad network's start-up with the app id: nothing to start here. */
    public static void initialize(Context context, String appId) {
    }

    public AdManager(Context context, String placementId) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public void destroy() {
    }
}
