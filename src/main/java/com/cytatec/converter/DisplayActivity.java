/*
 * Shows one saved note, picked by the "index" extra from Constants.savedRecords, in title and text
 * fields, and lets the user copy, share, speak or edit it. When BaseActivity.onCreate runs,
 * initData loads a native ad unless the "removeads" preference is set, copies the record's fields
 * and wires the buttons. setupUi then configures the toolbar, prepares the shared
 * TextToSpeechHelper and restores the speech speed from the "speed" preference. The Edit button
 * toggles between enabling the fields and saving them through DBManager; a save makes back
 * navigation return RESULT_OK instead of RESULT_CANCELED.
 */
package com.cytatec.converter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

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
import com.cytatec.converter.databinding.ActivityDisplayBinding;
import com.cytatec.helper.DBManager;
import com.cytatec.helper.TextToSpeechHelper;
import com.cytatec.sharedPreference.SharedPref;

import java.util.Locale;
import java.util.Objects;

public class DisplayActivity extends BaseActivity
{
    /**
     * True means the next Edit click unlocks the fields; false means the next click saves them.
     */
    private boolean canEdit = true;
    /**
     * Set after a save and read by onBackPressed to choose the result code.
     */
    private boolean hasChanges = false;
    ArrayAdapter<String> speedAdapter;
    ActivityDisplayBinding binding;
    /**
     * Filled from the selected record in initData; they stay null when no record was loaded.
     */
    String recordDate, recordText, recordTitle, recordId, languageCode, toolbarTitle;
    private int selectedIndex;
    private int speedIndex = 0;
    /**
     * Kept so the ad can be destroyed when it is replaced or when the activity is destroyed.
     */
    private NativeAd nativeAd;

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (nativeAd != null)
        {
            nativeAd.destroy();
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Stops speech when the screen leaves the foreground.
        TextToSpeechHelper.getInstance().stop();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    /**
     * Starts the text-to-speech singleton and speaks text once it reports success; passing null
     * only prepares the engine. Init failure and any exception are ignored.
     */
    private void initTtsAndSpeak(String text)
    {
        try
        {
            TextToSpeechHelper.getInstance().init(appContext, new TextToSpeechHelper.iTtsListener()
            {
                @Override
                public void onInitSuccess()
                {
                    if (text != null)
                    {
                        speakText(text);
                    }
                }

                @Override
                public void onInitFailed()
                {

                }
            });
        }
        catch (Exception e)
        {

        }
    }

    private void onBackClick(View view)
    {
        onBackPressed();
    }

    private void onCopyClick(View view)
    {
        // The trimmed text is placed on the clipboard under the label "text".
        String saveTxt = binding.inputEdittext.getText().toString().trim();
        Constants.copyToClipboard(appContext, "text", saveTxt);
    }

    private void onSpeakClick(View view)
    {
        String text = binding.inputEdittext.getText().toString().trim();
        Locale myLocale = new Locale(languageCode);
        speakText(text);
    }

    private void onShareClick(View view)
    {
        String shareTxt = binding.inputEdittext.getText().toString();
        // Emptiness is checked on the trimmed text, but the untrimmed text is shared, so "   "
        // gives the toast while " hi " is sent with its spaces.
        if (binding.inputEdittext.getText().toString().trim().length() == 0)
        {
            Constants.showToast(appContext, "No text entered");
        }
        else
        {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, Constants.appName);
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareTxt);
            startActivity(Intent.createChooser(sendIntent, "Share via"));
        }
    }

    private void onEditClick(View view)
    {
        // First click: relabel to "Update", make both fields editable and put each cursor at the
        // end of its text.
        if (canEdit)
        {
            binding.editBtn.setText("Update");
            binding.inputEdittext.requestFocus();
            binding.inputEdittext.setFocusableInTouchMode(true);
            binding.titleEditText.setFocusableInTouchMode(true);
            binding.inputEdittext.setSelection(binding.inputEdittext.getText().length());
            binding.titleEditText.setSelection(binding.titleEditText.getText().length());
            Constants.showToast(appContext, "Editing enabled!");
            canEdit = false;
        }
        else
        {
            // Second click: lock the fields and write both into the database. recordId must hold a
            // decimal integer for parseInt.
            binding.editBtn.setText("Edit");
            String title = binding.titleEditText.getText().toString();
            String inputText = binding.inputEdittext.getText().toString();
            binding.inputEdittext.setFocusable(false);
            binding.titleEditText.setFocusable(false);
            DBManager.getInstance(appContext).updateRecord(Integer.parseInt(recordId), title, inputText);
            Constants.showToast(appContext, "changes updated in note!");
            canEdit = true;
            // Marks the note as changed for this visit and sets the shared Constants.isLoading
            // flag.
            hasChanges = true;
            Constants.isLoading = true;
        }
    }

    private void showNativeAd(NativeAd unifiedNativeAd)
    {
        // Any earlier ad is destroyed before it is replaced, so only one is held at a time.
        if (nativeAd != null)
        {
            nativeAd.destroy();
        }
        nativeAd = unifiedNativeAd;
        // The shimmer placeholder is hidden and the ad container shown only once an ad has
        // arrived.
        binding.shimmerEffects.stopShimmer();
        binding.shimmerEffects.setVisibility(View.GONE);
        binding.adsLayout.setVisibility(View.VISIBLE);
        // The ad view is filled before it replaces whatever is in the placeholder.
        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.small_ad_unified, null);
        populateAdView(unifiedNativeAd, adView);
        binding.flAdplaceholder.removeAllViews();
        binding.flAdplaceholder.addView(adView);
    }

    private void populateAdView(NativeAd nativeAd, NativeAdView adView)
    {
        // Registering each asset view with the NativeAdView lets the ads SDK attribute clicks and
        // impressions to it.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        // Missing optional assets are hidden: call to action, price, store and stars use INVISIBLE
        // and keep their space, while the icon uses GONE and collapses.
        if (nativeAd.getCallToAction() == null)
        {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        }
        else
        {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null)
        {
            adView.getIconView().setVisibility(View.GONE);
        }
        else
        {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null)
        {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        }
        else
        {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null)
        {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        }
        else
        {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null)
        {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        }
        else
        {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        // Binds the ad to the view after all asset views are registered and filled.
        adView.setNativeAd(nativeAd);
        VideoController vc = nativeAd.getMediaContent().getVideoController();
        // Video callbacks are only attached when the media holds a video; onVideoEnd only defers
        // to the superclass.
        if (vc.hasVideoContent())
        {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks()
            {
                @Override
                public void onVideoEnd()
                {
                    super.onVideoEnd();
                }
            });
        }
    }

    private void loadNativeAd()
    {
        // The ad unit id comes from the admob_native_id string resource.
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.admob_native_id));
        builder.forNativeAd(unifiedNativeAd -> showNativeAd(unifiedNativeAd));
        // Video ads start muted.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        builder.withNativeAdOptions(adOptions);
        builder.withAdListener(new AdListener()
        {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError)
            {
            }

            @Override
            public void onAdClicked()
            {
                super.onAdClicked();
                // Each time onAdClicked fires, a fresh load is started with the same listener.
                loadNativeAd();
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }

    private void speakText(String text)
    {
        // Volume is checked on the music stream and only produces a warning, since speech is still
        // attempted. For example, level 0 shows "unmute", level 2 shows "increase", and level 5
        // shows nothing.
        AudioManager audio = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        Objects.requireNonNull(audio);
        int volume_level = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (volume_level == 0)
        {
            Constants.showToast(appContext, "Please unmute media volume");
        }
        else if (volume_level <= 2)
        {
            Constants.showToast(appContext, "Please increase media volume");
        }
        int ringerMode = audio.getRingerMode();
        // Any current speech is stopped first, so a new tap restarts playback.
        TextToSpeechHelper.getInstance().stop();
        boolean isPlaying = TextToSpeechHelper.getInstance().isReady();
        try
        {
            // If the engine is not ready, it is initialised and the text is spoken from its
            // callback; otherwise the record's languageCode is applied and the text is spoken at
            // once.
            if (isPlaying == false)
            {
                initTtsAndSpeak(text);
            }
            else
            {
                Locale myLocale = new Locale(languageCode);
                TextToSpeechHelper.getInstance().setLanguage(myLocale, true, false);
                TextToSpeechHelper.getInstance().speak(text);
            }
        }
        catch (Exception e)
        {
        }
    }

    @Override
    public void onBackPressed()
    {
        // Returns an empty intent; RESULT_OK tells the caller a save happened during this visit.
        Intent intent = new Intent();
        if (hasChanges)
        {
            setResult(Activity.RESULT_OK, intent);
        }
        else
        {
            setResult(Activity.RESULT_CANCELED, intent);
        }
        // Speech is stopped before the activity closes.
        TextToSpeechHelper.getInstance().stop();
        finish();
    }

    public void setClickListeners()
    {
        // The back arrow is wired in setupUi, not here.
        binding.copyBtn.setOnClickListener(this::onCopyClick);
        binding.speechBtn.setOnClickListener(this::onSpeakClick);
        binding.shareBtn.setOnClickListener(this::onShareClick);
        binding.editBtn.setOnClickListener(this::onEditClick);
    }

    @Override
    protected View inflateContentView()
    {
        // The binding is created here so BaseActivity can set its root as the content view before
        // initData uses it.
        binding = ActivityDisplayBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState)
    {
        // Replaces the application context stored by BaseActivity with this activity, so later
        // toasts, preferences and TTS init use the activity.
        appContext = this;
        if (!SharedPref.getInstance(this).getBoolean("removeads", false))
        {
            // An ad is only requested when none is held yet.
            if (nativeAd == null)
            {
                loadNativeAd();
            }
        }
        else
        {
            binding.shimmerEffects.setVisibility(View.GONE);
            binding.mainAdLayout.setVisibility(View.GONE);
        }
        // A record is read only when the list is non-empty and extras exist; "index" defaults to 0
        // and must be within the list. For example, index 3 with five records loads the fourth
        // record.
        if (Constants.savedRecords != null && Constants.savedRecords.size() > 0)
        {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null)
            {
                selectedIndex = bundle.getInt("index", 0);
                recordTitle = Constants.savedRecords.get(selectedIndex).getTitle();
                recordText = Constants.savedRecords.get(selectedIndex).getText();
                recordId = Constants.savedRecords.get(selectedIndex).getId();
                languageCode = Constants.savedRecords.get(selectedIndex).getLanguageCode();
                recordDate = Constants.savedRecords.get(selectedIndex).getDate();
                toolbarTitle = Constants.savedRecords.get(selectedIndex).getToolbarTitle();
                // A null title or text leaves that field as the layout set it.
                if (recordTitle != null)
                {
                    binding.titleEditText.setText(recordTitle);
                }
                if (recordText != null)
                {
                    binding.inputEdittext.setText(recordText);
                }
            }
        }
        // Buttons are wired even when no record was loaded.
        setClickListeners();
    }

    @Override
    protected void setupUi(Bundle savedInstanceState)
    {
        setSupportActionBar(binding.toolbar);
        // The action bar's own title is cleared so only toolbarTitle shows; requireNonNull throws
        // if no action bar was set.
        Objects.requireNonNull(getSupportActionBar()).setTitle(null);
        binding.toolbar.setTitle(toolbarTitle);
        binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        // Prepares the engine early with null text, so nothing is spoken yet.
        initTtsAndSpeak(null);
        // The speed labels come from the pro_type string array.
        speedAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, R.id.text1, getResources().getStringArray(R.array.pro_type));
        speedAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.spinnerPronunciation.setAdapter(speedAdapter);
        binding.spinnerPronunciation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l)
            {
                // The position is saved first; only positions 0 to 2 change the speed, and any
                // other position is stored without effect.
                SharedPref.getInstance(appContext).putInt("speed", position);
                switch (position)
                {
                    case 0:
                        TextToSpeechHelper.getInstance().setSpeed(0);
                        break;
                    case 1:
                        TextToSpeechHelper.getInstance().setSpeed(1);
                        break;
                    case 2:
                        TextToSpeechHelper.getInstance().setSpeed(2);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {
            }
        });
        // Restores the saved speed, or position 1 when none has been stored.
        speedIndex = SharedPref.getInstance(appContext).getInt("speed", 1);
        binding.spinnerPronunciation.setSelection(speedIndex);
    }
}
