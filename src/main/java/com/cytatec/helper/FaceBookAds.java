package com.cytatec.helper;

import com.facebook.ads.InterstitialAd;
import com.cytatec.listener.InterstitialAdListener;

/**
 * Holds the state read by the FaceBookAds$1 callbacks.
 */
public class FaceBookAds {

    public InterstitialAd interstitialAd;
    public InterstitialAdListener listener;
    String tag;
}
