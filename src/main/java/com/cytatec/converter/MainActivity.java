/*
 * Home screen that routes to the speech-to-text, text-to-speech and saved-records screens, paced
 * by interstitial ads, and shows a native ad both on the screen and inside its exit dialog. Each
 * of the three feature buttons records a target in pendingNavTarget. It then either opens that
 * screen at once or, on every interstitialFrequency-th click, shows an interstitial and leaves the
 * move to onAdResumed, which calls navigateToPendingTarget. The stored "removeads" preference
 * gates the ad paths, and the billing helper sets it through onAdsRemoved. The back key opens a
 * dialog that offers rating on every third showing and reuses the held native ad, unless
 * "is_rateus_shown" is stored.
 */
package com.cytatec.converter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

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
import com.cytatec.converter.databinding.ActivityMainBinding;
import com.cytatec.helper.AppExceptionHandling;
import com.cytatec.helper.GoogleAds;
import com.cytatec.helper.InAppPurchase1Class;
import com.cytatec.listener.DialogClickListener;
import com.cytatec.listener.InAppPurchaseListener;
import com.cytatec.listener.InterstitialAdListener;
import com.cytatec.model.SavedRecord;
import com.cytatec.sharedPreference.SharedPref;

import java.util.Arrays;
import java.util.Locale;

/**
 * Serves as the listener for the interstitial helper, for dialog clicks (onRateUsAccepted) and for
 * the billing helper (onAdsRemoved).
 */
public class MainActivity extends BaseActivity implements InterstitialAdListener, DialogClickListener, InAppPurchaseListener {

    /**
     * Set in initData.
     */
    static MainActivity instance;
    Dialog backPressDialog;
    /**
     * Number of feature clicks per interstitial, read from the "mInterCounter" preference with a
     * default of 3; it is the divisor of a modulo in the click handlers, so it must be non-zero.
     */
    long interstitialFrequency;
    /**
     * clickCount starts at 1 and is bumped after every feature click in every branch, so with a
     * frequency of 3 the third, sixth and ninth clicks are the interstitial clicks.
     */
    int unusedCounter = 0, clickCount = 1;
    ActivityMainBinding binding;
    /**
     * pendingNavigation is set when an interstitial is shown in place of navigation and is
     * consumed once in onAdResumed.
     */
    private boolean pendingNavigation = false,
            isPaused = false,
            isDailyEnabled;
    Fragment currentFragment = null;
    private NativeAd nativeAd;
    private int defaultNavTarget = 1;
    /**
     * Destination code read by navigateToPendingTarget: 1 settings, 2 speech to text, 3 text to
     * speech, 4 saved; the default 0 opens nothing.
     */
    private int pendingNavTarget;
    private InAppPurchase1Class inAppPurchase;
    /**
     * Captured in onCreateOptionsMenu and null until the options menu has been created.
     */
    private MenuItem removeAdsMenuItem;

    /**
     * Posts its view and ad updates through runOnUiThread, since it is triggered from the
     * onInterstitialReady callback. When ads are active, it loads a native ad only if
     * Constants.isRated holds and none is held yet; otherwise it hides the ad layout and shimmer.
     * It then builds a fresh GoogleAds helper with this activity as listener and starts an
     * interstitial load.
     */
    private void refreshAdState() {
        runOnUiThread((Runnable) () -> {

            SharedPref.getInstance(appContext).putBoolean("removeads", false);
            if (removeAdsMenuItem != null)
                removeAdsMenuItem.setVisible(true);
            if (SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
                binding.appBarMain.contentMain.mainAdLayout.setVisibility(View.GONE);
                binding.appBarMain.contentMain.shimmerEffects.setVisibility(View.GONE);
            } else {
                if (Constants.isRated) {
                    if (nativeAd == null)
                        loadNativeAd();
                } else {
                    binding.appBarMain.contentMain.mainAdLayout.setVisibility(View.GONE);
                    binding.appBarMain.contentMain.shimmerEffects.setVisibility(View.GONE);
                }
                googleAds = new GoogleAds(appContext, MainActivity.this);
                googleAds.setInterstitialId(getString(R.string.admob_interstitial_id));
                googleAds.setInterstitialAdListener(MainActivity.this);
                googleAds.loadInterstitialAd(false);
            }

        });
    }

