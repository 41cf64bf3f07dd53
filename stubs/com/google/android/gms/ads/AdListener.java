package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK (an outside ad service): loads succeed with an ad that has no content. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdClicked() {
    }
}
