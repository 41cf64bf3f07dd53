/*
 * Settings screen with a daily-notification on/off segment and rows for sharing, rating, more apps
 * and privacy. It also has a native ad behind a shimmer placeholder and an interstitial helper.
 * setupUi first checks the radio button saved in "switch-state" and only then attaches the change
 * listener. That listener writes the preference and reschedules or cancels the daily alarm when
 * the separate "is_daily" value changes. initData sets up the ads only when "removeads" is not
 * stored, and the native ad also needs Constants.isRestored.
 */
package com.cytatec.converter;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.cytatec.converter.app.R;
import com.cytatec.converter.databinding.FragementSettingBinding;
import com.cytatec.helper.GoogleAds;
import com.cytatec.listener.InterstitialAdListener;
import com.cytatec.sharedPreference.SharedPref;

import info.hoang8f.android.segmented.SegmentedGroup;

public class SettingsActivity extends BaseActivity implements InterstitialAdListener {

    FragementSettingBinding binding;
    // Set by SettingsActivity_ViewBinding when BaseActivity binds this screen.
    Toolbar mToolbar;
    SegmentedGroup dailyNotification_Segment;
    RadioButton dailyNotificationOn_Btn, dailyNotificationOff_Btn;
    LinearLayout shareAppLayout, rateAppLayout, moreApsLayout, privacyLayout, mMainNativeAd_layout;
    ShimmerFrameLayout mShimmer;
    /**
     * Holds the current native ad so showNativeAd and onBackPressed can destroy it.
     */
    private NativeAd nativeAd;
    private boolean pendingNavigation = false,
            isPaused = false,
            isDailyEnabled;
    private int unusedCounter = 1;

    /**
     * Row clicks go through the view binding; share and rate reuse MainActivity's static helpers
     * with the clicked view's context.
     */
    private void bindClickListeners() {
        binding.shareAppLayout.setOnClickListener(view -> onShareClicked(view));
        binding.rateAppLayout.setOnClickListener(view -> onRateClicked(view));
        binding.moreAppsLayout.setOnClickListener(view -> onMoreAppsClicked(view));
        binding.privacyLayout.setOnClickListener(view -> onPrivacyClicked(view));
    }

    /**
     * These static handlers start MainActivity's share and rate intents from this screen, so they
     * work even when MainActivity has not been created in this process.
     */
    private static void onShareClicked(View view) {
        MainActivity.shareApp(view.getContext());
    }

    private static void onRateClicked(View view) {
        MainActivity.openRateUsPage(view.getContext());
    }

    private void onMoreAppsClicked(View view) {
        openActivity(MoreAppsActivity.class);
    }

    private void onPrivacyClicked(View view) {
        openActivity(privacyActivity.class);
    }

    /**
     * The toolbar arrow behaves like the back key, so it also leaves the screen and destroys the
     * ad.
     */
    private void onNavigateBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Keeps only the newest ad, destroying the previous one, then swaps the shimmer for the ad
     * container. It replaces the content of the fl_adplaceholder frame, which is looked up by id
     * rather than through the binding.
     */
    private void showNativeAd(NativeAd nativeAd1) {
        if (nativeAd != null)
            nativeAd.destroy();

        nativeAd = nativeAd1;
        binding.shimmerEffects.stopShimmer();
        binding.shimmerEffects.setVisibility(View.GONE);
        binding.adsLayout.setVisibility(View.VISIBLE);

        // Assumes that your ad layout is in a file call ad_unified.xml
        // in the res/layout folder
        FrameLayout f = findViewById(R.id.fl_adplaceholder);
        NativeAdView adView = (NativeAdView) getLayoutInflater()
                .inflate(R.layout.ad_unified, null);

        // This method sets the text, images and the native ad, etc into the ad
        // view.
        populateNativeAdView(nativeAd1, adView);
        f.removeAllViews();
        f.addView(adView);
    }

    @Override
    public void onAdEvent() {

    }

    /**
     * Checks the radio button that matches the saved "switch-state", which defaults to true, so On
     * is checked on first use. RadioButton.toggle only checks an unchecked button. Because it runs
     * before setupUi attaches the change listener, restoring the state does not touch the alarm.
     */
    public void toggleDailySwitch() {

        Checkable toEnableBtn;
        boolean isDaily = SharedPref.getInstance(appContext).getBoolean("switch-state", true);
        if (isDaily)
            toEnableBtn = binding.dailyNotificationOnButton;
        else
            toEnableBtn = binding.dailyNotificationOffButton;
        toEnableBtn.toggle();
    }

