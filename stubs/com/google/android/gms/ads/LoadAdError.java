// Stand-in for the ads SDK's load error type; this stand-in's loads always fill.
package com.google.android.gms.ads;

/**
 * Adds no response info, unlike the SDK's LoadAdError.
 */
public class LoadAdError extends AdError {
}
