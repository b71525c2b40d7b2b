/*
 * Stand-in for the ad SDK's load error, handed to AdListener when an ad fails to load; the
 * stand-in ads never fail.
 */
package com.facebook.ads;

public class AdError {
}
