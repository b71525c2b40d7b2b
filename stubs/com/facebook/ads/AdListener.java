/*
 * Stand-in for the ad SDK's ad listener: told when an ad loads, fails, is clicked or is shown.
 */
package com.facebook.ads;

public interface AdListener {
    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError error);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
