/*
 * Shows one saved note, chosen by index from Constants.savedItems, and lets the user copy, share,
 * speak or edit its title and text. On back it sets a result that tells the caller whether an edit
 * was saved. Speech goes through the TextToSpeechHelper singleton. speakWithVolumeCheck speaks at
 * once when the helper is ready; otherwise speakText initializes it and calls back in on success.
 * A native ad is loaded into the frame layout unless ads are removed or disabled. The held
 * NativeAd is destroyed whenever it is replaced and when the activity is destroyed.
 */
package com.cytatec.converter.app;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.cytatec.converter.app.databinding.ActivityDisplayBinding;
import com.cytatec.helper.DBManager;
import com.cytatec.helper.TextToSpeechHelper;
import com.cytatec.model.SavedRecord;
import com.cytatec.sharedPreference.SharedPref;

import java.util.Locale;
import java.util.Objects;

public class DisplayActivity extends BaseActivity {
    /**
     * These fields are copied from the selected SavedRecord in initData. locale builds the speech
     * Locale, noteId is the database key used on update, and flag becomes the toolbar title.
     */
    String title, text, noteId, locale, languageCode, flag;
    /**
     * When true, the next tap on button2 unlocks the fields for editing; when false, the next tap
     * saves them. The two branches of onEditClicked flip it back and forth.
     */
    private boolean editing = true;
    private int index;
    /**
     * Set once an update has been saved, and never cleared. onBackPressed turns it into RESULT_OK.
     */
    private boolean edited = false;
    private int speed = 0;
    ArrayAdapter adapter;
    /**
     * Holds the ad currently on screen so that showNativeAd and onDestroy can release it.
     */
    private NativeAd nativeAd;
    ActivityDisplayBinding binding;
    GoogleMobileAdsConsentManager consentManager;

    /**
     * Initializes the helper, then speaks only if text is non-null; initViews passes null just to
     * start the engine. On success it goes back through speakWithVolumeCheck, which checks
     * readiness again before speaking. An init failure or an exception leaves nothing spoken and
     * shows no message.
     */
    private void speakText(final String text) {
        try {
            TextToSpeechHelper.getInstance().init(appContext, new TextToSpeechHelper.iTtsListener() {
                @Override
                public void onInitSuccess() {
                    if (text != null)
                        speakWithVolumeCheck(text);
                }

                @Override
                public void onInitFailure() {
                }
            });
        } catch (Exception e) {
        }

    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void onCopyClicked(View v) {
        // The trimmed text is copied under the clip label "text".
        String content = binding.editText.getText().toString().trim();
        Constants.copyToClipboard(appContext, "text", content);

    }

    private void onSpeakClicked(View v) {
        String content = binding.editText.getText().toString().trim();
        speakWithVolumeCheck(content);
    }

    private void onShareClicked(View v) {
        String shareBody = binding.editText.getText().toString();
        // Text that is empty or only whitespace shows a toast instead of sharing. Otherwise the
        // untrimmed text is what gets sent.
        if (binding.editText.getText().toString().trim().length() == 0) {
            Constants.showToast(appContext, "No text entered");
        } else {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, Constants.appName);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share via"));
        }

    }

    private void onEditClicked(View v) {
        // First tap: both fields become focusable, and the cursor is put at the end of each.
        if (editing) {
            binding.button2.setText("Update");
            binding.editText.requestFocus();
            binding.editText.setFocusableInTouchMode(true);
            binding.editText2.setFocusableInTouchMode(true);
            binding.editText.setSelection(binding.editText.getText().length());
            binding.editText2.setSelection(binding.editText2.getText().length());
            Constants.showToast(appContext, "Editing enabled!");
            editing = false;
        } else {
            // Second tap: both fields are locked and the record is written by noteId. noteId must
            // parse as an int, or Integer.parseInt throws NumberFormatException.
            binding.button2.setText("Edit");
            String newTitle = binding.editText2.getText().toString();
            String newText = binding.editText.getText().toString();
            binding.editText.setFocusable(false);
            binding.editText2.setFocusable(false);
            DBManager.getInstance(appContext).updateRecord(Integer.parseInt(noteId), newTitle, newText);
            Constants.showToast(appContext, "changes updated in note!");
            editing = true;
            edited = true;
            // Sets the shared flag in Constants that a note changed, alongside this activity's own
            // result.
            Constants.noteUpdated = true;
        }

    }

    private void showNativeAd(NativeAd nativeAd) {
        // The previous ad is destroyed before the new one replaces it. removeAllViews then ensures
        // the frame holds just one ad view.
        if (this.nativeAd != null) {
            this.nativeAd.destroy();
        }
        this.nativeAd = nativeAd;
        // The shimmer placeholder is stopped and hidden, and the ad container is shown in its
        // place.
        binding.shimmerFrameLayout.stopShimmer();
        binding.shimmerFrameLayout.setVisibility(View.GONE);
        binding.linearLayout.setVisibility(View.VISIBLE);
        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
        populateNativeAdView(nativeAd, adView);
        binding.frameLayout.removeAllViews();
        binding.frameLayout.addView(adView);
    }

