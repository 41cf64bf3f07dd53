package com.facebook.ads;

/** Stand-in for the Facebook Audience Network SDK (an outside ad service), only the members that the app names. Loading does nothing here. */
public class InterstitialAd implements Ad {
    public void loadAd() {
    }
}
