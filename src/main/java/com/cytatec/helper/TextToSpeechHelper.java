package com.cytatec.helper;

import android.app.Activity;
import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.Locale;

/**
 * The app's one speech engine over android.speech.tts.TextToSpeech. init may be called again;
 * once the engine is ready it answers at once.
 */
public class TextToSpeechHelper {
    private static TextToSpeechHelper instance;
    private TextToSpeech tts;
    private boolean ready = false;
    private float speechRate = 1f;
    private Activity activity;
    private iTextToSpeechHelper progressListener;

    public interface iTtsListener {
        void onInitSuccess();

        void onInitFailure();
    }

    /**
     * Progress of an utterance, told on the UI thread of the screen that set it.
     */
    public interface iTextToSpeechHelper {
        void onStart(String utteranceId);

        void onDone(String utteranceId);

        void onError(String utteranceId);
    }

    public static synchronized TextToSpeechHelper getInstance() {
        if (instance == null) {
            instance = new TextToSpeechHelper();
        }
        return instance;
    }

    public void init(Context context) {
        init(context, null);
    }

    public void init(Context context, final iTtsListener listener) {
        if (ready) {
            if (listener != null) listener.onInitSuccess();
            return;
        }
        if (tts != null) {
            tts.shutdown();
        }
        tts = new TextToSpeech(context.getApplicationContext(), status -> {
            ready = status == TextToSpeech.SUCCESS;
            if (ready) {
                tts.setOnUtteranceProgressListener(new ProgressForwarder());
            }
            if (listener != null) {
                if (ready) listener.onInitSuccess();
                else listener.onInitFailure();
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void setListener(Activity activity, iTextToSpeechHelper listener) {
        this.activity = activity;
        this.progressListener = listener;
    }

    /**
     * Callers pass tags such as "en-US" or "en_US" as a Locale's language; they are read as
     * language tags. Without withCountry only the language is used; with fallbackToDefault an
     * unsupported locale falls back to the device's.
     */
    public void setLanguage(Locale locale, boolean withCountry, boolean fallbackToDefault) {
        if (tts == null) return;
        Locale target = Locale.forLanguageTag(locale.toString().replace('_', '-'));
        if (!withCountry) {
            target = new Locale(target.getLanguage());
        }
        int result = tts.setLanguage(target);
        if (fallbackToDefault && result < TextToSpeech.LANG_AVAILABLE) {
            tts.setLanguage(Locale.getDefault());
        }
    }

    /**
     * 0 slow, 1 normal, 2 fast: the positions of R.array.Speed_option.
     */
    public void setSpeed(int speed) {
        speechRate = speed == 0 ? 0.5f : speed == 2 ? 1.5f : 1f;
    }

    public void speak(String text) {
        if (tts == null) return;
        tts.setSpeechRate(speechRate);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "utterance_" + System.nanoTime());
    }

    public void stop() {
        if (tts != null) {
            tts.stop();
        }
    }

    private class ProgressForwarder extends UtteranceProgressListener {
        private void post(Runnable runnable) {
            if (progressListener != null && activity != null) {
                activity.runOnUiThread(runnable);
            }
        }

        @Override
        public void onStart(String utteranceId) {
            post(() -> progressListener.onStart(utteranceId));
        }

        @Override
        public void onDone(String utteranceId) {
            post(() -> progressListener.onDone(utteranceId));
        }

        @Override
        public void onError(String utteranceId) {
            post(() -> progressListener.onError(utteranceId));
        }
    }
}