    /**
     * The ids looked up here must exist in R.layout.ad_unified, or the casts and getters below
     * fail. A missing call to action leaves the button INVISIBLE, so it keeps its space. A missing
     * icon makes the icon GONE.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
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
        // Lifecycle callbacks are registered only when the media has video.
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

    /**
     * Starts one native ad request for R.string.nativeAdId and hands the result to showNativeAd.
     * Each time the listener's onAdClicked fires, a new request starts. The onAdFailedToLoad override does nothing, so a
     * failed load is not retried.
     */
    private void loadNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.nativeAdId));
        builder.forNativeAd(this::showNativeAd);
        // Video ads start muted.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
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
        // RESULT_OK is returned only if an update was saved during this visit. Speech is stopped
        // before finish so it does not keep playing after the screen closes.
        if (edited)
            setResult(RESULT_OK, new Intent());
        else
            setResult(RESULT_CANCELED, new Intent());
        TextToSpeechHelper.getInstance().stop();
        finish();
    }


    private void speakWithVolumeCheck(String content) {

        AudioManager audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        Objects.requireNonNull(audioManager);
        // Reads the media stream volume. At 0 it asks the user to unmute, and at 1 or 2 it asks
        // them to raise the volume. Speech is still attempted in both cases; for example, volume 2
        // shows the "increase" toast and then speaks.
        int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (volume == 0) {
            Constants.showToast(appContext, "Please unmute media volume");
        } else if (volume <= 2) {
            Constants.showToast(appContext, "Please increase media volume");
        }
        audioManager.getRingerMode();
        // Stops any current utterance, so each tap restarts speech from the beginning.
        TextToSpeechHelper.getInstance().stop();
        boolean ready = TextToSpeechHelper.getInstance().isReady();
        try {
            if (!ready) {
                speakText(content);
            } else {
                // The Locale comes from the note's saved locale. A null locale makes the
                // constructor throw; the empty catch swallows it and nothing is spoken.
                Locale speechLocale = new Locale(locale);
                TextToSpeechHelper.getInstance().setLanguage(speechLocale,true, false);
                TextToSpeechHelper.getInstance().speak(content);
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Speech stops whenever the activity leaves the foreground.
        TextToSpeechHelper.getInstance().stop();

    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    protected View createContentView() {
        // The binding is created here, and every other method reads views through it.
        binding = ActivityDisplayBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        appContext = this;
        consentManager = new GoogleMobileAdsConsentManager(getApplicationContext());
        // No ad is shown when "removeads" is set, or when Constants.nativeAdsEnabled is false. A
        // request is made only if consent allows ads. The nativeAd null check keeps a second
        // request from starting when one is already held.
        if (SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
            binding.shimmerFrameLayout.setVisibility(View.GONE);
            binding.relativeLayout2.setVisibility(View.GONE);
        }else {

            if (Constants.nativeAdsEnabled) {
                if (nativeAd == null && consentManager.canRequestAds()) {
                    loadNativeAd();
                }
            }else {
                binding.shimmerFrameLayout.setVisibility(View.GONE);
                binding.relativeLayout2.setVisibility(View.GONE);
            }
        }


        // Requires a non-empty savedItems and an "index" extra that is in range (default 0), or
        // get throws. Without extras, the fields stay null and the text views keep their layout
        // contents.
        if (Constants.savedItems != null && Constants.savedItems.size() > 0) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                index = bundle.getInt("index", 0);
                title = ((SavedRecord) Constants.savedItems.get(index)).getTitle();
                text = ((SavedRecord) Constants.savedItems.get(index)).getText();
                noteId = ((SavedRecord) Constants.savedItems.get(index)).getId();
                locale = ((SavedRecord) Constants.savedItems.get(index)).getLocale();
                languageCode = ((SavedRecord) Constants.savedItems.get(index)).getLanguageCode();
                flag = ((SavedRecord) Constants.savedItems.get(index)).getFlag();
                if (title != null)
                    binding.editText2.setText(title);
                if (text != null)
                    binding.editText.setText(text);
            }
        }

        setupClickListeners();
    }

    public void setupClickListeners() {
        binding.imageButton.setOnClickListener(v -> onCopyClicked(v));
        binding.imageButton3.setOnClickListener(v -> onSpeakClicked(v));
        binding.imageButton2.setOnClickListener(v -> onShareClicked(v));
        // Connects copy, speak, share and the edit/update button to their handlers.
        binding.button2.setOnClickListener(v -> onEditClicked(v));

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setSupportActionBar(binding.toolbar);
        // The action bar title is cleared so that the toolbar shows the note's flag string.
        Objects.requireNonNull(getSupportActionBar()).setTitle(null);
        binding.toolbar.setTitle(flag);//set title
        binding.toolbar.setNavigationIcon(R.drawable.ic_back_56);
        binding.toolbar.setNavigationOnClickListener(v -> onBackClicked(v));
        speakText(null);
        adapter = new ArrayAdapter<String>(DisplayActivity.this, R.layout.custom_spinner_dropdown_item, R.id.item_tv,
                getResources().getStringArray(R.array.Speed_option));
        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        binding.spinner.setAdapter(adapter);
        // Positions 0, 1 and 2 call setSpeed with the same number. Every position is stored under
        // "speed", including any beyond 2.
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SharedPref.getInstance(appContext).putInt("speed", position);
                if (position == 0) {
                    TextToSpeechHelper.getInstance().setSpeed(0);
                } else if (position == 1) {
                    TextToSpeechHelper.getInstance().setSpeed(1);
                } else if (position == 2) {
                    TextToSpeechHelper.getInstance().setSpeed(2);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Restores the last speed position, with 1 as the default.
        speed = SharedPref.getInstance(appContext).getInt("speed", 1);
        binding.spinner.setSelection(speed);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ad held when the activity ends.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
