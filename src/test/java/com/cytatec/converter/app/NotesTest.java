/*
 * Drives the note features through the running app under Robolectric: dictating into the
 * speech-to-text screen, saving with a title, and listing, opening, editing and deleting notes
 * from the saved list. Each test begins with TestState.reset() and a fresh launch of the main
 * screen. Every count below assumes one note is already stored at that point, so a newly saved
 * note lands at index 1. Screens are reached by clicking a control, taking the intent it started
 * and starting that intent through AppHost.
 */
package com.cytatec.converter.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cytatec.TestState;
import com.cytatec.helper.DBManager;
import com.cytatec.model.SavedRecord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestState.reset();
        main = (MainActivity) AppHost.launch();
    }

    private SpeechToTextActivity openSpeechToText() throws Exception {
        return (SpeechToTextActivity) AppHost.start(AppHost.clickForNext(main, R.id.speech_to_text));
    }

    /**
     * Stands in for the recognizer: once the speak button has asked for en-US recognition, the
     * phrase is handed back as the only result with RESULT_OK.
     */
    private static void dictate(Activity stt, String phrase) {
        stt.findViewById(R.id.speak_btn).performClick();
        Intent asked = shadowOf(stt).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        assertEquals("en-US", asked.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(phrase)));
        shadowOf(stt).receiveResult(asked, Activity.RESULT_OK, result);
    }

    /** Presses save and answers the title dialog; returns the screen opened after the save. */
    private static Intent saveWithTitle(Activity stt, String title) {
        stt.findViewById(R.id.save_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.inputET)).setText(title);
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return AppHost.nextStarted(stt);
    }

    private ArrayList<SavedRecord> notes() {
        return DBManager.getInstance(main).getAllRecords();
    }

    @Test
    public void dictatedPhrasesAreSavedAndTheDisplayOpensOnTheNewNote() throws Exception {
        SpeechToTextActivity stt = openSpeechToText();
        dictate(stt, "hello world");
        dictate(stt, "second phrase");
        EditText input = stt.findViewById(R.id.input_edittext);
        // Each phrase is capitalised and followed by two spaces, so "hello world" then "second
        // phrase" gives "Hello world  Second phrase  ".
        assertEquals("Hello world  Second phrase  ", input.getText().toString());

        // The note already stored keeps index 0, so the saved note is read back at index 1. The
        // returned intent is then started to show the display screen.
        Intent display = saveWithTitle(stt, "Dictation");
        assertEquals(2, notes().size());
        SavedRecord saved = notes().get(1);
        assertEquals("Dictation", saved.getTitle());
        assertEquals("Hello world  Second phrase  ", saved.getText());
        assertEquals("", input.getText().toString());

        DisplayActivity shown = (DisplayActivity) AppHost.start(display);
        assertEquals("Dictation", ((EditText) shown.findViewById(R.id.editText2)).getText().toString());
        assertEquals("Hello world  Second phrase  ", ((EditText) shown.findViewById(R.id.editText)).getText().toString());
    }

    @Test
    public void emptyTextIsRefusedAndAnEmptyTitleIsDated() throws Exception {
        SpeechToTextActivity stt = openSpeechToText();
        stt.findViewById(R.id.save_btn).performClick();
        assertEquals("please enter some text!", ShadowToast.getTextOfLatestToast());
        // Empty text opens no title dialog, so the count stays at the one note present before the
        // test.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(1, notes().size());

        ((EditText) stt.findViewById(R.id.input_edittext)).setText("Some words");
        // A title of only spaces does not stop the save; the stored title is replaced by one
        // starting "Note added on ".
        assertNotNull(saveWithTitle(stt, "   "));
        assertTrue(notes().get(1).getTitle().startsWith("Note added on "));
    }

    @Test
    public void savedListShowsNotesOpensEditsAndDeletesThem() throws Exception {
        // Written straight to the database, so the saved list holds two rows: the existing note at
        // position 0 and this one at 1.
        new SavedRecord("Second", "Another note", "English (United States)", "en-US", "en").saveFirstTimeData(main);
        SavedActivity saved = (SavedActivity) AppHost.start(AppHost.clickForNext(main, R.id.saved));
        RecyclerView list = saved.findViewById(R.id.savedRecyclerView);
        // The test waits for an adapter to be attached instead of reading it as soon as the screen
        // starts.
        AppHost.waitUntil(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());

        // RecyclerView creates no view holders until it is measured and laid out, and
        // findViewHolderForAdapterPosition returns null without them.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.titletext).performClick();
        Intent display = shadowOf(saved).getNextStartedActivity();
        DisplayActivity shown = (DisplayActivity) AppHost.start(display);
        assertEquals("Another note", ((EditText) shown.findViewById(R.id.editText)).getText().toString());
        // Two presses of the edit button surround the text change, and the second press writes the
        // new text to the stored note.
        shown.findViewById(R.id.edit_button).performClick();
        ((EditText) shown.findViewById(R.id.editText)).setText("Edited note");
        shown.findViewById(R.id.edit_button).performClick();
        assertEquals("Edited note", notes().get(1).getText());

        // Deleting goes through the row's options button and a confirming dialog; the short idle
        // lets the deletion run before the database is read.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.optionsButton).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle(Duration.ofMillis(10));
        assertEquals(1, notes().size());
        assertEquals("Welcome Note", notes().get(0).getTitle());

        // The list has to be laid out again once it holds one row, or position 0 would have no
        // view holder.
        AppHost.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.optionsButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Removing the last note leaves the list with no adapter and shows the empty-list text
        // view instead.
        assertTrue("the last deleted note leaves the list", AppHost.waitUntil(() -> list.getAdapter() == null));
        assertEquals(View.VISIBLE, saved.findViewById(R.id.textView).getVisibility());
    }
}
