/*
 * Screen that reads typed or pasted text aloud through the shared TextToSpeechHelper singleton. It
 * also lets the user share the text or open a language picker. Sharing and language picking are
 * paced by click counters. On every Nth click an interstitial is shown first, the intended action
 * is parked in pendingAction, and the interstitial's dismissed or failed callback runs it through
 * performPendingAction. Speaking opens a non-cancelable progress dialog, which ttsListener or an
 * init failure closes. onResume reloads the chosen locale, language name and flag from SharedPref
 * and registers the speech listener again.
 */
package com.cytatec.converter.app;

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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.cytatec.converter.app.databinding.ActivityTextToSpeechBinding;
import com.cytatec.helper.GoogleAds;
import com.cytatec.helper.TextToSpeechHelper;
import com.cytatec.listener.InterstitialAdListener;
import com.cytatec.sharedPreference.SharedPref;

import java.util.Locale;
import java.util.Objects;

public class TextToSpeech extends BaseActivity implements InterstitialAdListener {

    /**
     * Inflated in createContentView; initData, the click handlers and speak all reach views
     * through it.
     */
    ActivityTextToSpeechBinding binding;
    @BindView(R.id.LLLanguage)
    LinearLayout mLanguge_layout;
    @BindView(R.id.flAdplaceholder)
    FrameLayout mNativeAd_layout;

    @BindView(R.id.native_layout)
    LinearLayout mMainNativeAd_layout;
    private NativeAd nativeAd;
    /**
     * Placeholder that runs while the native ad loads; showNativeAd stops and hides it, and
     * initViews hides it when no native ad will be requested.
     */
    @BindView(R.id.shimmerViewContainer)
    ShimmerFrameLayout mShimmer;
    /**
     * Every-Nth-click thresholds for the share and language interstitials, read in initData with a
     * default of 3; they are modulo divisors, so a stored 0 makes the modulo throw
     * ArithmeticException.
     */
    long interCounterInner, interCounterLanguages;
    GoogleMobileAdsConsentManager consentManager;
    /**
     * Language tag read in onResume (default "en-US") and turned into the Locale that speak
     * applies before each utterance.
     */
    private String localeTag;
    private String flagEmoji;
    /**
     * Input captured at the share click, so the text sent after an interstitial is the text
     * present at the click rather than at dismissal.
     */
    private String shareText;
    /**
     * Action run by performPendingAction: 1 shares shareText and 2 opens LanguageActivity; any
     * other value does nothing.
     */
    private int pendingAction;
    /**
     * Set only while an interstitial shown for a parked action is outstanding; each interstitial
     * callback clears it before running the action, so the action runs at most once per show.
     */
    private boolean pendingInterstitial = false;
    private ProgressDialog progressDialog;
    private boolean paused = false;
    /**
     * Both counters start at 1, so with a threshold of 3 clicks 3, 6, 9 show an interstitial and
     * every other click acts at once.
     */
    private int innerClickCount = 1;
    private int languagesClickCount = 1;

    /**
     * Speech engine callbacks; completion or error is what closes the non-cancelable loading
     * dialog opened by onSpeakClick.
     */
    TextToSpeechHelper.iTextToSpeechHelper ttsListener = new TextToSpeechHelper.iTextToSpeechHelper() {
        @Override
        public void onStart(String s) {

        }

        @Override
        public void onDone(String s) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

        }

