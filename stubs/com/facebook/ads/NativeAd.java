/*
 * Stand-in for the ad SDK's native ad: loadAd() loads it, which here always succeeds at once and
 * tells the listener; destroy() releases it and does nothing here.
 */
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {
    private AdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    public void destroy() {
    }
}
