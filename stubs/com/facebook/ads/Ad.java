/*
 * Stand-in for the ad SDK's ad type, which the load callbacks of AdListener receive. The ad SDK is
 * not rebuilt here.
 */
package com.facebook.ads;

public interface Ad {
}