        @Override
        public void onError(String s) {
            if (progressDialog != null) {
                progressDialog.dismiss();
                // The toast appears only if a dialog has been created, that is after at least one
                // Speak click.
                Constants.showToast(appContext, "Audio Coming Soon");
            }
        }
    };

    /**
     * The text is spoken only after the engine reports success. A null argument just initializes,
     * while an empty string still reaches speak. A failure closes the loading dialog.
     */
    private void initTts(final String txtParam) {
        // Exceptions thrown synchronously by init become a long toast; failures reported later
        // arrive through onInitFailure.
        try {
            TextToSpeechHelper.getInstance().init(appContext, new TextToSpeechHelper.iTtsListener() {
                @Override
                public void onInitSuccess() {

                    if (txtParam != null) {
                        // speak checks isReady again; if the helper reports ready it applies the
                        // saved locale and speaks, otherwise it calls initTts once more.
                        speak(txtParam);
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



    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    protected View createContentView() {
        binding = ActivityTextToSpeechBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // The activity itself becomes appContext, which the ProgressDialog, toasts and GoogleAds
        // created later all use.
        appContext = TextToSpeech.this;
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(null);
        binding.toolbar.setTitle(R.string.TextToSpeech);
        binding.toolbar.setNavigationIcon(R.drawable.ic_back_arrow);
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        interCounterInner = SharedPref.getInstance(getApplicationContext()).getLong("mInterCounterInner", 3);
        interCounterLanguages = SharedPref.getInstance(getApplicationContext()).getLong("mInterCounterLanguages", 3);
    }

    /**
     * AdLoader callback for each delivered ad: it swaps the shimmer for the ad container and
     * inflates a fresh small ad view, replacing any view already in the frame.
     */
    private void showNativeAd(NativeAd createdNativeAd) {
        // Any earlier ad goes through destroy() before the field is pointed at the newly delivered one.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        nativeAd = createdNativeAd;

        mShimmer.stopShimmer();
        mShimmer.setVisibility(View.GONE);
        mMainNativeAd_layout.setVisibility(View.VISIBLE);

        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.native_ad_layout_small, null);
        populateAdView(nativeAd, adView);

        mNativeAd_layout.removeAllViews();
        mNativeAd_layout.addView(adView);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The ads helper is created only when ads are not removed; the share and language handlers
        // test the same flag before touching ads, so with ads removed they never use the null
        // helper.
        if (!SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
            mShimmer.startShimmer();
            ads = new GoogleAds(appContext, this);
            ads.setInterstitialAdUnitId(getString(R.string.ssl_instertitial_app_id));
            ads.setInterstitialAdListener(this);
        }

        consentManager = new GoogleMobileAdsConsentManager(getApplicationContext());
        if (!SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
            if (Constants.nativeAdsEnabled) {
                // A native ad is requested only when none is held and consent allows it; without
                // consent nothing here hides the shimmer.
                if (nativeAd == null && consentManager.canRequestAds()) {
                    loadNativeAd();
                }
            } else {
                mShimmer.setVisibility(View.GONE);
                mMainNativeAd_layout.setVisibility(View.GONE);
            }
        } else {
            mShimmer.setVisibility(View.GONE);
            mMainNativeAd_layout.setVisibility(View.GONE);
        }


        if (!TextToSpeechHelper.getInstance().isReady()) {
            try {
                initTts(null);
            } catch (Exception e) {
                Toast.makeText(appContext, e.toString(), Toast.LENGTH_LONG).show();
            }
        }


        setupClickListeners();
    }

    private void onPasteClick(View view) {

        final String pasteData = Constants.getClipboardText(appContext);
        // An empty or null clipboard only produces a toast and keeps the current input.
        if (TextUtils.isEmpty(pasteData)) {
            Constants.showToast(appContext, "Nothing to paste here");
        } else {
            binding.inputEdittext.setText(pasteData);
        }


    }

    private void onClearClick(View view) {
        binding.inputEdittext.setText("");
    }

    private void onShareClick(View view) {

        shareText = binding.inputEdittext.getText().toString();
        // Whitespace-only input counts as empty here, unlike onSpeakClick, which rejects only a
        // truly empty string.
        if (!(binding.inputEdittext.getText().toString().trim().length() == 0)) {
            pendingAction = 1;

            if (SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
                performPendingAction();
            } else {
                // Every Nth share shows an interstitial first
                if (innerClickCount % interCounterInner == 0) {
                    pendingInterstitial = true;
                    // Suppresses the app-open ad while the interstitial is up;
                    // onInterstitialDismissed sets it back to false.
                    Constants.skipAppOpenAd = true;
                    ads.showInterstitialAd(false);
                } else {
                    performPendingAction();
                }
                // The counter advances on every non-empty share, whether or not an ad was shown.
                innerClickCount++;
            }

        } else {
            Constants.showToast(appContext, "No text entered");
        }


    }

    private void onSpeakClick(View view) {


        String text = binding.inputEdittext.getText().toString();

        // Only an empty string is rejected; text made of spaces still goes on to speak.
        if (TextUtils.isEmpty(text)) {
            Constants.showToast(appContext, "Noting to speak");
        } else {

            // The dialog is created once and reused, and both branches rebuild the same black,
            // 1.2x-sized loading message; it stays non-cancelable, so only ttsListener or
            // onInitFailure dismiss it.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(appContext);
                progressDialog.setCancelable(false);

                String msg = getResources().getString(R.string.loading);
                SpannableString message = new SpannableString(msg);
                message.setSpan(new ForegroundColorSpan(Color.BLACK), 0, message.length(), 0);
                message.setSpan(new RelativeSizeSpan(1.2f), 0, message.length(), 0);

                progressDialog.setMessage(message);
            } else {
                progressDialog.setCancelable(false);

                String msg = getResources().getString(R.string.loading);
                SpannableString message = new SpannableString(msg);
                message.setSpan(new ForegroundColorSpan(Color.BLACK), 0, message.length(), 0);
                message.setSpan(new RelativeSizeSpan(1.2f), 0, message.length(), 0);

                progressDialog.setMessage(message);

            }
            // Shown before speak starts, so the engine callbacks find it open when they dismiss
            // it.
            progressDialog.show();

            speak(text);
        }
    }

    private void onLanguagesClick(View view) {

        // Uses its own counter and threshold, so share and language ads are paced apart: with
        // threshold 3, clicks 1 and 2 open LanguageActivity directly and click 3 shows an ad
        // first.
        pendingAction = 2;
        if (SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
            performPendingAction();
        } else {
            if (languagesClickCount % interCounterLanguages == 0) {
                pendingInterstitial = true;
                Constants.skipAppOpenAd = true;
                ads.showInterstitialAd(false);
            } else {
                performPendingAction();
            }
            languagesClickCount++;
        }
    }

    /**
     * Registers each asset view with the NativeAdView and fills it. A missing call-to-action is
     * made INVISIBLE, keeping its space in the layout, while a missing icon is made GONE.
     */
    private void populateAdView(NativeAd nativeAd, NativeAdView adView) {

        adView.setMediaView(adView.findViewById(R.id.ad_media));

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        // Some assets are guaranteed to be in every NativeAd.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());


        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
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

        // setNativeAd runs only after every asset view is registered and filled.
        adView.setNativeAd(nativeAd);

        VideoController vc = nativeAd.getMediaContent().getVideoController();
        if (vc.hasVideoContent()) {
            // The callback only forwards to the default onVideoEnd.
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {

                    super.onVideoEnd();

                }
            });

        }
    }

    /**
     * Builds an AdLoader whose video ads start muted and whose ads are delivered to showNativeAd;
     * a failed load does nothing, so the shimmer keeps running.
     */
    private void loadNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.addmob_native_ad));
        builder.forNativeAd(this::showNativeAd);
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // A click requests a replacement ad; when it arrives, showNativeAd destroys the
                // clicked one.
                loadNativeAd();
            }
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }


    private void setupClickListeners() {
        binding.pastBtn.setOnClickListener(this::onPasteClick);
        binding.clearBtn.setOnClickListener(this::onClearClick);
        binding.shareBtn.setOnClickListener(this::onShareClick);
        binding.speakBtn.setOnClickListener(this::onSpeakClick);
        binding.languageLayout.setOnClickListener(this::onLanguagesClick);
    }

    private void speak(String text) {

        Constants.hideKeyboard(appContext, binding.inputEdittext);


        AudioManager audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        Objects.requireNonNull(audioManager);
        // A volume of 0 or 1–2 only produces a toast; speaking still goes ahead.
        int musicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        if (musicVolume == 0) {
            Constants.showToast(appContext, "Please unmute media volume");
        } else if (musicVolume <= 2) {
            Constants.showToast(appContext, "Please increase media volume");
        }

        audioManager.getRingerMode();

        // stop() is called before every new request, so a new Speak click ends the previous
        // utterance first.
        TextToSpeechHelper.getInstance().stop();
        // If the helper is not ready, initTts(text) speaks once init succeeds; otherwise the saved
        // localeTag is set before each utterance, so a language change takes effect on the next
        // click.
        if (!TextToSpeechHelper.getInstance().isReady()) {
            try {
                initTts(text);
            } catch (Exception e) {
                Log.i("error : ", e.toString());
            }
        } else {
            try {
                // For example, forLanguageTag turns "en-US" into language en with region US.
                Locale audioLocale = Locale.forLanguageTag(localeTag);
                TextToSpeechHelper.getInstance().setLanguage(audioLocale, true, false);
                TextToSpeechHelper.getInstance().speak(text);
            } catch (Exception e) {
                Log.e("error", e.getMessage());
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Speech stops and the ad goes through destroy() only after super.onBackPressed() has run.
        TextToSpeechHelper.getInstance().stop();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
        // Speech is stopped whenever the screen leaves the foreground.
        TextToSpeechHelper.getInstance().stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        if (!SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
            if (ads != null) {
                // Loads an interstitial only when the helper holds none, so returning to the
                // screen refills it after one has been shown.
                if (ads.interstitialAd == null) {
                    ads.loadInterstitialAd(false);
                }
            }
        }
        // Read again on every resume, so values written to these keys while another screen was in
        // front show up on return.
        localeTag = SharedPref.getInstance(appContext).getString("ttsLocale", "en-US");


        flagEmoji = SharedPref.getInstance(appContext).getString("ttsFlag", "");
        if (flagEmoji.isEmpty()) {
            // Default flag: regional indicator symbols for "US"
            flagEmoji = new String(Character.toChars(Character.codePointAt("US", 0) - 0x41 + 0x1F1E6));
            flagEmoji += new String(Character.toChars(Character.codePointAt("US", 1) - 0x41 + 0x1F1E6));
        }

        String langName = SharedPref.getInstance(appContext).getString("ttsLangName", "English (United States)");
        binding.languageTextView.setText(langName);
        if (flagEmoji != null && !flagEmoji.isEmpty()) {
            // The flag passes through Html.fromHtml, so a stored value may be an HTML entity as
            // well as a raw emoji.
            binding.langFlagTxtv.setText(Html.fromHtml(flagEmoji));

        }
        // Registered on every resume, pointing helper callbacks at this activity's ttsListener.
        TextToSpeechHelper.getInstance().setListener(this, ttsListener);

    }

    private void performPendingAction() {
        if (pendingAction == 1) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, Constants.appName);
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            startActivity(Intent.createChooser(sendIntent, "Share via"));
        } else if (pendingAction == 2) {
            Bundle extras = new Bundle();
            extras.putInt("sstFlag", 2);

            launchActivityWithExtras(LanguageActivity.class, extras);

        }
    }


    @Override
    public void onInterstitialLoaded() {

    }

    @Override
    public void onInterstitialDismissed() {

        // Clears the app-open suppression set before the show, runs any parked action, then
        // preloads the next interstitial.
        Constants.skipAppOpenAd = false;
        if (pendingInterstitial) {
            pendingInterstitial = false;
            performPendingAction();
        }
        ads.loadInterstitialAd(false);
    }

    @Override
    public void onInterstitialFailed() {

        // A failed show still runs the parked action, so the click is not lost; no new
        // interstitial is requested here.
        if (pendingInterstitial) {
            pendingInterstitial = false;
            performPendingAction();
        }
    }

}
