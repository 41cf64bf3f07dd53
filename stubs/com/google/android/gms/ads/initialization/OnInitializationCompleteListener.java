package com.google.android.gms.ads.initialization;

/** Stand-in for the Google Mobile Ads SDK (an outside ad service): loads succeed with an ad that has no content. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
