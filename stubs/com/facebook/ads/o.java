/*
 * Stand-in for the ad SDK's native ad: a_11() loads it, which here always succeeds at once and
 * tells the listener; b_6() releases it and does nothing here.
 */
package com.facebook.ads;

import android.content.Context;

public class o implements a_2 {
    private d listener;

    public o(Context context, String placementId) {
    }

    public void a(d listener) {
        this.listener = listener;
    }

    public void a_11() {
        if (listener != null) {
            listener.a(this);
        }
    }

    public void b_6() {
    }
}
