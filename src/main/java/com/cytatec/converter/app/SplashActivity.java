/*
 * Shows the launch screen while it fetches remote config, gathers ad consent, starts the ad SDKs
 * and waits for an interstitial, then opens MainActivity. fetchRemoteConfig copies the ad flags
 * into Constants and the interstitial limits into SharedPref, then calls applyAdVisibility to lay
 * out the native-ad area. splashCheck is scheduled in onResume and cancelled in onPause; it polls
 * once a second for the interstitial and at the end reveals the continue button, textView2.
 * Tapping the button shows the interstitial or goes straight on, and dismissing the ad leads to
 * openMainActivity. With removeads set, the interstitial counts as ready and splashCheck opens
 * MainActivity without showing the button.
 */
package com.cytatec.converter.app;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.cytatec.converter.app.databinding.ActivitySplashBinding;
import com.cytatec.helper.GoogleAds;
import com.cytatec.helper.TextToSpeechHelper;
import com.cytatec.listener.InterstitialAdListener;
import com.cytatec.sharedPreference.SharedPref;

import java.util.Arrays;
import java.util.List;

public class SplashActivity extends BaseActivity implements InterstitialAdListener {
  /**
   * Serves as both the first check delay and a record of time waited. Each retry adds 1000 up to
   * 6000, and onResume reposts with the grown value.
   */
  private long splashDelayMs = 2 * 1000;
  /**
   * Counts failed interstitial loads while not paused. Three failures stop the polling.
   */
  private int retryCount = 0;
  /**
   * Set by onInterstitialLoaded, or set up front in initViews when removeads is on.
   */
  private boolean interstitialReady = false;
  private boolean paused = false;
  private boolean loadingFinished = false;
  private FirebaseRemoteConfig remoteConfig;
  /**
   * Advanced from 0 to 150 by runProgressLoop on a worker thread.
   */
  private int progress=0;
  /**
   * Bound to the looper of the thread that builds the activity; it runs splashCheck.
   */
  private final Handler handler = new Handler();
  GoogleMobileAdsConsentManager consentManager;
  ActivitySplashBinding binding;
  private NativeAd nativeAd;

  boolean rateAlertAdEnabled = false;
  boolean splashAdEnabled = false;
  boolean splashNativeAdEnabled = false;
  boolean detailNativeAdEnabled = false;
  boolean bannersEnabled = false;
  /**
   * Forwarded to MainActivity. It is 0 when the launching intent carries no alarm_id.
   */
  private int alarmId;

