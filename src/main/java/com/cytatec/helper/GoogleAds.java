/*
 * Shows a banner in a given container and loads, holds and shows one interstitial, reporting each
 * step to listeners that may be null. loadInterstitialAd stores a loaded ad in interstitialAd, and
 * showInterstitialAd takes it out of that field before showing it. The dismissed callback fires
 * when the ad closes, when it fails to show, or at once when no ad is held and no load was asked
 * for. setInterstitialAdUnitId has to be called before loadInterstitialAd. resume and pause reach
 * the banner only after loadBannerAd has made it.
 */
package com.cytatec.helper;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.cytatec.listener.BannerAdListener;
import com.cytatec.listener.InterstitialAdListener;

/**
 * One screen's banner and interstitial. interstitialAd holds a loaded ad until it is shown; each
 * ad is shown once.
 */
public class GoogleAds {
    private static final String BANNER_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private final Context context;
    private final Activity activity;
    private AdView adView;
    private String interstitialAdUnitId;
    /**
     * Holds the ad from the last successful load; it is set back to null when the ad is taken for
     * showing or when a later load fails.
     */
    public InterstitialAd interstitialAd;
    private BannerAdListener bannerAdListener;
    private InterstitialAdListener interstitialAdListener;

    public GoogleAds(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    /**
     * Puts a banner into the container; the banner listener hears when it has loaded.
     */
    public void loadBannerAd(ViewGroup container) {
        adView = new AdView(context);
        adView.setAdUnitId(BANNER_AD_UNIT_ID);
        adView.setAdSize(AdSize.BANNER);
        // The listener field is read only when the banner arrives, so a setBannerAdListener call
        // made after loadBannerAd is still heard.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (bannerAdListener != null) {
                    bannerAdListener.onBannerAdLoaded();
                }
            }
        });
        // Clearing the container first leaves it holding only this banner, even when loadBannerAd
        // is called again.
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void setBannerAdListener(BannerAdListener listener) {
        bannerAdListener = listener;
    }

    public void setInterstitialAdUnitId(String adUnitId) {
        interstitialAdUnitId = adUnitId;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        interstitialAdListener = listener;
    }

    /**
     * With showWhenLoaded the ad is shown as soon as it arrives.
     */
    public void loadInterstitialAd(final boolean showWhenLoaded) {
        // Uses whatever unit id setInterstitialAdUnitId stored last.
        InterstitialAd.load(context, interstitialAdUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                if (interstitialAdListener != null) {
                    interstitialAdListener.onInterstitialLoaded();
                }
                // Passing false means a missing ad cannot start another load. The ad was just
                // stored, so it is shown right away.
                if (showWhenLoaded) {
                    showInterstitialAd(false);
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // A failed load also drops any ad that an earlier load had stored.
                interstitialAd = null;
                if (interstitialAdListener != null) {
                    interstitialAdListener.onInterstitialFailed();
                }
            }
        });
    }

    /**
     * With no ad loaded, loadIfMissing loads one and shows it when it arrives; otherwise the
     * listener hears dismissed at once, so the action that waits on the ad is not lost.
     */
    public void showInterstitialAd(boolean loadIfMissing) {
        // Works on a local copy so the field can be cleared before the ad is shown.
        InterstitialAd ad = interstitialAd;
        if (ad == null) {
            if (loadIfMissing) {
                // Loads and then shows. If that load fails, the listener hears
                // onInterstitialFailed rather than dismissed.
                loadInterstitialAd(true);
            } else if (interstitialAdListener != null) {
                interstitialAdListener.onInterstitialDismissed();
            }
            return;
        }
        // Cleared before showing, so a second call made while this ad is on screen takes the no-ad
        // branch instead of showing it again.
        interstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                if (interstitialAdListener != null) {
                    interstitialAdListener.onInterstitialDismissed();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                // A failure to show is reported as dismissed, so the action waiting on the ad
                // still runs.
                onAdDismissedFullScreenContent();
            }
        });
        ad.show(activity);
    }

    /**
     * resume and pause do nothing until loadBannerAd has created the banner.
     */
    public void resume() {
        if (adView != null) {
            adView.resume();
        }
    }

    public void pause() {
        if (adView != null) {
            adView.pause();
        }
    }
}
