/*
 * Stand-in for the ad SDK's ad type, which the load callbacks of d receive. The ad SDK is not
 * rebuilt here.
 */
package com.facebook.ads;

public interface a_2 {
}
