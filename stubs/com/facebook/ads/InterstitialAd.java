/*
 * Stand-in for the ad SDK's interstitial ad; destroy() releases it and does nothing here.
 */
package com.facebook.ads;

public class InterstitialAd implements Ad {

    public void destroy() {
    }
}
