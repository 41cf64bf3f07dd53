package com.cytatec.listener;

/**
 * Told by GoogleAds when a banner has loaded into its container.
 */
public interface BannerAdListener {
    void onBannerAdLoaded();
}