    /**
     * Persists the purchase flag and hides the menu item and ad layout; removeAdsMenuItem must
     * already be set by onCreateOptionsMenu.
     */
    private void hideRemoveAds() {
        SharedPref.getInstance(appContext).putBoolean("removeads", true);
        removeAdsMenuItem.setVisible(false);
        binding.appBarMain.contentMain.mainAdLayout.setVisibility(View.GONE);
    }

    /**
     * Opens speech to text at once unless the helper exists, ads are active and this is an
     * interstitial click. In that case it shows the interstitial with target 2 and leaves the move
     * to onAdResumed. Trace with frequency 3: clickCount 3 gives 3 % 3 == 0, so the ad shows, and
     * clickCount becomes 4 either way.
     */
    private void onSpeechToTextClicked(View view) {
        pendingNavTarget = 2;
        if (googleAds != null)
            if (!SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
                if (clickCount % interstitialFrequency == 0) {
                    pendingNavigation = true;
                    // Set before the interstitial is shown and cleared again in onAdResumed.
                    Constants.isRecording = true;
                    googleAds.showInterstitialAd(false);
                } else {
                    openActivity(SpeechToTextActivity.class);
                }
            } else {
                openActivity(SpeechToTextActivity.class);
            }
        else
            openActivity(SpeechToTextActivity.class);

        ++clickCount;
    }

    /**
     * Same flow as onSpeechToTextClicked with target 3; the three buttons share one clickCount, so
     * the cadence counts clicks across all of them.
     */
    private void onTextToSpeechClicked(View view) {
        pendingNavTarget = 3;
        if (googleAds != null)
            if (!SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
                if (clickCount % interstitialFrequency == 0) {
                    pendingNavigation = true;
                    Constants.isRecording = true;
                    googleAds.showInterstitialAd(false);
                } else {
                    openActivity(TextToSpeech.class);
                }
            } else {
                openActivity(TextToSpeech.class);
            }
        else
            openActivity(TextToSpeech.class);

        ++clickCount;
    }

    /**
     * Same flow with target 4 for the saved-records screen.
     */
    private void onSavedClicked(View view) {
        pendingNavTarget = 4;
        if (googleAds != null)
            if (!SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
                if (clickCount % interstitialFrequency == 0) {
                    pendingNavigation = true;
                    Constants.isRecording = true;
                    googleAds.showInterstitialAd(false);
                } else {
                    openActivity(SavedActivity.class);
                }
            } else {
                openActivity(SavedActivity.class);
            }
        else
            openActivity(SavedActivity.class);

        ++clickCount;
    }

    /**
     * Only the newest native ad is kept in nativeAd, and the previous one goes through destroy()
     * first.
     * attachNativeAdTo later reuses the held ad for the back-press dialog.
     */
    private void showNativeAd(NativeAd nativeAd1) {
        if (nativeAd != null)
            nativeAd.destroy();

        nativeAd = nativeAd1;

        // Swaps the loading shimmer for the ad container once an ad has arrived.
        binding.appBarMain.contentMain.shimmerEffects.stopShimmer();
        binding.appBarMain.contentMain.shimmerEffects.setVisibility(View.GONE);
        binding.appBarMain.contentMain.adsLayout.setVisibility(View.VISIBLE);
        // Assumes that your ad layout is in a file call ad_unified.xml
        // in the res/layout folder
        NativeAdView adView = (NativeAdView) getLayoutInflater()
                .inflate(R.layout.ad_unified, null);

        // This method sets the text, images and the native ad, etc into the ad
        // view.
        populateNativeAdView(nativeAd1, adView);
        // Clearing first keeps a single ad view in the placeholder when a later load replaces the
        // ad.
        binding.appBarMain.contentMain.adPlaceholder.removeAllViews();
        binding.appBarMain.contentMain.adPlaceholder.addView(adView);
    }

    /**
     * Closes the dialog window before the activity finishes.
     */
    private void onExitClicked(View view) {
        backPressDialog.dismiss();
        finish();
    }

