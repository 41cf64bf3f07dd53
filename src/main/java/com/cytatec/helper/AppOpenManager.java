/*
 * Loads and shows a full-screen app-open ad each time the app process comes to the foreground,
 * unless the removeads preference is set or Constants.skipAppOpenAd is true. It registers for
 * activity callbacks, to track the started activity the ad is shown over, and as a process
 * lifecycle observer whose ON_START calls showAdIfAvailable. At most one loaded ad is kept in
 * appOpenAd; showing or failing to show consumes it, and a start with nothing loaded requests a
 * new ad so a later start can show it. The static isShowingAd flag freezes currentActivity while
 * the ad is up, and the view with ID linearLayout is hidden during the ad.
 */
package com.cytatec.helper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.cytatec.converter.app.Constants;
import com.cytatec.converter.app.R;
import com.cytatec.sharedPreference.SharedPref;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Static so the activity-start callback and the ad callbacks share it; true from
     * onAdShowedFullScreenContent until the ad is dismissed or fails to show.
     */
    public static boolean isShowingAd = false;
    private final Application application;
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private Activity currentActivity;
    private Activity activity;
    private Context context;

    /**
     * Constructor
     */
    public AppOpenManager(Application application, Context context) {
        this.application = application;
        this.context = context;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }


    private AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Only runs when ads have not been removed; a null currentActivity or an activity without a
     * linearLayout view throws, and the catch swallows it so such screens are left unchanged.
     */
    private void setAdViewVisibility(int visibility) {
        boolean appPurchased = SharedPref.getInstance(activity).getBoolean("removeads", false);
        if (!appPurchased) {
            try {
                if (visibility == View.VISIBLE) {
                    currentActivity.findViewById(R.id.linearLayout).setVisibility(View.VISIBLE);
                } else {
                    currentActivity.findViewById(R.id.linearLayout).setVisibility(View.GONE);
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Request an ad
     */
    public void loadAd() {
        // Do not load ad if there is an unused ad.
        if (isAdAvailable()) {
            return;
        }

        // The callback stores the ad when a load finishes; a failed load only logs, leaving
        // appOpenAd null so the next start requests again.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        super.onAdFailedToLoad(error);
                        Log.d("AppOpenManager", "error in loading");
                    }

                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        super.onAdLoaded(ad);
                        appOpenAd = ad;
                    }
                };
        AdRequest request = createAdRequest();
        AppOpenAd.load(
                application, "ca-app-pub-0000000000000000/0000000000", request,
                1, loadCallback);
    }

    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    /**
     * Show the ad if one isn't already showing.
     */
    public void showAdIfAvailable() {
        // Shows only when no ad is on screen and one is loaded; otherwise it calls loadAd, which
        // returns at once if an ad is already cached, e.g. while one is being shown.
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            isShowingAd = false;
                            setAdViewVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // A failed show also drops the ad, so the next start loads a fresh one
                            // instead of retrying this object.
                            appOpenAd = null;
                            isShowingAd = false;
                            setAdViewVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                            setAdViewVisibility(View.GONE);
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // The ad is shown over the last activity that started while no ad was showing.
            appOpenAd.show(currentActivity);

        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }
    }

     /* ActivityLifecycleCallback methods. */


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // The preference is read on every process start, so turning off ads takes effect from the
        // next return to the foreground without recreating this manager.
        boolean removeAds = SharedPref.getInstance(context).getBoolean("removeads", false);
        if (!removeAds) {
            if (!Constants.skipAppOpenAd) {
                showAdIfAvailable();
            }

        }
        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // While an ad is up, its own activity starts too; skipping the update keeps
        // currentActivity on the app's screen, so setAdViewVisibility changes the right layout.
        if (!AppOpenManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }


    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, not only the current one; the next
        // onActivityStarted sets it again.
        currentActivity = null;
    }

}
