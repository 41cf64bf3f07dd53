/*
 * Drives the settings screen. The notification area shows either a permission prompt or the daily
 * on/off choice. The choice is stored on each change, and when it differs from "is_daily" it
 * schedules or cancels the alarm through Constants. A persisted "SystemNotificationDialogShown"
 * flag decides whether the refresh button asks the system for POST_NOTIFICATIONS or opens a dialog
 * that leads to the app's notification settings; a granted result, or a grant seen in onResume,
 * brings up the choice. Unless "removeads" is set, an interstitial is prepared and a native ad may
 * be loaded into the placeholder and replaced after each click; the held native ad is destroyed
 * when it is replaced and when the screen goes away.
 */
package com.cytatec.converter.app;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.cytatec.converter.app.databinding.FragementSettingBinding;
import com.cytatec.helper.GoogleAds;
import com.cytatec.listener.InterstitialAdListener;
import com.cytatec.sharedPreference.SharedPref;

/**
 * Settings screen with an on/off radio group that schedules or cancels the daily alarm. It
 * also holds the notification permission prompt, app links, a version label and an optional native
 * ad.
 */
public class SettingsActivity extends BaseActivity implements InterstitialAdListener {

    FragementSettingBinding binding;
    /**
     * Last choice made in the radio group, written to "switch-state" by its listener.
     */
    private boolean switchState;
    /**
     * The native ad now on screen, held so it can be destroyed when a new one arrives or the
     * screen closes.
     */
    private  NativeAd nativeAd;
    /**
     * Checked in initData to see whether ad requests are allowed before the native ad is loaded.
     */
    GoogleMobileAdsConsentManager consentManager;
    private boolean pendingPrivacyOpen = false;
    private boolean adLoading = false;
    private int adRequestCount = 1;
    /**
     * Mirrors the stored "SystemNotificationDialogShown" flag and decides what the refresh button
     * does.
     */
    private boolean permissionRequested = false;

