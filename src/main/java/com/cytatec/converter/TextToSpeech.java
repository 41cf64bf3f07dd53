/*
 * Activity that lets the user type or paste text, hear it through the shared TextToSpeechHelper
 * singleton, share it, or open LanguageActivity to pick the speech language. Unless the
 * "removeads" preference is set, the share and language actions are gated by a click counter:
 * every Nth click shows an interstitial, the chosen action is stored in pendingAction, and
 * onAdClosed or onAdFinished runs it afterwards. A native ad is loaded into the placeholder while
 * a shimmer shows. initData reads the counters, setupUi builds the ad objects and warms up the
 * speech engine, and onResume reloads the locale, flag and language name from preferences and
 * re-registers the speech callback.
 */
package com.cytatec.converter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.cytatec.converter.app.R;
import com.cytatec.converter.databinding.ActivityTextToSpeechBinding;
import com.cytatec.helper.GoogleAds;
import com.cytatec.helper.TextToSpeechHelper;
import com.cytatec.listener.InterstitialAdListener;
import com.cytatec.sharedPreference.SharedPref;

import java.util.Locale;
import java.util.Objects;

public class TextToSpeech extends BaseActivity implements InterstitialAdListener {

    @BindView(R.id.fl_adplaceholder)
    FrameLayout mNativeAd_layout;
    @BindView(R.id.shimmer_eefects)
    ShimmerFrameLayout mShimmer;
    @BindView(R.id.ads_layout)
    LinearLayout mMainNativeAd_layout;
    @BindView(R.id.language_layout)
    LinearLayout mLanguge_layout;
    private String ttsLocale, inputText, flagEmoji;
    private ProgressDialog progressDialog;
    private NativeAd nativeAd;
    /**
     * Action to run once any interstitial is done: 1 shares the text, 2 opens LanguageActivity;
     * performPendingAction ignores any other value.
     */
    private int pendingAction;
    ActivityTextToSpeechBinding binding;
    /**
     * Interstitial frequency for share clicks and language clicks, read in initData with a default
     * of 3.
     */
    long interCounterInner,interCounterLanguages;
    /**
     * Speech events close the "fetching audio" dialog that onSpeakClick opened: a started
     * utterance dismisses it, and an error dismisses it and shows a toast; the toast appears only
     * if the dialog exists.
     */
    TextToSpeechHelper.iTextToSpeechHelper ttsCallback = new TextToSpeechHelper.iTextToSpeechHelper() {
        @Override
        public void onDone(String utteranceId) {
        }

        @Override
        public void onStart(String utteranceId) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }

