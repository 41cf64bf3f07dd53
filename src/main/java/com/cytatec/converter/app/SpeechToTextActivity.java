/*
 * Lets the user dictate text with the platform speech recognizer, edit it, and copy, share or save
 * it as a note in the local database, with interstitial ads placed in front of some actions. Each
 * recognized phrase is appended to the edit text in onActivityResult. Saving goes through the
 * title dialog, onDialogConfirmed, a background insert in saveNoteAsync, and then onNoteSaved on
 * the main thread. Language change, share and the post-save note view are stored in pendingAction
 * and run by runPendingAction, either at once or from onInterstitialDismissed when an ad is shown
 * first. Locale, language code, flag and name are reread from SharedPref in every onResume, so a
 * choice made in LanguageActivity takes effect on return.
 */
package com.cytatec.converter.app;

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

import com.cytatec.converter.app.databinding.HomeFragementBinding;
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
  /**
   * Links the launch in startSpeechRecognition to its branch in onActivityResult. Request code 11
   * is used separately for DisplayActivity.
   */
  private final int speechRequestCode = 100;
  HomeFragementBinding binding;
  ArrayList speechResults;
  /**
   * sttLocale is sent to the recognizer and stored with each note. noteText is the snapshot of the
   * edit text that is shared or saved, taken at the moment of the tap or the dialog confirm.
   */
  String sttLocale = "", sttFlag, langCode = "", noteText = "", langName = "";
  /**
   * Written by the background insert and read on the main thread in onNoteSaved. A value of -1
   * marks a failed insert.
   */
  long savedRowId;
  protected Intent recognitionIntent;
  private boolean sharedFlag = false, textShared = false;
  private CustomInputDialogClickListener dialogListener = null;
  private AlertDialog.Builder alertBuilder;
  /**
   * Holds one of ACTION_LANGUAGE, ACTION_SHARE or ACTION_SAVE. There is a single slot, so each new
   * tap overwrites the action still waiting behind an ad.
   */
  private int pendingAction;
  /**
   * An interstitial is shown on every Nth counted action. Both limits come from SharedPref in
   * initData and default to 3.
   */
  long innerAdCounterLimit, languageAdCounterLimit;
  /**
   * Set only when an ad is shown in place of an action, so onInterstitialDismissed knows whether
   * to run pendingAction.
   */
  private boolean actionAfterAd=false;
  /**
   * Shared by share and save, so their taps count together. With a limit of 3, the sequence share,
   * share, save puts the ad in front of the save.
   */
  private int shareAdCounter=1;
  private int languageAdCounter=1;

  private static final int ACTION_LANGUAGE = 1;
  private static final int ACTION_SHARE = 2;
  private static final int ACTION_SAVE = 3;

  CustomInputDialogClass inputDialog;

  /**
   * Day, month and year separated by " /", then the 24-hour time, formatted in the default locale.
   */
  private String getTimestamp() {
    return new SimpleDateFormat("dd /MM /yyyy, HH:mm").format(Calendar.getInstance().getTime());
  }

  /**
   * Each call builds a new single-thread executor, shut down once its task is done. The database
   * read runs off the main thread, and the follow-up comes back through uiHandler.
   */
  private void loadNotesAsync() {
    // The database read runs on this thread. Shutdown lets the already-submitted task finish and
    // then releases the thread.
    ExecutorService taskExecutor = Executors.newSingleThreadExecutor();
    Handler uiHandler = new Handler(Looper.getMainLooper());

    taskExecutor.execute(() -> {
      loadNotes(uiHandler);
    });
    taskExecutor.shutdown();
  }
  /**
   * Opens the last record in Constants.savedItems by its index, which is size minus one, and does
   * nothing when the list is empty. It runs from a posted callback, so the isDestroyed check skips
   * it once the activity has gone. Request code 11 triggers the reload in onActivityResult.
   */
  private void openLastNote() {
    if (isDestroyed()) return;
    if (Constants.savedItems.size()>0) {
      Bundle extras = new Bundle();
      extras.putInt("index", Constants.savedItems.size() - 1);
      launchActivityForResult(11,DisplayActivity.class,extras);
    }
  }
   /**
    * Runs on the executor thread and replaces the shared Constants.savedItems list. openLastNote
    * is posted whether or not the read succeeds; after a failure it works on the list that was
    * already there.
    */
   private void loadNotes(Handler uiHandler) {
     try {
       Constants.savedItems = DBManager.getInstance(appContext).getAllRecords();

     } catch (Exception e) {
       // The exception message is shown through runOnUiThread, because a toast cannot be raised
       // from this background thread.
       new Thread() {
         private void showError(final Exception e) {
           Constants.showToast(appContext, e.getMessage());
         }

         public void run() {
           runOnUiThread(() -> showError(e));
         }
       }.start();
     }
     uiHandler.post(() -> {
       openLastNote();
     });
  }

  @Override
  public void onResume() {
    super.onResume();
    // An interstitial is requested only when the ads helper exists and holds none.
    if(!SharedPref.getInstance(appContext).getBoolean("removeads", false)){
      if (ads != null) {
        if (ads.interstitialAd == null) {
          ads.loadInterstitialAd(false);
        }


      }
    }
    // Banner visibility follows Constants.bannersEnabled, which SplashActivity sets from remote
    // config.
    if(!SharedPref.getInstance(appContext).getBoolean("removeads", false)){
      if(Constants.bannersEnabled){
        binding.adsLayout.setVisibility(View.VISIBLE);
      }else{
        binding.adsLayout.setVisibility(View.GONE);
      }
    }

    // The defaults apply until the user has picked a language.
    sttLocale = SharedPref.getInstance(appContext).getString("sttLocale", "en-US");
    langCode = SharedPref.getInstance(appContext).getString("langCode", "en");
    sttFlag = SharedPref.getInstance(appContext).getString("sttFlag", "");

    if (sttFlag.isEmpty()) {
      // Regional indicator symbols that form the default "US" flag emoji
      int firstLetter = Character.codePointAt("US", 0) - 0x41 + 0x1F1E6;
      int secondLetter = Character.codePointAt("US", 1) - 0x41 + 0x1F1E6;

      sttFlag = new String(Character.toChars(firstLetter)) + new String(Character.toChars(secondLetter));
    }

    langName = SharedPref.getInstance(appContext).getString("sttLangName", "English (United States)");
    binding.languageTextView.setText(langName);
    if (sttFlag != null && !sttFlag.isEmpty()) {
      binding.langFlagTxtv.setText(Html.fromHtml(sttFlag));
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case speechRequestCode: {
        // A cancelled or failed recognition leaves the text untouched. Only the first candidate
        // transcription is used.
        if (resultCode == RESULT_OK && data != null) {
          speechResults = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
          String recognizedText = String.valueOf(speechResults.get(0));
          recognizedText = Constants.capitalize(recognizedText);
          // Text accumulates across dictations, with two spaces as a separator. It is cleared only
          // by tapping clear_btn or by a successful save.
          binding.inputEdittext.append(recognizedText + "  ");
        }
        break;
      }

      // After DisplayActivity returns RESULT_OK, all records are reread into the shared list.
      case 11: {
        if (resultCode == RESULT_OK) {
          Constants.savedItems = DBManager.getInstance(appContext).getAllRecords();
        }
        break;
      }

    }
  }

  @Override
  protected View createContentView() {
    binding = HomeFragementBinding.inflate(getLayoutInflater());
    return binding.getRoot();
  }

  @Override
  protected void initData(Bundle bundle) {
    appContext = this;

    setSupportActionBar(binding.toolbar);
    getSupportActionBar().setTitle(null);
    binding.toolbar.setTitle(R.string.title_text);
    binding.toolbar.setNavigationIcon(R.drawable.ic_back2);
    binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
    // If the splash screen never stored these limits, the default 3 keeps the modulo checks in
    // onClick and onNoteSaved away from zero.
    innerAdCounterLimit = SharedPref.getInstance(getApplicationContext()).getLong("mInterCounterInner", 3);
    languageAdCounterLimit = SharedPref.getInstance(getApplicationContext()).getLong("mInterCounterLanguages", 3);

  }

  private void onNavigationClick(View view) {
    onBackPressed();
  }

  @Override
  protected void initViews(Bundle bundle) {

    // Passing this as the listener routes the dialog's confirm and cancel to onDialogConfirmed and
    // onDialogCancelled here.
    inputDialog = new CustomInputDialogClass(appContext, this, true);
    alertBuilder = new AlertDialog.Builder(appContext);
    binding.saveBtn.setOnClickListener(this);
    binding.speakBtn.setOnClickListener(this);
    binding.copyBtn.setOnClickListener(this);
    binding.languageLl.setOnClickListener(this);
    binding.shareBtn.setOnClickListener(this);
    binding.clearBtn.setOnClickListener(this);

    Constants.hideKeyboard(appContext, binding.inputEdittext);
    // ads is created only when removeads is off. The language, share and save paths check the same
    // flag before they use it.
    if(!SharedPref.getInstance(appContext).getBoolean("removeads", false)) {

      ads = new GoogleAds(appContext, this);
      if (Constants.bannersEnabled) {
        binding.shimmerEefects.startShimmer();
        binding.adsLayout.setVisibility(View.VISIBLE);
        ads.loadBannerAd(binding.adView);
        ads.setBannerAdListener(this);
      }else{
        binding.adsLayout.setVisibility(View.GONE);
      }
      ads.setInterstitialAdUnitId(getString(R.string.ad_manager_inters_ad));
      ads.setInterstitialAdListener(this);
    }else{
      binding.adsLayout.setVisibility(View.GONE);
    }

  }

  @Override
  public void onDialogConfirmed(String title) {
    // The text is captured now, so the background insert saves what was shown when the dialog was
    // confirmed.
    noteText = binding.inputEdittext.getText().toString();
    String timestamp = getTimestamp();
    // An empty title is replaced by "Note added on " plus the timestamp, and that same string is
    // also stored in Constants.recordDate.
    if (title.equals("")) {
      Constants.recordDate = "Note added on " + timestamp;
      saveNoteAsync("Note added on " + timestamp); //Save a copy to DB without title
    } else {
      saveNoteAsync(title);    //Save with title
    }
  }


  @Override
  public void onDialogCancelled(String time) {

  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.save_btn:
          // Text made only of whitespace counts as empty.
          if (binding.inputEdittext.getText().toString().trim().length() == 0) {
            Constants.showToast(appContext, "please enter some text!");
          } else {
            showSaveDialog();
          }

        break;

      case R.id.speak_btn:
        startSpeechRecognition();
        break;

      case R.id.copy_btn:
        String textString = binding.inputEdittext.getText().toString().trim();
        if (textString.isEmpty()) {
          Constants.showToast(appContext, "no text");
        } else {
          Constants.copyToClipboard(appContext, "text", textString);
        }
        break;

      case R.id.language_ll:
        pendingAction=ACTION_LANGUAGE;
        if(SharedPref.getInstance(appContext).getBoolean("removeads", false)){
          runPendingAction();
        }else {
          // With a limit of 3, taps one and two open LanguageActivity at once. Tap three shows the
          // interstitial and opens LanguageActivity only after it is dismissed. The counter rises
          // on every tap.
          if (languageAdCounter % languageAdCounterLimit == 0) {
            actionAfterAd = true;
            Constants.skipAppOpenAd = true;
            // skipAppOpenAd stays true while the interstitial is up and is reset in
            // onInterstitialDismissed.
            ads.showInterstitialAd(false);
          } else {
            runPendingAction();
          }
          languageAdCounter++;
        }
        break;

      case R.id.share_btn:
        // noteText is taken before the emptiness check, and the untrimmed text is what gets
        // shared.
        textShared = true;
        noteText = binding.inputEdittext.getText().toString();
        if (binding.inputEdittext.getText().toString().trim().length() == 0) {
          Constants.showToast(appContext, "No text entered");
        } else {
          pendingAction=ACTION_SHARE;
          if(SharedPref.getInstance(appContext).getBoolean("removeads", false)){
            runPendingAction();
          }else {
            // Uses the same counter as onNoteSaved, so shares and saves together decide when an ad
            // appears.
            if (shareAdCounter % innerAdCounterLimit == 0) {
              actionAfterAd = true;
              Constants.skipAppOpenAd = true;
              ads.showInterstitialAd(false);
            } else {
              runPendingAction();
            }
            shareAdCounter++;
          }
        }
        break;
      case R.id.clear_btn:
        binding.inputEdittext.setText("");
        break;
        default:
        break;
    }

  }

  /**
   * Called either directly or from onInterstitialDismissed. ACTION_SAVE reloads the notes off the
   * main thread and then opens the last one.
   */
  private void runPendingAction() {
    if (pendingAction==ACTION_LANGUAGE) {
      Bundle params = new Bundle();
      // LanguageActivity receives the extra "sstFlag" set to 1.
      params.putInt("sstFlag", 1);
      launchActivityWithExtras(LanguageActivity.class, params);
    } else if (pendingAction==ACTION_SHARE) {
      Intent shareIntent = new Intent(Intent.ACTION_SEND);
      shareIntent.setType("text/plain");
      shareIntent.putExtra(Intent.EXTRA_SUBJECT, Constants.appName);
      shareIntent.putExtra(Intent.EXTRA_TEXT, noteText);
      startActivity(Intent.createChooser(shareIntent, "Share via"));
    } else if (pendingAction==ACTION_SAVE) {
      loadNotesAsync();

    }
  }


  public void showSaveDialog() {
    inputDialog.showDialog("Save Note !");
  }

  /**
   * Maps the note onto the Stt_data columns and returns the insert result. onNoteSaved treats -1
   * as failure. saveNoteInBackground passes langName into the flag column.
   */
  public long insertNote(Context context, String title, String text, String flag, String locale, String languageCode) {
    ContentValues values = new ContentValues();
    values.put("title", title);
    values.put("text", text);
    values.put("flag", flag);
    values.put("locale", locale);
    values.put("language_code", languageCode);
    return DBManager.getInstance(context).insertRecord("Stt_data", null, values);
  }

  private void saveNoteAsync(String title) {
    // Follows the same one-shot executor pattern as loadNotesAsync.
    ExecutorService taskExecutor = Executors.newSingleThreadExecutor();
    Handler uiHandler = new Handler(Looper.getMainLooper());

    taskExecutor.execute(() -> {
      saveNoteInBackground(title, uiHandler);
    });
    taskExecutor.shutdown();
  }
  /**
   * Runs on the executor thread. On an exception savedRowId becomes -1, so onNoteSaved adds its
   * own save-error toast to the exception message.
   */
  private void saveNoteInBackground(String title, Handler uiHandler) {
    try {
      savedRowId = insertNote(appContext, title, noteText, langName, sttLocale, langCode);
    } catch (Exception e) {
      savedRowId = -1;
      new Thread() {
        private void showError(final Exception e) {
          Constants.showToast(appContext, e.getMessage());
        }

        public void run() {
          runOnUiThread(() -> showError(e));
        }
      }.start();
    }
    uiHandler.post(() -> {
      onNoteSaved();
    });
  }
  /**
   * On success the input is cleared, and the post-save note view is then gated by the same counter
   * as share.
   */
  private void onNoteSaved() {
    if (isDestroyed()) return;
    if (savedRowId == -1) {
      Constants.showToast(appContext, "Error occured while saving !");
    } else {
      // Clearing happens before any ad, so the text is gone even if the pending action runs later.
      binding.inputEdittext.setText("");
pendingAction=ACTION_SAVE;
      if(SharedPref.getInstance(appContext).getBoolean("removeads", false)){
        runPendingAction();
      }else {
        if (shareAdCounter % innerAdCounterLimit == 0) {
          actionAfterAd = true;
          Constants.skipAppOpenAd = true;
          ads.showInterstitialAd(false);
        } else {
          runPendingAction();
        }
        shareAdCounter++;
      }

    }
  }

  @Override
  public void onInterstitialDismissed() {
    // Lets app-open ads show again now that the interstitial is closed.
    Constants.skipAppOpenAd = false;

    // The flag is reset before running the action, so a deferred action runs once per ad.
    if (actionAfterAd) {
      actionAfterAd = false;
      runPendingAction();
    }
    // Requests the next interstitial so that a later counted action has one ready.
    ads.loadInterstitialAd(false);
  }

  @Override
  public void onInterstitialFailed() {

  }

  @Override
  public void onInterstitialLoaded() {

  }


  @Override
  public void onBannerAdLoaded() {
    if (!SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
      binding.adView.setVisibility(View.VISIBLE);
      binding.shimmerEefects.stopShimmer();
      binding.shimmerEefects.setVisibility(View.GONE);
      // Changes the ad view height to wrap_content once the shimmer placeholder is removed.
      ViewGroup.LayoutParams layoutParam = binding.adView.getLayoutParams();
      layoutParam.height=ViewGroup.LayoutParams.WRAP_CONTENT;
      binding.adView.setLayoutParams(layoutParam);

    }
  }

  public void startSpeechRecognition() {
    recognitionIntent = new Intent(
        RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
    recognitionIntent.putExtra(
        RecognizerIntent.EXTRA_LANGUAGE_MODEL,
        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
    // The recognizer listens in the stored sttLocale, with the free-form language model.
    recognitionIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, sttLocale);
    recognitionIntent.putExtra(RecognizerIntent.EXTRA_PROMPT,
        getString(R.string.speech_prompt));
    try {
      startActivityForResult(recognitionIntent, speechRequestCode);
    } catch (ActivityNotFoundException e) {
      Toast.makeText(appContext,
          getString(R.string.speech_not_supported), Toast.LENGTH_SHORT)
          .show();
    }
  }
}
