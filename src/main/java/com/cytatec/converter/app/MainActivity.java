/*
 * Runs the home screen, where three buttons open the speech-to-text, text-to-speech and
 * saved-items screens. On every interCounter-th tap an interstitial is shown first, and the
 * destination is kept in navTarget so onInterstitialDismissed can open it afterward. Ads depend on
 * the shared removeads preference: the purchase helper's callbacks either hide ad views through
 * removeAds or, through refreshAds, build the GoogleAds helper and load a banner, an interstitial
 * and, when consent allows, a single native ad held in nativeAd. That native ad is shown inside a
 * rate/exit dialog, which back presses open until the user takes the rate action. On first launch
 * it also stores a welcome record and schedules a daily alarm.
 */
package com.cytatec.converter.app;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.facebook.ads.BuildConfig;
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
import com.cytatec.converter.app.databinding.ActivityMainBinding;
import com.cytatec.helper.AppExceptionHandling;
import com.cytatec.helper.AppOpenManager;
import com.cytatec.helper.GoogleAds;
import com.cytatec.helper.InAppPurchase1Class;
import com.cytatec.listener.BannerAdListener;
import com.cytatec.listener.DialogClickListener;
import com.cytatec.listener.InAppPurchaseListener;
import com.cytatec.listener.InterstitialAdListener;
import com.cytatec.model.SavedRecord;
import com.cytatec.sharedPreference.SharedPref;

import java.util.Arrays;
import java.util.Locale;

public class MainActivity extends BaseActivity implements InterstitialAdListener, DialogClickListener, InAppPurchaseListener, BannerAdListener {

    ActivityMainBinding binding;

    /**
     * Asked in initData whether an AppOpenManager may be created, and in refreshAds whether the
     * native ad may be requested; banner and interstitial loads in refreshAds do not consult it.
     */
    GoogleMobileAdsConsentManager consentManager;

    /**
     * Destination of the last tap: 1 is settings, 2 speech-to-text, 3 text-to-speech and 4 saved
     * items. openPendingScreen maps it back to an activity, and any other value opens nothing.
     */
    private int navTarget;
    /**
     * Set only when a tap shows an interstitial instead of navigating, so the dismiss callback
     * knows a navigation is owed. It is cleared before use, so one dismissal launches at most one
     * screen.
     */
    private boolean pendingInterstitial = false;

    /**
     * Clears the skipAppOpenAd flag that the tap raised just before showing the interstitial. It
     * then opens the screen waiting behind the ad and starts loading the next interstitial, so one
     * is ready for the next counted tap.
     */
    @Override
    public void onInterstitialDismissed() {
        Constants.skipAppOpenAd = false;
        if (pendingInterstitial) {
            pendingInterstitial = false;
            openPendingScreen();
        }
        ads.loadInterstitialAd(false);
    }

    /**
     * The dialog listener's negative action closes the whole activity.
     */
    @Override
    public void onNegativeClick() { finish(); }

    /**
     * runOnUiThread makes the view and menu changes in removeAds happen on the UI thread,
     * whichever thread delivers this callback.
     */
    @Override
    public void onRemoveAdsPurchased() { runOnUiThread(this::removeAds); }
    /**
     * refreshAds posts its own work to the UI thread, so this callback may arrive on any thread.
     */
    @Override public void onRemoveAdsNotPurchased() { refreshAds(); }
    @Override public void onInterstitialLoaded() {}
    @Override public void onInterstitialFailed() {}

    int adCounter = 0;

    private NativeAd nativeAd;
    private MenuItem removeAdsMenuItem;
    private InAppPurchase1Class purchaseHelper;

    Dialog exitDialog;

    static MainActivity instance;
    Fragment currentFragment = null;

    private boolean isDaily;


    /**
     * Runs when the purchase helper reports no remove-ads purchase. It writes removeads as false
     * and shows the remove-ads menu item again. It then builds a new GoogleAds helper that loads
     * the banner, or hides the banner area when bannersEnabled is off, and an interstitial. The
     * native ad is requested only when rateAlertAdEnabled is on, none is held yet and consent
     * allows it.
     */
    private void refreshAds() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SharedPref.getInstance(appContext).putBoolean("removeads", false);

                // removeAdsMenuItem stays null until onCreateOptionsMenu has run, so the purchase
                // answer can arrive before there is an item to show.
                if (removeAdsMenuItem != null) {
                    removeAdsMenuItem.setVisible(true);
                }