        @Override
        public void onError(String utteranceId) {
            if (progressDialog != null) {
                progressDialog.dismiss();
                Constants.showToast(appContext, "Audio Coming Soon");
            }
        }
    };

    /**
     * Set only when an interstitial is shown for a click, so the ad callbacks run the pending
     * action only for ads this screen asked for.
     */
    private boolean adPending = false;
    private boolean paused = false;
    /**
     * Both counters start at 1, so with a counter of 3 the first two clicks act at once and the
     * third shows an ad (3 % 3 == 0).
     */
    private int innerClickCount = 1;
    private int languageClickCount = 1;

    /**
     * Initialises the singleton engine and, on success, speaks the given text, so the first Speak
     * tap works before the engine is ready; on failure the progress dialog is closed so it does
     * not stay on screen.
     */
    private void initTtsAndSpeak(String text) {
        try {
            TextToSpeechHelper.getInstance().init(appContext, new TextToSpeechHelper.iTtsListener() {
                @Override
                public void onInitSuccess() {
                    // setupUi passes null, so warm-up initialisation does not reach speak.
                    if (text != null) {
                        speak(text);
                    }
                }

                @Override
                public void onInitFailure() {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
            });
        } catch (Exception e) {
            Toast.makeText(appContext, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    /**
     * Callback from AdLoader: destroys the ad held before and keeps the new one so only one is
     * alive, stops the shimmer, and swaps a freshly inflated ad view into the placeholder.
     */
    private void showNativeAd(NativeAd nativeAd) {
        if (TextToSpeech.this.nativeAd != null) {
            TextToSpeech.this.nativeAd.destroy();
        }
        TextToSpeech.this.nativeAd = nativeAd;
        mShimmer.stopShimmer();
        mShimmer.setVisibility(View.GONE);
        mMainNativeAd_layout.setVisibility(View.VISIBLE);
        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.small_ad_unified, null);
        populateAdView(nativeAd, adView);
        mNativeAd_layout.removeAllViews();
        mNativeAd_layout.addView(adView);
    }

    private void onPasteClick(View view) {
        String text = Constants.getClipboardText(appContext);
        if (TextUtils.isEmpty(text))
            Constants.showToast(appContext, "Nothing to paste here");
        else
            binding.editText.setText(text);
    }

    private void onClearClick(View view) {
        binding.editText.setText("");
    }

    /**
     * inputText is captured here, before any ad, so a share that runs after the interstitial sends
     * the text as it was at click time; whitespace-only input is rejected.
     */
    private void onShareClick(View view) {
        inputText = binding.editText.getText().toString();
        if (binding.editText.getText().toString().trim().length() == 0) {
            Constants.showToast(appContext, "No text entered");
        } else {
            pendingAction = 1;
            if (SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
                performPendingAction();
            } else {
                // With ads on, this click either shows an interstitial and defers the share to the
                // ad callbacks, or shares at once; the counter advances in both cases.
                if (innerClickCount % interCounterInner == 0) {
                    adPending = true;
                    Constants.isRecording = true;
                    googleAds.showInterstitial(false);
                } else {
                    performPendingAction();
                }
                innerClickCount++;
            }
        }
    }

    private void onSpeakClick(View view) {
        String text = binding.editText.getText().toString();
        if (TextUtils.isEmpty(text))
            Constants.showToast(appContext, "Noting to speak");
        else {
            // The dialog is created once and then reused; both branches set the same black,
            // 1.2x-sized message and show it before speaking.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(appContext);
                progressDialog.setCancelable(false);
                String str = getResources().getString(R.string.fetchingAudio);
                SpannableString ss1 = new SpannableString(str);
                ss1.setSpan(new ForegroundColorSpan(Color.BLACK), 0, ss1.length(), 0);
                ss1.setSpan(new RelativeSizeSpan(1.2f), 0, ss1.length(), 0);
                progressDialog.setMessage(ss1);
                progressDialog.show();
            } else {
                progressDialog.setCancelable(false);
                String str = getResources().getString(R.string.fetchingAudio);
                SpannableString ss1 = new SpannableString(str);
                ss1.setSpan(new ForegroundColorSpan(Color.BLACK), 0, ss1.length(), 0);
                ss1.setSpan(new RelativeSizeSpan(1.2f), 0, ss1.length(), 0);
                progressDialog.setMessage(ss1);
                progressDialog.show();
            }
            speak(text);
        }
    }

    /**
     * Same gating as sharing but with its own counter, so language clicks and share clicks trigger
     * ads independently.
     */
    private void onLanguageClick(View view) {
        pendingAction = 2;
        if (SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
            performPendingAction();
        } else {
            if (languageClickCount % interCounterLanguages == 0) {
                adPending = true;
                Constants.isRecording = true;
                googleAds.showInterstitial(false);
            } else {
                performPendingAction();
            }
            languageClickCount++;
        }
    }

    /**
     * Each asset view is registered with the NativeAdView before setNativeAd so the SDK can track
     * them; missing assets are hidden, with INVISIBLE keeping the layout space and GONE collapsing
     * the icon.
     */
    private void populateAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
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

        VideoController vc = nativeAd.getMediaContent().getVideoController();

        // Video callbacks are attached only when the media holds video; the end callback only
        // calls the superclass.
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
     * Requests one native ad with video starting muted and hands it to showNativeAd.
     */
    private void loadNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.admob_native_id));
        builder.forNativeAd(this::showNativeAd);
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // A click on the ad triggers a new request, so the placeholder gets a fresh ad; a
                // load failure is ignored and the shimmer stays shown.
                loadNativeAd();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private void setClickListeners() {
        binding.pasteBtn.setOnClickListener(this::onPasteClick);
        binding.clearBtn.setOnClickListener(this::onClearClick);
        binding.shareBtn.setOnClickListener(this::onShareClick);
        binding.speakBtn.setOnClickListener(this::onSpeakClick);
        binding.languageLayout.setOnClickListener(this::onLanguageClick);

    }

    /**
     * Hides the keyboard and warns if media volume is 0 or at most 2, but still goes on to speak.
     * Any utterance in progress is stopped first, then the text is spoken through the helper or,
     * if it is not initialised yet, through initTtsAndSpeak.
     */
    private void speak(String input) {
        Constants.hideKeyboard(appContext, binding.editText);
        AudioManager audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        Objects.requireNonNull(audioManager);
        int volumeLevel = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        if (volumeLevel == 0) {
            Constants.showToast(appContext, "Please unmute media volume");
        } else if (volumeLevel <= 2) {
            Constants.showToast(appContext, "Please increase media volume");
        }
        audioManager.getRingerMode();
        TextToSpeechHelper.getInstance().stop();
        if (!TextToSpeechHelper.getInstance().isInitialized()) {
            try {
                initTtsAndSpeak(input);
            } catch (Exception e) {
                Log.i("error : ", e.toString());
            }
        } else {
            try {
                // ttsLocale comes from the "ttsLocale" preference, loaded in onResume with "en-US"
                // as default, so the language is set again before every utterance.
                Locale loc = new Locale(ttsLocale);
                TextToSpeechHelper.getInstance().setLanguage(loc, true, false);
                TextToSpeechHelper.getInstance().speak(input);
            } catch (Exception e) {
                Log.e("error", e.getMessage());
            }
        }
    }

    private void performPendingAction() {
        if (pendingAction == 1) {
            // Plain-text ACTION_SEND through a chooser, with the app name as subject.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, Constants.appName);
            shareIntent.putExtra(Intent.EXTRA_TEXT, inputText);
            startActivity(Intent.createChooser(shareIntent, "Share via"));
        } else if (pendingAction == 2) {
            Bundle bundle = new Bundle();
            // LanguageActivity receives the int extra "sstFlag" set to 2.
            bundle.putInt("sstFlag", 2);
            openActivityWithBundle(LanguageActivity.class, bundle);
        }
    }

    @Override
    public void onAdShown() {

    }

    /**
     * Clears the flag set when the ad was shown, runs the deferred action, and preloads the next
     * interstitial so the next gated click has one ready.
     */
    @Override
    public void onAdClosed() {
        Constants.isRecording = false;
        if (adPending) {
            adPending = false;
            performPendingAction();
        }
        googleAds.loadInterstitial(false);
    }

    @Override
    public void onAdFinished() {
        // adPending is reset before the action runs, so if both this and onAdClosed fire for one
        // ad, the action still runs once.
        if (adPending) {
            adPending = false;
            performPendingAction();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Stops speech and destroys the held native ad when the screen is left with the back
        // action or the toolbar arrow.
        TextToSpeechHelper.getInstance().stop();
        if (nativeAd != null)
            nativeAd.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
        // Stops speech so it does not continue while the screen is in the background.
        TextToSpeechHelper.getInstance().stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        if (!SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
            // googleAds exists only when setupUi created it (ads not removed); an interstitial is
            // requested only when none is loaded.
            if (googleAds != null&&googleAds.interstitialAd==null) {
                googleAds.loadInterstitial(false);
            }
        }
        ttsLocale = SharedPref.getInstance(appContext).getString("ttsLocale", "en-US");
        flagEmoji = SharedPref.getInstance(appContext).getString("ttsFlag", "");
        // With no stored flag, the flag is built from "US": each letter becomes a regional
        // indicator, e.g. 'U' is 0x55, so 0x55 - 0x41 + 0x1F1E6 = 0x1F1FA, and 'S' gives 0x1F1F8.
        if (flagEmoji.isEmpty()) {
            // Build the flag emoji for "US" from regional indicator symbols
            int flagOffset = 0x1F1E6;
            int asciiOffset = 0x41;
            String countryCode = "US";
            int firstChar = Character.codePointAt(countryCode, 0) - asciiOffset + flagOffset;
            int secondChar = Character.codePointAt(countryCode, 1) - asciiOffset + flagOffset;
            flagEmoji = new String(Character.toChars(firstChar)) + new String(Character.toChars(secondChar));
        }
        String language = SharedPref.getInstance(appContext).getString("ttsLangName", "English (United States)");
        binding.languageName.setText(language);
        if (flagEmoji != null && !flagEmoji.isEmpty()) {
            binding.flagText.setText(Html.fromHtml(flagEmoji));
        }
        // The callback is set again on each resume so speech events from the singleton reach this
        // activity's dialog handling.
        TextToSpeechHelper.getInstance().setCallback(this, ttsCallback);
    }

    @Override
    protected View inflateContentView() {
        binding = ActivityTextToSpeechBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle paramBundle) {
        // appContext is set here; setupUi and the click handlers use it for preferences, toasts
        // and the speech helper.
        appContext = this;

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(null);
        binding.toolbar.setTitle(R.string.textToSpeech);
        binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        interCounterInner = SharedPref.getInstance(getApplicationContext()).getLong("mInterCounterInner", 3);
        interCounterLanguages = SharedPref.getInstance(getApplicationContext()).getLong("mInterCounterLanguages", 3);
    }

    @Override
    protected void setupUi(Bundle paramBundle) {
        // Ad objects are created only when ads are on; the same check then chooses between loading
        // a native ad (if none is held) and hiding the ad area.
        if (!SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
            mShimmer.startShimmer();
            googleAds = new GoogleAds(appContext, this);
            googleAds.setAdUnitId(getString(R.string.admob_interstitial_id));
            googleAds.setInterstitialListener(this);
        }
        if (!SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
            if (nativeAd == null) {
                loadNativeAd();
            }
        } else {
            mShimmer.setVisibility(View.GONE);
            mMainNativeAd_layout.setVisibility(View.GONE);
        }
        // Warm-up initialisation with null text, so the engine is ready before the first Speak tap
        // without speaking anything.
        if (!TextToSpeechHelper.getInstance().isInitialized()) {
            try {
                initTtsAndSpeak(null);
            } catch (Exception e) {
                Toast.makeText(appContext, e.toString(), Toast.LENGTH_LONG).show();
            }
        }
        setClickListeners();
    }

}
