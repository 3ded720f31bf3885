// Stand-in for the ads SDK's error type; this stand-in's ads never fail.
package com.google.android.gms.ads;

/**
 * Carries no code or message, unlike the SDK's AdError.
 */
public class AdError {
}