    /**
     * The button's label picks its action: only after showBackPressDialog relabelled it "Rate Us"
     * (compared ignoring case) does it open the store; otherwise it just closes the dialog, so
     * both literals must stay equal.
     */
    private void onRateUsClicked(TextView rateUsBtn, View view) {
        if (rateUsBtn.getText().toString().equalsIgnoreCase("Rate Us")) {
            openRateUsPage(this);
        } else {
            backPressDialog.dismiss();
        }
    }

    /**
     * Maps pendingNavTarget to a screen class; any value outside 1 to 4 returns without opening
     * anything.
     */
    private void navigateToPendingTarget() {
        Class targetClass = null;

        if (pendingNavTarget == 1) {
            targetClass = SettingsActivity.class;
        } else if (pendingNavTarget == 2) {
            targetClass = SpeechToTextActivity.class;
        } else if (pendingNavTarget == 3) {
            targetClass = TextToSpeech.class;
        } else if (pendingNavTarget == 4) {
            targetClass = SavedActivity.class;
        } else {
            return;
        }

        openActivity(targetClass);
    }

    @Override
    public void onAdEvent() {

    }

    @Override
    public void onInterstitialReady() {
        // Each ready interstitial rebuilds the ad state and a new helper through refreshAdState.
        refreshAdState();
    }

    @Override
    public void onAdResumed() {
        // Clears isRecording, runs a deferred navigation once because the flag is cleared before
        // navigating, and requests the next interstitial; googleAds must be non-null here.
        Constants.isRecording = false;
        if (pendingNavigation) {
            pendingNavigation = false;
            navigateToPendingTarget();
        }
        googleAds.loadInterstitialAd(false);
    }

    @Override
    public void onAdFinished() {
        finish();
    }

    @Override
    public void onAdClosedEvent() {

    }

