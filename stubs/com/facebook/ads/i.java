/*
 * Stand-in for the ad SDK's interstitial ad; b() releases it and does nothing here.
 */
package com.facebook.ads;

public class i implements a_2 {

    public void b() {
    }
}