    @Override
    protected View createContentView() {
        binding = FragementSettingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // appContext is this activity, so SharedPref, GoogleAds and the alarm helpers all receive
        // it.
        appContext = this;
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(null);
        binding.toolbar.setTitle("Settings");
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        // consent manager
        consentManager = new GoogleMobileAdsConsentManager(getApplicationContext());

        //Ads
        if (!SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
            // Handle ads for non-purchased users
            if (Constants.rateAlertAdEnabled) {
                // The native ad is requested only while the rate-alert ad is on, when none is held
                // and consent allows ad requests. Otherwise its views are hidden.
                if (nativeAd == null && consentManager.canRequestAds()) {
                    loadNativeAd();
                }
            } else {
                binding.mainAdLayout.setVisibility(View.GONE);
                binding.shimmerEeefects.setVisibility(View.GONE);
            }

            // The interstitial is set up whatever Constants.rateAlertAdEnabled says; this screen
            // requests its load in onResume.
            ads = new GoogleAds(appContext, this);
            ads.setInterstitialAdUnitId(getString(R.string.googleInterAdMobid));
            ads.setInterstitialAdListener(this); //interstitial
        } else {
           // visibility for purchased users
            binding.mainAdLayout.setVisibility(View.GONE);
            binding.shimmerEeefects.setVisibility(View.GONE);
        }
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); below that level
        // the daily choice is shown at once and the prompt stays hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!hasNotificationPermission()) {
                binding.settingLayout.setVisibility(View.VISIBLE);
                binding.dailyNotificationLayout.setVisibility(View.GONE);
            } else {
                binding.settingLayout.setVisibility(View.GONE);
                binding.dailyNotificationLayout.setVisibility(View.VISIBLE);
            }
        } else {
            binding.settingLayout.setVisibility(View.GONE);
            binding.dailyNotificationLayout.setVisibility(View.VISIBLE);
        }
    }

    private boolean hasNotificationPermission() {
        // Returns false below API 33 because of the short-circuit, so the grant branch in onResume
        // never runs on those devices; initData handles them on its own.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                        == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Restored before the listener is attached, so toggling the saved button writes nothing
        // and leaves the alarm alone.
        restoreSwitchState();
        setupClickListeners();
        binding.dailyNotificationSegment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Any id other than the on button counts as off.
                if (checkedId == binding.dailyNotificationOnBtn.getId()) {
                    switchState = true;
                } else {
                    switchState = false;
                }
                // The selection is stored on every change, while "is_daily" below tracks what the
                // alarm was last set to.
                SharedPref.getInstance(appContext).putBoolean("switch-state", switchState);
                //Call AlarmManager
                if (SharedPref.getInstance(appContext).getBoolean("is_daily", true) != switchState) {
                    SharedPref.getInstance(appContext).putBoolean("is_daily", switchState);
                    if (switchState) {
                        Constants.scheduleDailyAlarm(appContext);
                    } else {
                        Constants.cancelAlarm(appContext, Constants.dailyAlarmId);
                    }
                }
            }
        });

        // Read from the "MyPrefs" preferences file, so the flag lasts across visits to this
        // screen.
        permissionRequested = wasNotificationDialogShown();

        binding.btnRefresh.setOnClickListener(view -> onNotificationToggleClick(view));
        // tvVideoStatus is the view that shows the version label.
        showAppVersion(binding.tvVideoStatus);
    }
    private void setupClickListeners() {
        // Share and rate use static handlers that need only the view's context; more apps and
        // privacy launch screens through this activity.
        binding.shareAppLayout.setOnClickListener(SettingsActivity::onShareClick);
        binding.rateAppLayout.setOnClickListener(SettingsActivity::onRateClick);
        binding.moreApssLayout.setOnClickListener(this::onMoreAppsClick);
        binding.privacyLayout.setOnClickListener(this::onPrivacyClick);
    }

    /**
     * Static because it touches no field of this activity. MainActivity's share and store intents
     * start from this screen, so they work even when MainActivity was not created in this process.
     */
    private static void onShareClick(View view) {
        MainActivity.shareApp(view.getContext());
    }

    private static void onRateClick(View view) {
        MainActivity.openAppStore(view.getContext());
    }

    private void onMoreAppsClick(View view) {
        launchActivity(MoreAppsActivity.class);
    }

    private void onPrivacyClick(View view) {
        launchActivity(privacyActivity.class);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onNotificationToggleClick(View view) {
        // The system request is made once; after that, taps open the dialog that leads to the
        // system notification settings.
        if (!permissionRequested) {
            requestNotificationPermission();
        } else {
            showNotificationSettingsDialog();
        }
    }

    private void loadNativeAd() {
        // Native ad request for the unit id in the resources; a loaded ad goes to showNativeAd
        // through the forNativeAd callback.
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.googleNativeAdMobid));

        builder.forNativeAd(nativeAd -> {

            showNativeAd(nativeAd);

        });

        // Video ads start muted.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        builder.withAdListener(new AdListener() {
            // A failed load leaves the screen as it is, and no retry is made here.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // A click requests a fresh ad, which replaces this one through showNativeAd.
                loadNativeAd();
            }
        });

        builder.build().loadAd(new AdRequest.Builder().build());
    }

    private void showNativeAd(NativeAd ad) {
        // The previous ad is destroyed before the reference is replaced, so only the ad on screen
        // is held.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        nativeAd = ad;
        // The shimmer placeholder gives way to the ad container.
        binding.shimmerEeefects.stopShimmer();
        binding.shimmerEeefects.setVisibility(View.GONE);
        binding.adsLayout.setVisibility(View.VISIBLE);
        FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
        // Inflated with no parent and added below after the placeholder is emptied, so the frame
        // holds exactly one ad view.
        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_small, null);
        populateNativeAdView(ad, adView);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }


    /**
     * Binds each asset view, fills it from the ad, and calls setNativeAd last so the ad is
     * registered with views that are already filled.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Set the media view.
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // Headline and media are set without a check; the remaining assets are optional.
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());



        // Optional assets are hidden when the ad doesn't provide them.
        if (nativeAd.getCallToAction() == null) {
            // INVISIBLE keeps the button's space in the layout; the icon below uses GONE and
            // collapses instead.
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);


        // Get the video controller for the ad.
        VideoController vc = nativeAd.getMediaContent().getVideoController();

        // The lifecycle callback is attached only to ads with video; its onVideoEnd does nothing
        // beyond the base call.
        if (vc.hasVideoContent()) {
            // Create a new VideoLifecycleCallbacks object and pass it to the VideoController.
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();

                }
            });
        }
    }

    /**
     * Reached once the permission request has already been made; the positive button opens this
     * app's notification settings page.
     */
    private void showNotificationSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Notifications Not Available")
                .setMessage("You have previously denied Notifications. Please go to settings to enable.")
                .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        // The action and extra strings are the values of
                        // Settings.ACTION_APP_NOTIFICATION_SETTINGS and
                        // Settings.EXTRA_APP_PACKAGE.
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                        startActivity(intent);
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void requestNotificationPermission() {
        // Below API 33 this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            boolean permissionDenied = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED;
            if (permissionDenied) {
                // Request code 1 is checked in onRequestPermissionsResult.
                requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
                // The flag is saved when the request is made and before the user answers, so later
                // taps go to the settings dialog whatever the answer.
                permissionRequested = true;
                saveNotificationDialogShown(true);
            } else {
                // Permission already granted, show granted UI
                Constants.notificationsAllowed = true;
                // Already granted: the prompt is swapped for the daily choice without asking.
                showNotificationGranted();
            }
        }
    }

    private boolean wasNotificationDialogShown() {
        SharedPreferences prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        return prefs.getBoolean("SystemNotificationDialogShown", false);
    }

    private void saveNotificationDialogShown(boolean isShown) {
        SharedPreferences prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("SystemNotificationDialogShown", isShown);
        // apply writes in the background; the caller sets permissionRequested for the current
        // visit.
        editor.apply();
    }

    private void showNotificationGranted() {
        binding.settingLayout.setVisibility(View.GONE);
        binding.dailyNotificationLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Only request code 1 is handled; a denial or an empty result array leaves the prompt visible.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted, show granted UI
                Constants.notificationsAllowed = true;
                showNotificationGranted();
            }
        }
    }

    private void showAppVersion(TextView textView) {
        try {
            PackageManager packageManager = getPackageManager();
            // Flags of 0 ask for the basic package info, which includes versionName.
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            String versionName = packageInfo.versionName;
            textView.setText("App Version " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void restoreSwitchState() {
        // On first run the on option is selected, matching the listener's "is_daily" default of
        // true, so no write is needed.
        boolean switchState = SharedPref.getInstance(appContext).getBoolean("switch-state", true); // Default to true if not found
        // The saved value goes into a local, so the field switchState is not set here; toggle
        // selects the matching radio button.
        if (switchState) {
            binding.dailyNotificationOnBtn.toggle();
        } else {
            binding.dailyNotificationOffBtn.toggle();
        }
    }

    /**
     * Called if interstitial ad is loaded successfully
     */
    @Override
    public void onInterstitialLoaded() {

    }

    /**
     * Called if interstitial ad is closed
     */
    @Override
    public void onInterstitialDismissed() {
        // Clears the app-open suppression, opens the privacy screen if one was waiting on this ad,
        // and preloads the next interstitial.
        Constants.skipAppOpenAd = false;

        if (pendingPrivacyOpen) {
            pendingPrivacyOpen = false;
            // Now open privacy activity
            launchActivity(privacyActivity.class);
        }
        ads.loadInterstitialAd(false);
    }

    /**
     * Called if failed to load interstitial ad
     */
    @Override
    public void onInterstitialFailed() {

    }

    /**
     * Back finishes the screen and destroys the native ad; onDestroy destroys it as well.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the placeholder animation while the screen is not in front.
        binding.shimmerEeefects.stopShimmer();
    }
    @Override
    protected void onResume() {
        super.onResume();


        // Check purchase status
        if (!SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
            // A new interstitial is requested only when ads exist and none is held.
            if (ads != null) {
                if (ads.interstitialAd == null)
                    ads.loadInterstitialAd(false);
            }
        }

        //Check Notification Permission
        if (hasNotificationPermission()) {
            // Rechecked on each resume, which picks up a grant made in the settings page opened by
            // the dialog.
            Constants.notificationsAllowed = true;
            showNotificationGranted();
            binding.dailyNotificationLayout.setVisibility(View.VISIBLE);
            binding.settingLayout.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
