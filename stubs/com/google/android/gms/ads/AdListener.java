package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads listener (an ad service, not served here and not rebuilt):
 * only the callback the app overrides.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
