package com.cytatec.helper;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.cytatec.listener.InterstitialAdListener;

/**
 * Holds the state read by the InterstitialCallbacks below.
 */
public class FaceBookAds {

    public InterstitialAd interstitialAd;
    public InterstitialAdListener listener;
    String tag;

    // Listener for the Interstitial Ad
    static class InterstitialCallbacks implements com.facebook.ads.InterstitialAdListener {
        /**
         * Must be set before any callback runs, since every method reads it.
         */
        FaceBookAds ads;

        @Override
        public void onInterstitialDisplayed(Ad ad) {
            // Interstitial displayed callback
            Log.e(ads.tag, "Interstitial ad displayed.");
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            // Interstitial dismissed callback: reload the ad and notify the app listener
            Log.e(ads.tag, "Interstitial ad dismissed.");
            // Start loading the next ad before telling the app. The app listener must be non-null
            // here.
            ads.interstitialAd.loadAd();
            ads.listener.onInterstitialDismissed();

        }

        /**
         * Load errors are only logged. The app listener gets no call.
         */
        @Override
        public void onError(Ad ad, AdError adError) {
            // Ad error callback
            Log.e(ads.tag, "Interstitial ad failed to load: " + adError.getErrorMessage());
        }

        @Override
        public void onAdLoaded(Ad ad) {
            // Interstitial ad is loaded and ready to be displayed
            Log.d(ads.tag, "Interstitial ad is loaded and ready to be displayed!");
        }

        @Override
        public void onAdClicked(Ad ad) {
            // Ad clicked callback
            Log.d(ads.tag, "Interstitial ad clicked!");
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            // Ad impression logged callback
            Log.d(ads.tag, "Interstitial ad impression logged!");
        }
    }
}