  private void fetchRemoteConfig() {
    // onComplete runs on both success and failure, so the getters return either the activated
    // values or the library defaults of false and 0.
    remoteConfig.fetchAndActivate()
        .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
          @Override
          public void onComplete(@NonNull Task<Boolean> task) {
            rateAlertAdEnabled = remoteConfig.getBoolean("rateAlertAd");
            splashAdEnabled = remoteConfig.getBoolean("splashAd");
            splashNativeAdEnabled = remoteConfig.getBoolean("splashAdnative");
            detailNativeAdEnabled = remoteConfig.getBoolean("detailNative");
            bannersEnabled = remoteConfig.getBoolean("bannersShown");

            long mainInterCounter = remoteConfig.getLong("mainCount");
            long innerInterCounter = remoteConfig.getLong("innerCount");
            long languageInterCounter = remoteConfig.getLong("langCount");
            // A zero count, for example a missing key, becomes 3. SpeechToTextActivity uses these
            // as modulo divisors, and a long modulo by 0 would throw ArithmeticException.
            mainInterCounter = (mainInterCounter == 0) ? 3 : mainInterCounter;
            SharedPref.getInstance(getBaseContext()).putLong("mInterCounter", mainInterCounter);
            innerInterCounter = (innerInterCounter == 0) ? 3 : innerInterCounter;
            SharedPref.getInstance(getBaseContext()).putLong("mInterCounterInner", innerInterCounter);
            languageInterCounter = (languageInterCounter == 0) ? 3 : languageInterCounter;
            SharedPref.getInstance(getBaseContext()).putLong("mInterCounterLanguages", languageInterCounter);
            // Other screens read these Constants fields rather than the keys. splashAd gates the
            // splash interstitial through splashAdEnabled, splashAdnative gates the native ad
            // through splashNativeAdEnabled, and bannersShown gates banners through bannersEnabled.
            if (rateAlertAdEnabled) {
              Constants.rateAlertAdEnabled = true;
            } else {
              Constants.rateAlertAdEnabled = false;
            }
            if (bannersEnabled) {
              Constants.bannersEnabled = true;
            } else {
              Constants.bannersEnabled = false;
            }
            if (detailNativeAdEnabled) {
              Constants.nativeAdsEnabled = true;
            } else {
              Constants.nativeAdsEnabled = false;
            }
            if (splashAdEnabled) {
              Constants.splashAdEnabled = true;
            } else {
              Constants.splashAdEnabled = false;
            }
            if (splashNativeAdEnabled) {
              Constants.splashNativeAdEnabled = true;
            } else {
              Constants.splashNativeAdEnabled = false;
            }

              // Runs after the Constants flags are set, because it reads
              // Constants.splashNativeAdEnabled.
              applyAdVisibility();

          }
        });
  }

  // Waits for the interstitial while online and within the retry limits, then shows the continue button
  private final Runnable splashCheck = new Runnable() {
    @Override
    public void run() {

      // splashDelayMs starts at 2000, so the first check runs about 2 s in. While not ready,
      // online, and below 3 failures, the delay grows to 3000, 4000, 5000 and 6000 at one-second
      // intervals. At 6000 the final branch runs, about 6 s after resume.
      if ((interstitialReady && splashDelayMs >= 2 * 1000)) {
        if(SharedPref.getInstance(appContext).getBoolean("removeads", false)){
          openMainActivity();
        }else {
          handler.removeCallbacks(splashCheck);
          // The continue button takes the place of the loading area.
          binding.textView2.setVisibility(View.VISIBLE);
          binding.relativeLayout.setVisibility(View.GONE);
        }
      } else if (Constants.isNetworkAvailable(appContext) && retryCount < 3 && splashDelayMs < 6 * 1000) {
        splashDelayMs += 1000;
        handler.postDelayed(this, 1000);
      } else {
        if(SharedPref.getInstance(appContext).getBoolean("removeads", false)){
          openMainActivity();
        }else {
          handler.removeCallbacks(splashCheck);
          binding.textView2.setVisibility(View.VISIBLE);
          binding.relativeLayout.setVisibility(View.GONE);
        }
      }
    }
  };


  private static void onAppLovinInitialized(final AppLovinSdkConfiguration configuration) {

  }

  private void updateProgress() {
    binding.progressBar.setProgress(progress);
  }

  /**
   * Runs on a worker thread: 150 steps 50 ms apart, about 7.5 s. Each value is posted to the
   * handler so the progress bar updates on the main thread.
   */
  private void runProgressLoop(final Handler handler) {
    while (progress < 150) {
      progress += 1;
      try {
        Thread.sleep(50);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
      handler.post(this::updateProgress);
    }
  }

  /**
   * Nothing happens with removeads on, since the button stays hidden in that case. The
   * interstitial is shown only when splash ads are enabled and one has loaded, and its dismissal
   * calls openMainActivity.
   */
  private void onSkipClicked(View view) {
    if (!SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
      if (Constants.splashAdEnabled) {
        {
          if (interstitialReady) {
            ads.showInterstitialAd(true);
          } else {
            openMainActivity();
          }
        }
      } else {
        openMainActivity();
      }
    }
  }
  @Override
  protected void onPause() {
    binding.shimmerFrameLayout.stopShimmer();
    paused = true;
    // Stops the polling so it does not advance or open MainActivity while the screen is in the
    // background.
    handler.removeCallbacks(splashCheck);
    super.onPause();
  }

  @Override
  protected void onResume() {

    binding.shimmerFrameLayout.startShimmer();
    paused = false;
    // Removing first prevents a second polling chain if one is still queued.
    handler.removeCallbacks(splashCheck);
    handler.postDelayed(splashCheck, splashDelayMs);
    if(!SharedPref.getInstance(appContext).getBoolean("removeads", false)){
      if (ads != null) {
        if (ads.interstitialAd == null) {
          ads.loadInterstitialAd(false);
        }
      }
    }
    super.onResume();
  }

  /**
   * Left empty, so back presses on this screen have no effect.
   */
  @Override
  public void onBackPressed() {

}

  @Override
  protected View createContentView() {
    binding = ActivitySplashBinding.inflate(getLayoutInflater());
    return binding.getRoot();
  }

  @Override
  protected void initData(Bundle bundle) {
    appContext = this;
    // Suppresses app-open ads during the splash; openMainActivity clears the flag again.
    Constants.skipAppOpenAd = true;
    TextToSpeechHelper.getInstance().init(getApplicationContext());
    alarmId = getIntent().getIntExtra("alarm_id",0);
    consentManager = new GoogleMobileAdsConsentManager(getApplicationContext());
    // A consent form error is only logged, and the splash carries on.
    consentManager.gatherConsent(this, formError -> {
      if (formError != null) Log.e("error", formError.getMessage());
    });
    remoteConfig = FirebaseRemoteConfig.getInstance();
    // A minimum fetch interval of zero lets each launch fetch fresh values instead of using cached
    // ones.
    FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
        .setMinimumFetchIntervalInSeconds(0)
        .setFetchTimeoutInSeconds(0)
        .build();
    remoteConfig.setConfigSettingsAsync(configSettings);
    fetchRemoteConfig();

  }

  @Override
  protected void initViews(Bundle bundle) {
    // Sets up the AppLovin SDK with MAX as its mediation provider; the completion callback does
    // nothing.
    AppLovinSdk.getInstance(this).setMediationProvider(AppLovinMediationProvider.MAX);
    AppLovinSdk.getInstance(this).initializeSdk(configuration -> {
      onAppLovinInitialized(configuration);
    });

    showVersionName(binding.textView4);
    ads = new GoogleAds(appContext, this);

    ads.setInterstitialAdUnitId(getString(R.string.ad_manager_inters_ad));

    ads.setInterstitialAdListener(this);

    if(SharedPref.getInstance(appContext).getBoolean("removeads", false)){
      interstitialReady=true;
    }


    // This local handler hides the field of the same name. It is created on the main thread, so
    // the progress updates land there.
    Handler handler = new Handler();
    new Thread(() -> {
      // Iterate till the progress value reaches 150
      runProgressLoop(handler);
    }).start();

    binding.textView2.setOnClickListener(this::onSkipClicked);
      }


  @Override
  public void onInterstitialLoaded() {
    interstitialReady = true;
  }


  @Override
  public void onInterstitialDismissed() {
    openMainActivity();
  }

  @Override
  public void onInterstitialFailed() {
    // Failures while paused do not count toward the three-failure limit in splashCheck.
    if (!paused) retryCount++;
  }


  /**
   * The previous native ad is destroyed before it is replaced. The shimmer placeholder is swapped
   * for linearLayout, and ad_unified is inflated into fl_adplaceholder.
   */
  private void showNativeAd(NativeAd nativeAdNew) {
    if (nativeAd != null) {
      nativeAd.destroy();
    }
    nativeAd = nativeAdNew;
    binding.shimmerFrameLayout.stopShimmer();
    binding.shimmerFrameLayout.setVisibility(View.GONE);
    binding.linearLayout.setVisibility(View.VISIBLE);
    FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
    NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
    populateNativeAdView(nativeAdNew, adView);
    frameLayout.removeAllViews();
    frameLayout.addView(adView);
  }

  /**
   * Registers the headline, media, call-to-action and icon views on the ad view, fills them from
   * the ad, and attaches the ad only after the assets are set. A missing call to action keeps its
   * space as INVISIBLE, while a missing icon is GONE.
   */
  private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
    MediaView mediaView = adView.findViewById(R.id.ad_media);
    adView.setMediaView(mediaView);

    adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
    adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
    adView.setIconView(adView.findViewById(R.id.ad_app_icon));

    ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
    adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

    if (nativeAd.getCallToAction() == null) {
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

    adView.setNativeAd(nativeAd);
    VideoController vc = nativeAd.getMediaContent().getVideoController();

    if (vc.hasVideoContent()) {
      vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
        @Override
        public void onVideoEnd() {
          super.onVideoEnd();
        }
      });
    }
  }

  private void loadNativeAd() {
    List<String> testDeviceIds = Arrays.asList("YOUR_TEST_DEVICE_ID_1", "YOUR_TEST_DEVICE_ID_2");
    RequestConfiguration configuration =
        new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
    MobileAds.setRequestConfiguration(configuration);
    // Requests a native ad with video starting muted. A failed load is ignored and leaves the
    // layout as it was. A click requests a fresh ad, which showNativeAd swaps in.
    AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.ad_manager_native));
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
      public void onAdFailedToLoad(LoadAdError error) {}

      @Override
      public void onAdClicked() {
        super.onAdClicked();
        loadNativeAd();
      }
    }).build();
    adLoader.loadAd(new AdRequest.Builder().build());


  }

  private void showVersionName(TextView textView) {
    try {
      // Shows "Version " followed by the package's versionName. A NameNotFoundException is only
      // logged.
      textView.setText("Version " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
  }

  /**
   * A native ad is requested at most once, and only when consent allows. With native ads off, the
   * ad area is hidden, the continue button stays hidden until splashCheck has put it in place of
   * relativeLayout, and linearLayout2 fills and centres. With removeads, relativeLayout is hidden
   * as well.
   */
  public void applyAdVisibility() {
    if (!SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
      if (Constants.splashNativeAdEnabled) {
        if (nativeAd == null) {
          if (consentManager.canRequestAds()) {
            loadNativeAd();
          }
        }
      } else {
        binding.linearLayout.setVisibility(View.GONE);
        // The continue button is shown here only if relativeLayout is already hidden, which means
        // splashCheck has finished; otherwise splashCheck reveals it later.
        binding.textView2.setVisibility(binding.relativeLayout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        binding.shimmerFrameLayout.setVisibility(View.GONE);
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.linearLayout2.setLayoutParams(layoutParam);
        binding.linearLayout2.setGravity(Gravity.CENTER);
      }
    } else {

      binding.linearLayout.setVisibility(View.GONE);
      binding.textView2.setVisibility(View.GONE);
      binding.relativeLayout.setVisibility(View.GONE);
      binding.shimmerFrameLayout.setVisibility(View.GONE);
      LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      binding.linearLayout2.setLayoutParams(layoutParam);
      binding.linearLayout2.setGravity(Gravity.CENTER);
    }
  }

  private void openMainActivity(){
    // Releases the native ad and lets app-open ads show again. It forwards alarm_id to
    // MainActivity, then finishes so back does not return to the splash.
    if (nativeAd != null) {
      nativeAd.destroy();
    }
    Constants.skipAppOpenAd=false;
    Bundle params = new Bundle();
    params.putInt("alarm_id", alarmId);
    launchActivityWithExtras(MainActivity.class, params);
    finish();
  }
}
