package com.cytatec.listener;

/**
 * Told by GoogleAds how its interstitial fares. A show with no ad loaded reports dismissed, so
 * an action waiting on the ad still runs.
 */
public interface InterstitialAdListener {
    void onInterstitialLoaded();

    void onInterstitialDismissed();

    void onInterstitialFailed();
}
