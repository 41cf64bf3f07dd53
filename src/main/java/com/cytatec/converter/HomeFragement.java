/*
 * Hosts a dictation screen. The speak button launches the system speech recognizer in the saved
 * locale and appends the top result to the text box. From there the text can be copied, cleared,
 * shared as plain text, or saved as a note row in the Stt_data table. Language, locale and flag
 * label are reread from SharedPref on every resume, so a choice made on the language screen
 * appears once the user returns. Share and save go through an interstitial ad unless the removeads
 * preference is true: the tap sets a pending flag, and the ad's dismiss or close callback carries
 * out that action and clears the flag.
 */
package com.cytatec.converter;

import static android.app.Activity.RESULT_OK;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.cytatec.converter.app.R;
import com.cytatec.helper.DBManager;
import com.cytatec.helper.GoogleAds;
import com.cytatec.listener.CustomInputDialogClickListener;
import com.cytatec.listener.InterstitialAdListener;
import com.cytatec.sharedPreference.SharedPref;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class HomeFragement extends BaseFragment implements View.OnClickListener, CustomInputDialogClickListener, InterstitialAdListener {

    @BindView(R.id.language_text_view)
    TextView languageTextView;
    @BindView(R.id.input_edittext)
    EditText inputEditText;
    @BindView(R.id.copy_btn)
    ImageButton copyBtn;
    @BindView(R.id.clear_btn)
    ImageButton clearBtn;
    @BindView(R.id.share_btn)
    ImageButton shareBtn;
    @BindView(R.id.save_btn)
    Button saveBtn;
    @BindView(R.id.speak_btn)
    ImageButton speakBtn;
    private AlertDialog.Builder alertDialogBuilder;
    /**
     * True between a save tap that shows an ad and the ad callback that then opens the title
     * dialog.
     */
    private boolean savePending = false;
    private boolean adBlocked = false;
    /**
     * True between a share tap that shows an ad and the ad callback that sends noteText to the
     * share chooser.
     */
    private boolean sharePending = false;
    CustomInputDialogClass inputDialog;
    protected Intent speechIntent;
    /**
     * Tags the recognizer launch so that onActivityResult handles only results started by
     * startSpeechRecognition.
     */
    private final int speechRequestCode = 100;
    ArrayList<String> speechResults;
    String speechLocale = "";
    String languageCode = "";
    /**
     * Holds the text to share or save; it is filled from the text box when share is tapped and
     * when a save is confirmed.
     */
    String noteText = "";
    /**
     * Flag emoji plus language label, shown in the header and stored as the note's flag column.
     */
    String countryName = "";
    private CustomInputDialogClickListener dialogClickListener = null;

    /**
     * Gives day, month and four-digit year separated by " /", then a comma and 24-hour time, in
     * the device's default time zone and locale.
     */
    private String formatCurrentDate() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("dd /MM /yyyy, HH:mm");
        return df.format(c.getTime());
    }

    @Override
    public void onResume() {
        super.onResume();
        {
            // These defaults apply until the language screen stores a choice; within this class
            // the locale feeds the recognizer, while langCode is only saved with notes.
            speechLocale = SharedPref.getInstance(requireActivity()).getString("selectedLocale", "en-US");
            languageCode = SharedPref.getInstance(requireActivity()).getString("langCode", "en");
            // Build the flag emoji from the two regional indicator letters of the country code
            String countryCode = "US";
            // Worked example: 'U' is 0x55, so 0x55 - 0x41 + 0x1F1E6 = 0x1F1FA, and 'S' gives
            // 0x1F1F8; both lie above 0xFFFF, which is why toChars turns each into a surrogate
            // pair.
            int firstLetter = Character.codePointAt(countryCode, 0) - 0x41 + 0x1F1E6;
            int secondLetter = Character.codePointAt(countryCode, 1) - 0x41 + 0x1F1E6;
            String flag = new String(Character.toChars(firstLetter)) + new String(Character.toChars(secondLetter));
            countryName = SharedPref.getInstance(requireActivity()).getString("selectedCountry", flag + "  " + "English (United States)");
            // Passed through Html.fromHtml, so any tags in the stored label are rendered rather
            // than shown literally.
            languageTextView.setText(Html.fromHtml(countryName));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragement;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    /**
     * Writes one note row and returns the id given by DBManager.insert; the column names here must
     * match the Stt_data table.
     */
    public long insertNote(Context context, String title, String text, String flag, String locale, String languageCode) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", title);
        contentValues.put("text", text);
        contentValues.put("flag", flag);
        contentValues.put("locale", locale);
        contentValues.put("language_code", languageCode);

        long id = DBManager.getInstance(context).insert("Stt_data", null, contentValues);
        return id;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled recognition, other request codes and a missing result intent are all ignored.
        if (requestCode == speechRequestCode && resultCode == RESULT_OK && data != null) {
            speechResults = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the first, most likely transcription is used; appending "" turns a null entry
            // into the text "null" instead of throwing.
            String results = (speechResults.get(0) + "");
            results = Constants.formatSpeechText(results);
            // Appends rather than replaces, with two trailing spaces so that consecutive
            // dictations stay apart.
            inputEditText.append(results + "  ");
        }
    }

    @Override
    public void onInputConfirmed(String title) {
        noteText = inputEditText.getText().toString();
        String date = formatCurrentDate();

        // A blank title is replaced by one built from the current time, which is also published
        // through Constants.noteTitle; both branches then save the same way.
        if (title.equals("")) {
            title = "Note added on " + date;
            Constants.noteTitle = title;
            Constants.showToast(requireActivity(), "Note saved Successfully!");
            insertNote(requireActivity(), title, noteText, countryName, speechLocale, languageCode);
        } else {
            Constants.showToast(requireActivity(), "Note saved Successfully!");
            insertNote(requireActivity(), title, noteText, countryName, speechLocale, languageCode);
        }
        // The box is cleared only after the insert, so the saved text leaves the screen but stays
        // in noteText.
        inputEditText.setText("");
    }

    @Override
    public void onInputCancelled(String title) {
    }

    /**
     * Asks for the free-form model in the saved locale; if no app can handle the intent, a toast
     * is shown instead.
     */
    public void startSpeechRecognition() {
        speechIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, speechLocale);
        speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
        try {
            startActivityForResult(speechIntent, speechRequestCode);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(requireActivity(), getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * inputDialog is created in onViewCreated, so this must not run earlier; the dialog reports
     * back through onInputConfirmed or onInputCancelled.
     */
    public void showSaveDialog() {
        inputDialog.showDialog("Save Note !");
    }

    @Override
    public void onAdLoaded() {

    }

    /**
     * Runs any pending save or share once and resets its flag, then reloads the interstitial in
     * every case.
     */
    @Override
    public void onAdDismissed() {
        if (savePending) {
            showSaveDialog();
            savePending = false;
        }
        if (sharePending){
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, Constants.shareSubject);
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, noteText);
            // A chooser is used so the user picks the target app on each share.
            startActivity(Intent.createChooser(shareIntent, "Share via"));
            sharePending = false;
        }
        googleAds.loadInterstitial(false);
    }

    /**
     * Uses the same pending-action handling as onAdDismissed, but the reload comes first and is
     * skipped while adBlocked is true.
     */
    @Override
    public void onAdClosed() {
        if (!adBlocked) {
            googleAds.loadInterstitial(false);
        }
        if (savePending) {
            showSaveDialog();
            savePending = false;
        }
        if (sharePending){
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, Constants.shareSubject);
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, noteText);
            startActivity(Intent.createChooser(shareIntent, "Share via"));
            sharePending = false;
        }
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        inputDialog = new CustomInputDialogClass(requireActivity(), this, true);
        alertDialogBuilder = new AlertDialog.Builder(requireActivity());
        copyBtn.setOnClickListener(this);
        clearBtn.setOnClickListener(this);
        shareBtn.setOnClickListener(this);
        saveBtn.setOnClickListener(this);
        speakBtn.setOnClickListener(this);
        // All six views share onClick, which switches on the view id.
        languageTextView.setOnClickListener(this);
        Constants.initEditText(requireActivity(), inputEditText);
        SharedPref.getInstance(getContext()).getBoolean("removeads", true);
        // Interstitial ads are never set up here
        if (1 == 0) {
            googleAds = new GoogleAds(requireActivity());
            googleAds.initInterstitial(getString(R.string.admob_interstitial_id));
            googleAds.setInterstitialAdListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.speak_btn:
                startSpeechRecognition();
                break;

            case R.id.language_text_view:
                // Tapping the header while already on the language screen does nothing; otherwise
                // it swaps to the language fragment through the activity's static instance.
                if (MainActivity.instance.currentFragment.getTag().equals("language")) {
                } else {
                    MainActivity.instance.loadFragment(MainActivity.instance.languageFragment, "language");
                    MainActivity.instance.mToolBar.setTitle("Languages");
                    Constants.languageScreenOpened = 1;
                }
                break;

            case R.id.copy_btn:
                // Trimmed, so whitespace-only text counts as empty and is not copied; what reaches
                // the clipboard is the trimmed text.
                String text = inputEditText.getText().toString().trim();
                if (text.isEmpty()) {
                    Constants.showToast(requireActivity(), "no text");
                } else {
                    Constants.copyToClipboard(requireActivity(), "text", text);
                }
                break;

            case R.id.clear_btn:
                inputEditText.setText("");
                break;

            case R.id.share_btn:
                // noteText captures the text now, so a share that runs after the ad uses what was
                // typed at tap time.
                noteText = inputEditText.getText().toString();
                // Whitespace-only input is rejected, yet noteText above keeps the untrimmed text,
                // and that is what gets shared.
                if (inputEditText.getText().toString().trim().length() == 0) {
                    Constants.showToast(requireActivity(), "No text entered");
                } else {
                    // A missing preference means ads are shown; with removeads true the chooser
                    // opens right away.
                    boolean removeads = SharedPref.getInstance(getContext()).getBoolean("removeads", false);
                    if (!removeads) {
                        sharePending = true;
                        googleAds.showInterstitial(false);
                    }else {
                        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, Constants.shareSubject);
                        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, noteText);
                        startActivity(Intent.createChooser(shareIntent, "Share via"));
                    }
                }
                break;

            case R.id.save_btn:
                if (inputEditText.getText().toString().trim().length() == 0) {
                    Constants.showToast(requireActivity(), "please enter some text!");
                } else {
                    savePending = true;
                    // With removeads true the title dialog opens at once; otherwise it waits for
                    // the ad callback.
                    boolean removeads = SharedPref.getInstance(getContext()).getBoolean("removeads", false);
                    if (removeads) {
                        showSaveDialog();
                    } else {
                        googleAds.showInterstitial(false);
                    }
                }
                break;

            default:
                break;
        }
    }
}
