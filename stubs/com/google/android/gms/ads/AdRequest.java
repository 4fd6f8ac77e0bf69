package com.google.android.gms.ads;

/**
 * Stand-in for a Google Mobile Ads request (an ad service, not served here and not rebuilt). It
 * carries nothing: no ad is ever fetched.
 */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
