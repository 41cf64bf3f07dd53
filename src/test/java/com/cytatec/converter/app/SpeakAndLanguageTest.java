/*
 * Exercises the text-to-speech screen and the language picker it opens, with Robolectric's
 * TextToSpeech shadow in place of the engine. The setup launches the app, opens the screen from
 * the main screen's button and reports the engine ready. The tests then speak typed text in a
 * chosen locale and check that an engine which fails to start closes the loading dialog. They also
 * check that empty text is refused and that a language picked by searching is stored for the
 * screen that asked.
 */
package com.cytatec.converter.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.cytatec.TestState;
import com.cytatec.sharedPreference.SharedPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SpeakAndLanguageTest {
    private TextToSpeech tts;

    @Before
    public void setUp() throws Exception {
        TestState.reset();
        MainActivity main = (MainActivity) AppHost.launch();
        tts = (TextToSpeech) AppHost.start(AppHost.clickForNext(main, R.id.text_to_speech));
        // The device's speech engine reports that it is ready, as Robolectric's does not.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(android.speech.tts.TextToSpeech.SUCCESS);
    }

    @Test
    public void typedSentencesAreSpokenInTheChosenLocale() {
        // The locale is set only through preferences; sending the screen to the background and
        // back before speaking is what the test relies on to make the engine speak in
        // Locale.FRANCE.
        SharedPref.getInstance(tts).putString("ttsLocale", "fr-FR");
        AppHost.background(tts);
        AppHost.foreground(tts);
        ((EditText) tts.findViewById(R.id.input_edittext)).setText("Bonjour. Comment allez-vous ?");
        tts.findViewById(R.id.speak_btn).performClick();
        ShadowTextToSpeech engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertEquals("Bonjour. Comment allez-vous ?", engine.getLastSpokenText());
        assertEquals(Locale.FRANCE, engine.getCurrentLanguage());
    }

    @Test
    public void anEngineThatFailsToStartClosesTheLoadingDialog() throws Exception {
        // Clearing the helper's static instance makes the next speak create a new engine, and the
        // test then decides how that engine's start-up ends.
        TestState.clear("com.cytatec.helper.TextToSpeechHelper", "instance");
        ((EditText) tts.findViewById(R.id.input_edittext)).setText("Hello");
        tts.findViewById(R.id.speak_btn).performClick();
        // A loading dialog shows while the new engine starts, and an ERROR answer must close it.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(android.speech.tts.TextToSpeech.ERROR);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void emptyTextIsNotSpoken() {
        tts.findViewById(R.id.speak_btn).performClick();
        assertEquals("Noting to speak", ShadowToast.getTextOfLatestToast());
        String spoken = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
        // A null result means nothing was ever spoken, and an empty one means nothing audible was
        // spoken; the test accepts either.
        assertTrue(spoken == null || spoken.isEmpty());
    }

    @Test
    public void pickerListsSearchesAndStoresThePickForTheCallingScreen() throws Exception {
        Intent picker = AppHost.clickForNext(tts, R.id.language_layout);
        // sstFlag 2 tells the picker which screen called it. The pick below is stored under the
        // tts keys and leaves sttLocale unset.
        assertEquals(2, picker.getIntExtra("sstFlag", 0));
        LanguageActivity languages = (LanguageActivity) AppHost.start(picker);
        RecyclerView list = languages.findViewById(R.id.recyclerView);
        assertEquals(44, list.getAdapter().getItemCount());

        ((SearchView) languages.findViewById(R.id.searchView)).setQuery("french", false);
        // Searching "french" narrows the 44 languages to 2, and the row at position 1 is the
        // Canadian one.
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        TextView row = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.countrytext);
        assertEquals("French  (Canada)", row.getText().toString());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        assertTrue(languages.isFinishing());
        SharedPref prefs = SharedPref.getInstance(tts);
        assertEquals("fr-CA", prefs.getString("ttsLocale", null));
        assertEquals("French", prefs.getString("ttsLangName", null));
        assertNull(prefs.getString("sttLocale", null));
        // The calling screen's label is checked only after that screen has gone to the background
        // and come back to the front.
        AppHost.background(tts);
        AppHost.foreground(tts);
        assertEquals("French", ((TextView) tts.findViewById(R.id.language_text_view)).getText().toString());
    }
}
