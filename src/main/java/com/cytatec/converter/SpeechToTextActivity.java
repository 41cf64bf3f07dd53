/*
 * Hosts the speech-to-text screen: a tap on speak sends a recognizer intent, and each recognised
 * phrase is appended to the text field, which the user can copy, clear, share or save. Saving runs
 * on a single-thread executor. A main-looper Handler brings the result back, then the notes are
 * reloaded off the UI thread and the newest one is opened. Share, save and language-change actions
 * are stored in pendingAction. They run at once, or after an interstitial closes when the ad
 * counter reaches its limit. onResume reloads the recognition locale and language labels from
 * SharedPref, so a choice made in LanguageActivity takes effect on return.
 */
package com.cytatec.converter;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.cytatec.converter.app.R;
import com.cytatec.converter.databinding.HomeFragementBinding;
import com.cytatec.helper.DBManager;
import com.cytatec.helper.GoogleAds;
import com.cytatec.listener.BannerAdListener;
import com.cytatec.listener.CustomInputDialogClickListener;
import com.cytatec.listener.InterstitialAdListener;
import com.cytatec.sharedPreference.SharedPref;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SpeechToTextActivity extends BaseActivity implements View.OnClickListener, CustomInputDialogClickListener, InterstitialAdListener, BannerAdListener {

    HomeFragementBinding binding;
    protected Intent speechIntent;
    ArrayList<String> recognizedResults;
    String flagEmoji;

    private AlertDialog.Builder dialogBuilder;
    CustomInputDialogClass inputDialog;

    /**
     * Holds one of the ACTION_ constants so that continuePendingAction knows what to resume after
     * an interstitial closes.
     */
    private int pendingAction;
    private static final int ACTION_LANGUAGE = 1;
    private static final int ACTION_SHARE = 2;
    private static final int ACTION_SAVE = 3;

    /**
     * Set only when an interstitial was shown on behalf of a pending action, so
     * onInterstitialClosed resumes that action once and then clears it.
     */
    private boolean pendingInterstitial = false;
    long insertedRowId;
    private boolean notesLoaded = false;
    private boolean shareRequested = false;
    /**
     * Shared by startSpeechRecognition and onActivityResult to recognise the recognizer's reply;
     * 11 is used separately for DisplayActivity.
     */
    private final int requestCode = 100;

    String sttLocale = "";
    String langCode = "";
    String noteText = "";
    String langName = "";
    private CustomInputDialogClickListener clickListener = null;
    /**
     * Both counters start at 1 and rise on every gated tap; with a limit of 3, taps one and two go
     * straight through and tap three shows an interstitial. Share and save share shareAdCounter.
     */
    private int shareAdCounter = 1;
    private int languageAdCounter = 1;
    long shareAdCounterLimit;
    long languageAdCounterLimit;

    private String getCurrentTimestamp() {
        // Gives day, month and year separated by " /" followed by 24-hour time, used in default
        // note titles.
        return new SimpleDateFormat("dd /MM /yyyy, HH:mm").format(Calendar.getInstance().getTime());
    }

    private void loadNotesAsync() {
        // A fresh executor per call; shutdown right after execute still lets the queued load
        // finish but accepts no further work.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            loadNotesFromDb(handler);
        });
        executor.shutdown();
    }

    private void openLatestNote() {
        // The load completes asynchronously, so the activity may already be gone when this runs.
        if (isDestroyed()) return;
        if (Constants.savedRecords.size() > 0) {
            Bundle bundle = new Bundle();
            // Records are opened by position, and the last index is taken as the newest note; with
            // 5 records this passes index 4. Request code 11 makes onActivityResult reload the
            // list on return.
            bundle.putInt("index", Constants.savedRecords.size() - 1);
            openActivityForResult(11, DisplayActivity.class, bundle);
        }
    }

    private void loadNotesFromDb(Handler handler) {
        try {
            Constants.savedRecords = DBManager.getInstance(appContext).getAllRecords();
        } catch (Exception e) {
            // Runs on the executor thread, so the toast is forwarded to the UI thread through
            // runOnUiThread.
            new Thread() {
                @Override
                public void run() {
                    runOnUiThread(() -> showError(e));
                }

                private void showError(Exception e) {
                    Constants.showToast(appContext, e.getMessage());
                }
            }.start();
        }

        // Posted even after a failure, in which case openLatestNote works on whatever savedRecords
        // already held.
        handler.post(() -> {
            openLatestNote();
        });
    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }

    private void onNoteSaved() {
        // Called through the main-looper Handler after the background insert, possibly after the
        // activity has finished.
        if (isDestroyed()) return;
        // saveNoteToDb sets -1 when the insert throws; any other value counts as success and
        // clears the input.
        if (insertedRowId == -1) {
            Constants.showToast(appContext, "Error occured while saving !");
        } else {
            binding.inputEdittext.setText("");
            pendingAction = ACTION_SAVE;
            // With ads removed, googleAds is never created in setupUi, so this check must come
            // before any googleAds call.
            if (SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
                continuePendingAction();
            } else {
                if (shareAdCounter % shareAdCounterLimit == 0) {
                    pendingInterstitial = true;
                    // Kept true while the interstitial is up and reset in onInterstitialClosed.
                    Constants.isRecording = true;
                    googleAds.showInterstitial(false);
                } else {
                    continuePendingAction();
                }
                shareAdCounter++;
            }
        }
    }

    private void saveNoteToDb(String noteTitle, Handler handler) {
        try {
            insertedRowId = insertNote(appContext, noteTitle, noteText, langName, sttLocale, langCode);
        } catch (Exception e) {
            // Forces onNoteSaved down its error path.
            insertedRowId = -1;
            new Thread() {
                @Override
                public void run() {
                    runOnUiThread(() -> showError(e));
                }

                private void showError(Exception e) {
                    Constants.showToast(appContext, e.getMessage());
                }
            }.start();
        }
        // Moves the outcome back to the UI thread, where onNoteSaved may touch views.
        handler.post(() -> {
            onNoteSaved();
        });
    }

    @Override
    public void onInterstitialLoaded() {

    }

    @Override
    public void onSaveNoteConfirmed(String s) {
        // Captured here, on the UI thread, because saveNoteToDb later reads noteText from a
        // background thread.
        noteText = binding.inputEdittext.getText().toString();
        String timestamp = getCurrentTimestamp();
        // A blank dialog entry gets the title "Note added on " plus the current timestamp.
        if (s.equals("")) {
            s = "Note added on " + timestamp;
            Constants.tempText5 = s;
        }
        saveNoteAsync(s);
    }

    private void continuePendingAction() {
        if (pendingAction == ACTION_LANGUAGE) {
            Bundle bundle = new Bundle();
            bundle.putInt("sstFlag", 1);
            openActivityWithBundle(LanguageActivity.class, bundle);
        } else if (pendingAction == ACTION_SHARE) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, Constants.appName);
            shareIntent.putExtra(Intent.EXTRA_TEXT, noteText);
            startActivity(Intent.createChooser(shareIntent, "Share via"));
        } else if (pendingAction == ACTION_SAVE) {
            // Saving ends by reloading all records and opening the newest one.
            loadNotesAsync();
        }
    }

    private void saveNoteAsync(String noteTitle) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            saveNoteToDb(noteTitle, handler);
        });
        executor.shutdown();
    }


    @Override
    public void onBannerLoaded() {
        // The banner callback may still arrive after ads are removed, so the view stays hidden in
        // that case.
        if (!SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
            binding.adView.setVisibility(View.VISIBLE);
            binding.shimmerEefects.stopShimmer();
            binding.shimmerEefects.setVisibility(View.GONE);
            ViewGroup.LayoutParams params = binding.adView.getLayoutParams();
            // Switches the ad container from its placeholder height to the banner's own height.
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.adView.setLayoutParams(params);
        }
    }

    /**
     * The flag column receives the language name, because saveNoteToDb passes langName as flag.
     */
    public long insertNote(Context context, String title, String text, String flag, String locale, String langCode) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("text", text);
        values.put("flag", flag);
        values.put("locale", locale);
        values.put("language_code", langCode);
        return DBManager.getInstance(context).insert("Stt_data", null, values);
    }


    @Override
    public void onInterstitialDismissed() {

    }

    @Override
    public void onInterstitialClosed() {
        Constants.isRecording = false;
        // Only closes triggered by a gated action resume it; the next interstitial is loaded in
        // either case.
        if (pendingInterstitial) {
            pendingInterstitial = false;
            continuePendingAction();
        }
        googleAds.loadInterstitial(false);
    }

    public void showSaveDialog() {
        inputDialog.showDialog("Save Note !");
    }

    public void startSpeechRecognition() {
        speechIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Uses the locale that onResume read from SharedPref, "en-US" by default.
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, sttLocale);
        speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));

        try {
            startActivityForResult(speechIntent, requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(appContext, getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode) {
            if (resultCode == RESULT_OK && null != data) {
                recognizedResults = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                // Only the first alternative is used, and it is capitalised.
                String input = recognizedResults.get(0);
                String output = Constants.capitalize("" + input);
                // Appends instead of replacing, so repeated dictations build one text, joined by
                // two spaces.
                binding.inputEdittext.append(output + "  ");
            }
        } else if (requestCode == 11) {
            if (resultCode == RESULT_OK) {
                // The note screen reports RESULT_OK, presumably after changes, so the list is
                // reloaded synchronously on the UI thread.
                Constants.savedRecords = DBManager.getInstance(appContext).getAllRecords();
            }
        }
    }

    @Override
    protected View inflateContentView() {
        binding = HomeFragementBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Set here because setupUi and later callbacks pass appContext to dialogs, preferences and
        // the database.
        appContext = this;
        setToolbar(binding.toolbar);
        getSupportActionBar().setTitle(null);
        binding.toolbar.setTitle(R.string.speechToText);
        binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        // Both limits default to 3 and are the divisors in the ad-counter checks in onClick and
        // onNoteSaved.
        shareAdCounterLimit = SharedPref.getInstance(getApplicationContext()).getInt("mInterCounterInner", 3);
        languageAdCounterLimit = SharedPref.getInstance(getApplicationContext()).getInt("mInterCounterLanguages", 3);
    }

    @Override
    protected void setupUi(Bundle savedInstanceState) {
        // The dialog reports back through onSaveNoteConfirmed on this activity.
        inputDialog = new CustomInputDialogClass(appContext, this, true);
        dialogBuilder = new AlertDialog.Builder(this.appContext);
        binding.copyBtn.setOnClickListener(this);
        binding.clearBtn.setOnClickListener(this);
        binding.shareBtn.setOnClickListener(this);
        binding.saveBtn.setOnClickListener(this);
        binding.speakBtn.setOnClickListener(this);
        binding.languageLl.setOnClickListener(this);
        Constants.hideKeyboard(appContext, binding.inputEdittext);
        if (!SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
            binding.shimmerEefects.startShimmer();
            binding.adsLayout.setVisibility(View.VISIBLE);
            googleAds = new GoogleAds(appContext, this);
            googleAds.loadBanner(binding.adView);
            googleAds.setInterstitialAdUnitId(getString(R.string.admob_interstitial_id));
            googleAds.setInterstitialAdListener(this);
            googleAds.setBannerAdListener(this);
        } else {
            binding.adsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clear_btn:
                binding.inputEdittext.setText("");
                break;
            case R.id.copy_btn:
                String input = binding.inputEdittext.getText().toString().trim();
                if (input.isEmpty()) {
                    Constants.showToast(appContext, "no text");
                } else {
                    Constants.copyToClipboard(appContext, "text", input);
                }
                break;
            case R.id.share_btn:
                shareRequested = true;
                String content = binding.inputEdittext.getText().toString();
                noteText = content;
                // noteText is set before this check, so continuePendingAction shares the untrimmed
                // text.
                if (binding.inputEdittext.getText().toString().trim().length() == 0) {
                    Constants.showToast(appContext, "No text entered");
                } else {
                    pendingAction = ACTION_SHARE;
                    if (SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
                        continuePendingAction();
                    } else {
                        if (shareAdCounter % shareAdCounterLimit == 0) {
                            pendingInterstitial = true;
                            Constants.isRecording = true;
                            googleAds.showInterstitial(false);
                        } else {
                            continuePendingAction();
                        }
                        shareAdCounter++;
                    }
                }
                break;
            case R.id.save_btn:
                if (binding.inputEdittext.getText().toString().trim().length() == 0) {
                    Constants.showToast(appContext, "please enter some text!");
                } else {
                    showSaveDialog();
                }
                break;
            case R.id.speak_btn:
                startSpeechRecognition();
                break;
            case R.id.language_ll:
                pendingAction = ACTION_LANGUAGE;
                if (SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
                    continuePendingAction();
                } else {
                    if (languageAdCounter % languageAdCounterLimit == 0) {
                        pendingInterstitial = true;
                        Constants.isRecording = true;
                        googleAds.showInterstitial(false);
                    } else {
                        continuePendingAction();
                    }
                    languageAdCounter++;
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
            // Reloads only when no interstitial is held, such as after the previous one was shown.
            if (googleAds != null && googleAds.interstitialAd == null) {
                googleAds.loadInterstitial(false);
            }
        }
        sttLocale = SharedPref.getInstance(appContext).getString("sttLocale", "en-US");
        langCode = SharedPref.getInstance(appContext).getString("langCode", "en");
        flagEmoji = SharedPref.getInstance(appContext).getString("sttFlag", "");
        // An empty stored flag falls back to the US flag built below.
        if (flagEmoji.isEmpty()) {
            // Build the "US" flag from its two regional indicator symbols
            int firstLetter = Character.codePointAt("US", 0) - 0x41 + 0x1F1E6;
            int secondLetter = Character.codePointAt("US", 1) - 0x41 + 0x1F1E6;
            flagEmoji = new String(Character.toChars(firstLetter)) + new String(Character.toChars(secondLetter));
        }
        langName = SharedPref.getInstance(appContext).getString("sttLangName", "English (United States)");
        binding.languageTextView.setText(langName);
        if (flagEmoji != null && !flagEmoji.isEmpty()) {
            // Html.fromHtml renders the stored flag string, which may hold HTML entities.
            binding.langFlagTxtv.setText(Html.fromHtml(flagEmoji));
        }
    }

    @Override
    public void onDialogInput(String data) {
    }
}