    /**
     * Registers each asset view with the NativeAdView before setNativeAd. Headline and media are
     * filled unchecked. Call to action, price and store become INVISIBLE when absent and keep
     * their space, while a missing icon is GONE and collapses. Both ad_unified and ad_unified1
     * must contain every id looked up here.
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

        ((TextView) (adView.getHeadlineView())).setText(nativeAd1.getHeadline());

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
     * Builds an AdLoader for the native unit whose loaded ads go to showNativeAd, with video
     * starting muted. A click on the ad starts a new load so a fresh ad replaces the clicked one,
     * and a failed load leaves the views unchanged.
     */
    private void loadNativeAd() {

        AdLoader.Builder builder = new AdLoader.Builder(MainActivity.this,
                getResources().getString(R.string.admob_native_id));

        builder.forNativeAd(nativeAd1 -> showNativeAd(nativeAd1));

        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                loadNativeAd();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Inflates the held native ad into a second view from ad_unified1 inside the given frame, as
     * used for the exit dialog. Nothing happens when no ad is held, and an exception is printed;
     * if it is thrown while populating, the frame keeps its old content.
     */
    public void attachNativeAdTo(FrameLayout f,
                                  Context context) {
        if (nativeAd != null) {
            try {
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified1, null);
                populateNativeAdView(nativeAd, adView);
                f.removeAllViews();
                f.addView(adView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Tries the store URL first and falls back to the web URL when no installed app handles the
     * first intent; it is static so other screens can call it with their own context.
     */
    public static void openRateUsPage(Context context) {
        try {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.marketUrl));
            context.startActivity(marketIntent);
        } catch (ActivityNotFoundException anfe) {
            Intent webIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(Constants.playStoreUrl));
            context.startActivity(webIntent);
        }
    }

    /**
     * Sends the app name as subject and Constants.shareText as body through the system chooser.
     */
    public static void shareApp(Context context) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT,
                Constants.appName);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, Constants.shareText);
        context.startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    public void showBackPressDialog() {
        // A fresh dialog is built on each call and replaces backPressDialog, so onExitClicked,
        // onRateUsClicked and onPause act on the newest one.
        backPressDialog = new Dialog(MainActivity.this);
        backPressDialog.setContentView(R.layout.backpress_dialog);
        backPressDialog.setCancelable(true);
        TextView exitBtn = backPressDialog.findViewById(R.id.exit_btn);
        TextView rateUsBtn = backPressDialog.findViewById(R.id.rate_us_btn);

        // Every third back press offers the rating button
        int backPressFreq = SharedPref.getInstance(appContext).getInt("backPressFreq", 1);
        // Trace: the stored counter goes from 1 to 2, then from 2 to 3; at 3 the label becomes
        // "Rate Us" and the counter resets to 1, and on the other showings the label keeps the
        // layout's text.
        if (backPressFreq == 3) {
            rateUsBtn.setText("Rate Us");
            SharedPref.getInstance(appContext).putInt("backPressFreq", 1);
        } else {
            ++backPressFreq;
            SharedPref.getInstance(appContext).putInt("backPressFreq", backPressFreq);
        }

        FrameLayout frameLayout = backPressDialog.findViewById(R.id.fl_adplaceholder);

        // The dialog takes over the held ad, so the on-screen ad layout is hidden while it shows;
        // this needs ads active, Constants.isRestored and a loaded ad.
        if (!SharedPref.getInstance(appContext).getBoolean("removeads", false))
            if (Constants.isRestored)
                if (nativeAd != null) {
                    binding.appBarMain.contentMain.mainAdLayout.setVisibility(View.GONE);
                    attachNativeAdTo(frameLayout, MainActivity.this);
                }


        exitBtn.setOnClickListener(view -> onExitClicked(view));

        rateUsBtn.setOnClickListener(view -> onRateUsClicked(rateUsBtn, view));
        backPressDialog.show();

        // On cancel, it loads a new native ad when Constants.isRated holds, otherwise it hides the
        // main ad layout; Android dismisses a cancelled dialog too, so the dismiss listener runs
        // as well.
        backPressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (!SharedPref.getInstance(appContext).getBoolean("removeads", false))
                    if (Constants.isRated)
                        loadNativeAd();
                    else
                        binding.appBarMain.contentMain.mainAdLayout.setVisibility(View.GONE);
            }
        });

        // Shows again the on-screen ad layout that was hidden when the dialog took the ad, when
        // ads are active and Constants.isRated holds.
        backPressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (!SharedPref.getInstance(appContext).getBoolean("removeads", false))
                    if (Constants.isRated)
                        binding.appBarMain.contentMain.mainAdLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Buy starts the purchase through the billing helper created in setupUi and does nothing while
     * that helper is null; Cancel just closes the dialog.
     */
    public void showRemoveAdsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.remove_ads);
        builder.setMessage(R.string.remove_ads_message);
        builder.setPositiveButton(getResources().getString(R.string.buy), new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                if (inAppPurchase != null)
                    inAppPurchase.startPurchase();
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    @Override
    public void onAdStarted() {

    }

    @Override
    public void onAdsRemoved() {
        // Routes to hideRemoveAds on the UI thread because that method changes views and the menu
        // item.
        runOnUiThread(() -> hideRemoveAds());
    }

    @Override
    public void onBackPressed() {
        // Once is_rateus_shown is stored, as onRateUsAccepted does, back exits normally instead of
        // showing the dialog.
        if (!SharedPref.getInstance(appContext).getBoolean("is_rateus_shown", false)) {
            showBackPressDialog();
        } else
            super.onBackPressed();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_removeads, menu);
        removeAdsMenuItem = menu.findItem(R.id.remove_Btn);
        // Hides the remove-ads item when the purchase flag is already stored, so a past purchase
        // is reflected.
        if (SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
            removeAdsMenuItem.setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the held native ad when the activity is torn down.
        if (nativeAd != null)
            nativeAd.destroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        if (id == R.id.remove_Btn) {
            // The purchase dialog opens only with a network connection; otherwise a toast explains
            // why.
            if (Constants.isNetworkConnected(appContext)) {
                showRemoveAdsDialog();
            } else
                Constants.showToast(appContext, "Internet Connection Required!");
        } else if (id == R.id.setting_btn) {
            // Settings opens directly from the menu, never through an interstitial.
            pendingNavTarget = 1;
            openActivity(SettingsActivity.class);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // Closes an open exit dialog and stops the shimmer animation while the screen is in the
        // background.
        if (backPressDialog != null)
            if (backPressDialog.isShowing())
                backPressDialog.dismiss();
        binding.appBarMain.contentMain.shimmerEffects.stopShimmer();
        super.onPause();
        isPaused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPaused = false;
        // Reloads an interstitial on return if ads are active and the helper exists without a
        // loaded ad.
        if (!SharedPref.getInstance(appContext).getBoolean("removeads", false))
            if (googleAds != null) {
                if (googleAds.interstitialAd == null)
                    googleAds.loadInterstitialAd(false);
            }
    }

    @Override
    protected View inflateContentView() {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Publishes this activity in the static instance, sets the shared context and exception
        // handler, logs the available locales, reads the interstitial frequency and wires the
        // three feature buttons.
        instance = MainActivity.this;
        appContext = this;
        exceptionHandler = new AppExceptionHandling(appContext, null, false);
        Locale[] locales = Locale.getAvailableLocales();
        Arrays.toString(locales);
        Log.e("locales", Arrays.toString(locales));
        // Default 3, so without a stored value the third, sixth and ninth feature clicks show an
        // interstitial.
        interstitialFrequency = SharedPref.getInstance(getBaseContext()).getLong("mInterCounter", 3);

        binding.appBarMain.contentMain.speechToTextButton.setOnClickListener(view -> onSpeechToTextClicked(view));
        binding.appBarMain.contentMain.textToSpeechButton.setOnClickListener(view -> onTextToSpeechClicked(view));
        binding.appBarMain.contentMain.savedButton.setOnClickListener(view -> onSavedClicked(view));
    }

    @Override
    public void onRateUsAccepted() {
        SharedPref.getInstance(appContext).putBoolean("is_rateus_shown", true);
        openRateUsPage(this);
    }

    @Override
    protected void setupUi(Bundle savedInstanceState) {
        // Sets the toolbar title, starts billing with this activity as listener, saves a welcome
        // note on first launch and schedules the daily alarm once.
        setSupportActionBar(binding.appBarMain.toolbar);
        getSupportActionBar().setTitle(null);
        binding.appBarMain.toolbar.setTitle(R.string.app_name);
        binding.appBarMain.toolbar.setSubtitleTextColor(getResources().getColor(R.color.white));

        inAppPurchase = new InAppPurchase1Class(appContext, this);
        inAppPurchase.setupBilling(this);


        // On first launch, store a welcome note with the US flag as its language label
        if (SharedPref.getInstance(appContext).getInt("key", 0) != 1) {
            SharedPref.getInstance(appContext).putInt("key", 1);
            String quote = getResources().getString(R.string.fstText);
            // Offset from ASCII 'A' (0x41) to the Unicode regional indicator letter A (0x1F1E6);
            // adding it to each letter gives 'U' 0x55 as 0x1F1FA and 'S' 0x53 as 0x1F1F8, which
            // pair into the flag.
            int thirtyTwo = 0x1F1E6 - 0x41;
            int firstHalf = "US".codePointAt(0) + thirtyTwo;
            int secondHalf = "US".codePointAt(1) + thirtyTwo;
            String countryFlag = new String (Character.toChars(firstHalf)) +
                    new String (Character.toChars(secondHalf));
            String country = countryFlag + " " + "English (United States)";
            SavedRecord model = new SavedRecord("Welcome Note", quote,  country, "en_US", "en");
            model.save(appContext);
        }

        isDailyEnabled = SharedPref.getInstance(appContext).getBoolean("is_daily", true);


        isDailyEnabled = SharedPref.getInstance(appContext).getBoolean("is_daily", true);

        // The is_alarm_set flag limits this scheduling to the first run; later on and off changes
        // are made in SettingsActivity.
        if (!SharedPref.getInstance(appContext).getBoolean("is_alarm_set", false)) {
            Constants.rescheduleDailyAlarm(appContext);
            SharedPref.getInstance(appContext).putBoolean("is_alarm_set", true);
        }

    }



}