    /**
     * Same asset handling as the main screen: headline and media are filled directly, optional
     * assets are hidden when absent, and setNativeAd is called last.
     */
    private void populateNativeAdView(NativeAd nativeAd1,
                                      NativeAdView adView) {
        // Some assets are guaranteed to be in every NativeAd.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));

        ((TextView) adView.getHeadlineView()).setText(nativeAd1.getHeadline());

        adView.getMediaView().setMediaContent(nativeAd1.getMediaContent());

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd1.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd1.getCallToAction());
        }

        if (nativeAd1.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd1.getIcon()
                    .getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd1.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd1.getPrice());
        }

        if (nativeAd1.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd1.getStore());
        }

        if (nativeAd1.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd1.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }


        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd1);

        // Get the video controller for the ad.
        VideoController vc = nativeAd1.getMediaContent().getVideoController();

        if (vc.hasVideoContent()) {
            // Pass a VideoLifecycleCallbacks object to the VideoController.
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
    }

    /**
     * The lambda parameter shadows the field, so showNativeAd receives the freshly loaded ad and
     * stores it itself. Ads start muted; a click requests a replacement ad, and a failed load
     * leaves the views unchanged.
     */
    private void loadNativeAd() {

        AdLoader.Builder builder = new AdLoader.Builder(SettingsActivity.this,
                getResources().getString(R.string.admob_native_id));

        builder.forNativeAd(nativeAd -> {
            showNativeAd(nativeAd);
        });

        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                loadNativeAd();
            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());

    }

    @Override
    public void onBackPressed() {
        // Leaves the screen and then destroys the held native ad.
        super.onBackPressed();
        finish();
        if (nativeAd != null)
            nativeAd.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the shimmer animation while the screen is not in the foreground.
        binding.shimmerEffects.stopShimmer();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads an interstitial only if ads are active and the helper built in initData has none
        // loaded.
        if (!SharedPref.getInstance(appContext).getBoolean("removeads", false))
            if (googleAds != null) {
                if (googleAds.interstitialAd == null)
                    googleAds.loadInterstitialAd(false);
            }
    }

    @Override
    protected View inflateContentView() {
        binding = FragementSettingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // appContext is set first because every SharedPref lookup below is made from it.
        appContext = SettingsActivity.this;
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(null);
        binding.toolbar.setTitle("Settings");
        binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        binding.toolbar.setNavigationOnClickListener(view -> onNavigateBackClicked(view));

        if (!SharedPref.getInstance(appContext).getBoolean("removeads", false)) {

            // A native ad is requested only when Constants.isRestored holds and none is held;
            // otherwise the ad area and shimmer are hidden. The interstitial helper is created
            // here but not loaded, which onResume does.
            if (Constants.isRestored) {
                if (nativeAd == null)
                    loadNativeAd();
            } else {
                binding.mainAdLayout.setVisibility(View.GONE);
                binding.shimmerEffects.setVisibility(View.GONE);
            }
            googleAds = new GoogleAds(appContext, SettingsActivity.this);
            googleAds.setInterstitialId(getString(R.string.admob_interstitial_id));
            googleAds.setInterstitialAdListener(SettingsActivity.this);

        } else {
            binding.mainAdLayout.setVisibility(View.GONE);
            binding.shimmerEffects.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setupUi(Bundle savedInstanceState) {
        toggleDailySwitch();
        bindClickListeners();

        // Writes "switch-state" on every selection, while "is_daily" records the alarm state.
        // Trace: with is_daily true, choosing Off stores false in both and cancels the alarm with
        // Constants.dailyAlarmId; choosing On later stores true and reschedules it.
        binding.dailyNotificationSegment.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    @RequiresApi
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (checkedId == binding.dailyNotificationOnButton.getId()) {
                            isDailyEnabled = true;
                        } else
                            isDailyEnabled = false;

                        SharedPref.getInstance(appContext).putBoolean("switch-state", isDailyEnabled);

                        // Only reschedule or cancel the alarm when the setting actually changed
                        boolean prevStatus = SharedPref.getInstance(appContext).getBoolean("is_daily", true);
                        if (prevStatus != isDailyEnabled) {
                            SharedPref.getInstance(appContext).putBoolean("is_daily", isDailyEnabled);
                            if (isDailyEnabled)
                                Constants.rescheduleDailyAlarm(appContext);
                            else
                                Constants.cancelAlarm(appContext, Constants.dailyAlarmId);
                        }
                    }
                });
    }

    @Override
    public void onAdStarted() {

    }

    @Override
    public void onAdResumed() {
        // Clears Constants.isRecording and requests the next interstitial; googleAds must be
        // non-null here, and a pending navigation opens the privacy screen.
        Constants.isRecording = false;
        if (pendingNavigation) {
            pendingNavigation = false;
            openActivity(privacyActivity.class);
        }
        googleAds.loadInterstitialAd(false);
    }
}
