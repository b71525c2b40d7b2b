/*
 * Stand-in for the ad SDK's ad listener: told when an ad loads, fails, is clicked or is shown.
 */
package com.facebook.ads;

public interface d {
    void a(a_2 ad);

    void a(a_2 ad, c error);

    void b(a_2 ad);

    void c(a_2 ad);
}