                if (!SharedPref.getInstance(appContext).getBoolean("removeads", false)) {

                    // The shimmer plays over the banner slot until onBannerAdLoaded stops and
                    // hides it.
                    binding.appBarMainBinding.mainContent.shimmerEeefects.startShimmer();

                    if (Constants.rateAlertAdEnabled) {
                        if (nativeAd == null && consentManager.canRequestAds()) {
                            loadNativeAd();
                        }
                    }

                    ads = new GoogleAds(appContext,MainActivity.this);

                    if (Constants.bannersEnabled){
                        binding.appBarMainBinding.mainContent.shimmerEeefects.startShimmer();
                        binding.appBarMainBinding.mainContent.adLayout.setVisibility(View.VISIBLE);
                        ads.loadBannerAd(binding.appBarMainBinding.mainContent.flAdplaceholder);
                        // Registers this activity so onBannerAdLoaded can swap the shimmer for the
                        // loaded banner.
                        ads.setBannerAdListener(MainActivity.this);
                    } else {
                        binding.appBarMainBinding.mainContent.adLayout.setVisibility(View.GONE);
                        binding.appBarMainBinding.mainContent.shimmerEeefects.setVisibility(View.GONE);
                    }

                    // The unit id and listener are set before the load, so the loaded ad and later
                    // dismissals report back to this activity.
                    ads.setInterstitialAdUnitId(getString(R.string.interstitial));
                    ads.setInterstitialAdListener(MainActivity.this);
                    ads.loadInterstitialAd(false);

                } else {
                    // Always hide containers when ads are removed.
                    binding.appBarMainBinding.mainContent.adLayout.setVisibility(View.GONE);
                    binding.appBarMainBinding.mainContent.shimmerEeefects.setVisibility(View.GONE);
                }
            }
        });
    }

    // Call this when user successfully purchases remove ads
    private void removeAds() {
        // Storing the flag first makes every later removeads check in this class skip ads: home
        // taps, the rate dialog, onResume and the banner callback.
        SharedPref.getInstance(appContext).putBoolean("removeads", true);
        removeAdsMenuItem.setVisible(false);
        // Only the banner container is hidden here; a native ad already held in nativeAd stays
        // loaded, but showRateDialog no longer displays it.
        binding.appBarMainBinding.mainContent.adLayout.setVisibility(View.GONE);
    }

    /**
     * Read in initData from the mInterCounter preference, default 3, and used by the three tap
     * handlers as the divisor for clickCount.
     */
    long interCounter;
    /**
     * Shared by all three home buttons and incremented after every tap, whether or not an ad was
     * shown. With interCounter 3, the taps where clickCount is 3, 6 or 9 show an interstitial and
     * the others navigate directly.
     */
    int clickCount = 1;

    /**
     * When ads is set, ads are not removed and this tap lands on a multiple of interCounter, the
     * interstitial is shown and navigation waits for onInterstitialDismissed through navTarget and
     * pendingInterstitial. Otherwise the screen opens at once. skipAppOpenAd is raised before the
     * ad is shown.
     */
    private void showSpeechToText(View v) {
        navTarget = 2;
        if (ads != null && !SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
            if (clickCount % interCounter == 0) {
                pendingInterstitial = true;
                Constants.skipAppOpenAd = true;
                ads.showInterstitialAd(false);
            } else {
                launchActivity(SpeechToTextActivity.class);
            }
        } else {
            launchActivity(SpeechToTextActivity.class);
        }
        clickCount++;
    }
    /**
     * Same flow as showSpeechToText, with target 3 and the text-to-speech screen.
     */
    private void showTextToSpeech(View v) {
        navTarget = 3;
        if (ads != null && !SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
            if (clickCount % interCounter == 0) {
                pendingInterstitial = true;
                Constants.skipAppOpenAd = true;
                ads.showInterstitialAd(false);
            } else {
                launchActivity(TextToSpeech.class);
            }
        } else {
            launchActivity(TextToSpeech.class);
        }
        clickCount++;
    }

    /**
     * Same flow as showSpeechToText, with target 4 and the saved-items screen.
     */
    private void showSaved(View v) {
        navTarget = 4;
        if (ads != null && !SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
            if (clickCount % interCounter == 0) {
                pendingInterstitial = true;
                Constants.skipAppOpenAd = true;
                ads.showInterstitialAd(false);
            } else {
                launchActivity(SavedActivity.class);
            }
        } else {
            launchActivity(SavedActivity.class);
        }
        clickCount++;
    }

    /**
     * Only one native ad is held. The old one is released through destroy() before the reference is
     * replaced.
     */
    private void replaceNativeAd(NativeAd ad) {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        nativeAd = ad;
    }

    /**
     * Wired to the dialog's no button. dismiss() fires the dialog's dismiss listener before the
     * activity finishes.
     */
    private void dismissAndExit(View v) {
        exitDialog.dismiss();
        finish();
    }

    /**
     * The yes button's label decides its role. showRateDialog sets it to Rate Us on every third
     * dialog, and only then does a tap record the rating and open the store; with any other label
     * the tap just closes the dialog. The comparison ignores case.
     */
    private void handleRateDialogClick(TextView btnYes, View v) {
        if (btnYes.getText().toString().equalsIgnoreCase("Rate Us")) {
            onPositiveClick();
        } else {
            exitDialog.dismiss();
        }
    }

    private int selectedIndex = 1;

    /**
     * Called only from onInterstitialDismissed. It relies on navTarget still holding the value set
     * by the tap that showed the ad.
     */
    private void openPendingScreen() {
        if (navTarget == 1) {
            launchActivity(SettingsActivity.class);
        } else if (navTarget == 2) {
            launchActivity(SpeechToTextActivity.class);
        } else if (navTarget == 3) {
            launchActivity(TextToSpeech.class);
        } else if (navTarget == 4) {
            launchActivity(SavedActivity.class);

        }
    }

    /**
     * Registers each asset view with the NativeAdView, fills it from the ad, and calls setNativeAd
     * only after all assets are in place. A missing call-to-action, price, store or rating is made
     * INVISIBLE and keeps its space, while a missing icon is made GONE and gives its space up.
     */
    private void populateNativeAdView(NativeAd ad, NativeAdView adView) {

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));

        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());

        adView.getMediaView().setMediaContent(ad.getMediaContent());

        if (ad.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(ad.getCallToAction());
        }

        if (ad.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (ad.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(ad.getPrice());
        }

        if (ad.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(ad.getStore());
        }

        if (ad.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(ad.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(ad);

        VideoController vc = ad.getMediaContent().getVideoController();

        // The lifecycle callback is attached only when the media content reports video through
        // hasVideoContent().
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
    }

    /**
     * Both build types use the same ad unit id. Load failures are ignored with no retry. The
     * onAdClicked callback starts a fresh load, so the next ad is fetched after that event.
     */
    private void loadNativeAd() {

        AdLoader.Builder builder = null;
        if (BuildConfig.DEBUG) {
            builder = new AdLoader.Builder(this, getResources().getString(R.string.admob_native));
        } else {
            builder = new AdLoader.Builder(this, getResources().getString(R.string.admob_native));
        }

        // Every delivered ad goes through replaceNativeAd, so the reload started after a click
        // destroys the previous ad before holding the new one.
        builder.forNativeAd(this::replaceNativeAd);

        VideoOptions videoOptions =
                new VideoOptions.Builder().setStartMuted(true).build();

        // Native video starts muted; these options are attached to the builder before build().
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

        // Sends one default request. The result arrives later, in replaceNativeAd on success or in
        // the empty failure callback.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onBannerAdLoaded() {
        // The removeads check keeps a banner that finishes loading after a purchase from being
        // revealed.
        if (!SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
            binding.appBarMainBinding.mainContent.flAdplaceholder.setVisibility(View.VISIBLE);
            binding.appBarMainBinding.mainContent.shimmerEeefects.stopShimmer();
            binding.appBarMainBinding.mainContent.shimmerEeefects.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = binding.appBarMainBinding.mainContent.flAdplaceholder.getLayoutParams();
            // The height is switched to WRAP_CONTENT so the placeholder sizes to the banner
            // instead of keeping the height the layout gave it.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.appBarMainBinding.mainContent.flAdplaceholder.setLayoutParams(layoutParams);
        }
    }

    /**
     * Does nothing until a native ad has loaded. Each call inflates a fresh ad_unified view, fills
     * it and replaces whatever the frame held, so reopening the dialog never stacks ad views. An
     * exception while inflating or filling is printed before the frame is touched.
     */
    public void showNativeAd(FrameLayout adFrameLayout, Context context) {
        if (nativeAd != null) {
            try {
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
                populateNativeAdView(nativeAd, adView);
                adFrameLayout.removeAllViews();
                adFrameLayout.addView(adView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Tries the store app's URI first; if no installed app handles it, the
     * ActivityNotFoundException leads to the web URL instead.
     */
    public static void openAppStore(Context context) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.marketUrl)));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.webUrl)));
        }
    }

    /**
     * Sends the app name as the subject and shareText as the body, as plain text, through a
     * chooser titled Share via so the user picks the target app.
     */
    public static void shareApp(Context context) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, Constants.appName);
        sendIntent.putExtra(Intent.EXTRA_TEXT, Constants.shareText);
        context.startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

    /**
     * Builds a new dialog on each call and keeps it in exitDialog, so onPause and the button
     * handlers can reach it. The backPressFreq preference counts dialogs starting at 1: values 1
     * and 2 are incremented, and at 3 the yes button becomes Rate Us and the count resets to 1. So
     * every third dialog offers the rating.
     */
    public void showRateDialog() {

        exitDialog  = new Dialog(MainActivity.this);
        exitDialog.setContentView(R.layout.pop_up);
        exitDialog.setCancelable(true);

        TextView btnExit = exitDialog.findViewById(R.id.btn_no);
        TextView btnYes = exitDialog.findViewById(R.id.btn_yes);
        LinearLayout adContainer = exitDialog.findViewById(R.id.nativeAdPopup);

        int count = SharedPref.getInstance(appContext).getInt("backPressFreq", 1);

        if (count==3){
            btnYes.setText("Rate Us");
            SharedPref.getInstance(appContext).putInt("backPressFreq", 1);
        }else{
            SharedPref.getInstance(appContext).putInt("backPressFreq", count + 1);
        }

        FrameLayout adFrame = exitDialog.findViewById(R.id.native_ad_frame);

        // The native ad appears only when ads are not removed, rateAlertAdEnabled is on and an ad
        // has loaded. The home banner area is hidden while the dialog shows, and the cancel and
        // dismiss listeners below bring it back.
        if (!SharedPref.getInstance(appContext).getBoolean("removeads", false) && Constants.rateAlertAdEnabled) {
            if (nativeAd != null){
                adContainer.setVisibility(View.VISIBLE);
                binding.appBarMainBinding.mainContent.adLayout.setVisibility(View.GONE);
                showNativeAd(adFrame,MainActivity.this);
            }
        }


        btnExit.setOnClickListener(this::dismissAndExit);
        btnYes.setOnClickListener(v -> handleRateDialogClick(btnYes, v));
        exitDialog.show();

        // A cancel also dismisses, so this listener runs first and the dismiss listener runs after
        // it. The dismiss listener can make the banner visible again based on
        // splashNativeAdEnabled.
        exitDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                // A cancel restores or hides the banner area by bannersEnabled, and does so only
                // while ads are not removed.
                if (!SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
                    if (Constants.bannersEnabled) {
                        binding.appBarMainBinding.mainContent.adLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.appBarMainBinding.mainContent.adLayout.setVisibility(View.GONE);
                    }
                }

            }
        });

        exitDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Runs on every close, including the no button and onPause. It shows the banner
                // area whenever ads are not removed and splashNativeAdEnabled is on, regardless of
                // bannersEnabled.
                if (!SharedPref.getInstance(appContext).getBoolean("removeads", false) && (Constants.splashNativeAdEnabled)) {
                    binding.appBarMainBinding.mainContent.adLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * OK starts the remove-ads purchase through purchaseHelper, whose listener is this activity
     * (see onRemoveAdsPurchased and onRemoveAdsNotPurchased). Cancel only closes. A null
     * purchaseHelper makes OK do nothing.
     */
    public void showRemoveAdsDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        alertDialogBuilder.setTitle(R.string.remove_ads);
        alertDialogBuilder.setMessage(R.string.we_promise_no_uninvited_ads_in_future);
        alertDialogBuilder.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                if (purchaseHelper != null) {
                    purchaseHelper.purchaseRemoveAds();
                }
            }
        });

        alertDialogBuilder.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        // Showing Alert Message
        alertDialogBuilder.show();
    }

    @Override
    public void onBackPressed() {
        // Back leaves normally only after onPositiveClick has stored is_rateus_shown. Until
        // then, every back press opens the dialog.
        if (SharedPref.getInstance(appContext).getBoolean("is_rateus_shown", false)) {
            super.onBackPressed();

        } else {
            showRateDialog();

        }
    }

    @Override
    public void onPositiveClick() {
        // The flag is stored before the store opens, so from then on onBackPressed leaves without
        // the dialog, even if the store could not be opened.
        SharedPref.getInstance(appContext).putBoolean("is_rateus_shown", true);
        openAppStore(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Kept so refreshAds and removeAds can toggle the item after the purchase state changes.
        removeAdsMenuItem = menu.findItem(R.id.action_remove_ads);

        if (SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
            removeAdsMenuItem.setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the held native ad together with the activity.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_remove_ads) {
            // Buying needs a connection, so without one only a toast appears and no dialog opens.
            if (Constants.isNetworkAvailable(appContext)) {
                showRemoveAdsDialog();
            } else {
                Constants.showToast(appContext, "Internet Connection Required!");
            }
        } else if (id == R.id.action_setting) {
            // Settings opens directly, outside the interstitial counting used by the home buttons,
            // though navTarget is still set to 1.
            navTarget = 1;
            launchActivity(SettingsActivity.class);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // Dismissing here fires the dialog's dismiss listener now, so the banner area is settled
        // before the activity leaves the foreground.
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
        super.onPause();
        paused = true;
    }
    private boolean paused = false;
    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        if (!SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
            if (ads != null) {
                if (ads.interstitialAd == null) {
                    ads.loadInterstitialAd(false);
                }
            }
        }

        if (!SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
            if (Constants.bannersEnabled) {
                binding.appBarMainBinding.mainContent.adLayout.setVisibility(View.VISIBLE);
            } else {
                binding.appBarMainBinding.mainContent.adLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected View createContentView() {
        // initData and initViews both read this binding.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Publishes this activity through the static instance and appContext, which other code in
        // this class uses for preferences and ad helpers.
        instance = this;
        appContext = this;
        exceptionHandler = new AppExceptionHandling(this, null, false);
        Locale[] locales = Locale.getAvailableLocales();
        Log.e("locales", Arrays.toString(locales));

        consentManager = new GoogleMobileAdsConsentManager(getApplicationContext());
        // The app-open manager is built here only when consent allows ad requests.
        if (consentManager.canRequestAds()){
            new AppOpenManager(getApplication(), getApplicationContext());
        }

        // With the default of 3, every third home tap shows an interstitial until the preference
        // holds another value.
        interCounter = SharedPref.getInstance(getBaseContext()).getLong("mInterCounter", 3);

        binding.appBarMainBinding.mainContent.speechToText.setOnClickListener(this::showSpeechToText);
        binding.appBarMainBinding.mainContent.textToSpeech.setOnClickListener(this::showTextToSpeech);
        binding.appBarMainBinding.mainContent.saved.setOnClickListener(this::showSaved);

        // The notification permission exists only from API 33. Older versions skip both the
        // request and the notificationsAllowed update.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            // Asks for the permission on each creation while it is not granted.
            // notificationsAllowed is set true here only when the permission is already held.
            if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
            } else {
                Constants.notificationsAllowed = true;
            }
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setSupportActionBar(binding.appBarMainBinding.toolbar);
        getSupportActionBar().setTitle(null);

        binding.appBarMainBinding.toolbar.setTitle(R.string.app_name);

        binding.appBarMainBinding.toolbar.setSubtitleTextColor(getResources().getColor(R.color.subTitleColor));

        // Registering this activity routes purchase results to onRemoveAdsPurchased and
        // onRemoveAdsNotPurchased.
        purchaseHelper = new InAppPurchase1Class(appContext, this);
        // Set listener to receive purchase events
        purchaseHelper.setPurchaseListener(this);


        // The key preference acts as a first-run marker: any value other than 1, including the
        // default 0, writes the welcome record and then stores 1, so this runs once.
        if (SharedPref.getInstance(appContext).getInt("key",0) != 1){
            SharedPref.getInstance(appContext).putInt("key", 1);
            String text = getResources().getString(R.string.welcome);

            String countryCode = "US";
            // Regional indicator symbols that render as the country's flag
            int firstLetter = Character.codePointAt(countryCode, 0) - 0x41 + 0x1F1E6;
            // For US: U is 0x55, and 0x55 - 0x41 = 20, plus 0x1F1E6 gives 0x1F1FA; S is 0x53,
            // giving 18 and 0x1F1F8.
            int secondLetter = Character.codePointAt(countryCode, 1) - 0x41 + 0x1F1E6;
            // Both code points are above 0xFFFF, so Character.toChars returns a two-char surrogate
            // pair for each.
            String countryFlag = new String(Character.toChars(firstLetter)) + new String(Character.toChars(secondLetter));
            String language = countryFlag + " English"+ " (United States)";
            // The record pairs the welcome text with the flag label and the en_US and en codes
            // before saveFirstTimeData stores it.
            SavedRecord record = new SavedRecord("Welcome Note",text,language,"en_US","en");

            record.saveFirstTimeData(appContext);
        }

        isDaily = SharedPref.getInstance(appContext).getBoolean("is_daily", true);

        // is_alarm_set makes the daily alarm get scheduled once across launches rather than on
        // every creation.
        if (!SharedPref.getInstance(appContext).getBoolean("is_alarm_set", false)) {
            Constants.scheduleDailyAlarm(appContext);
            SharedPref.getInstance(appContext).putBoolean("is_alarm_set", true);
        }
    }
}
