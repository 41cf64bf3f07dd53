/*
 * Follows the app's start: gathering consent, the splash screen and the move to the main screen,
 * all under Robolectric. The first test checks that ads become allowed after launch and that a
 * second process-lifecycle observer is added. It also checks that the welcome note is written once
 * across two launches. The second test runs the splash screen with its native ad off and then on,
 * controlled through a replaced remote config.
 */
package com.cytatec.converter.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.cytatec.TestState;
import com.cytatec.helper.DBManager;
import com.cytatec.model.SavedRecord;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() throws Exception {
        TestState.reset();
    }

    @Test
    public void launcherGathersConsentAndLeadsThroughSplashToMainAndWritesTheWelcomeNoteOnce() throws Exception {
        ConsentInformation consent = UserMessagingPlatform.getConsentInformation(RuntimeEnvironment.getApplication());
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // Before launch no consent has been gathered, and the process lifecycle has one observer.
        assertFalse(consent.canRequestAds());
        assertEquals(1, process.getObserverCount());
        Activity main = AppHost.launch();
        assertTrue(main instanceof MainActivity);
        assertTrue(consent.canRequestAds());
        assertEquals("MyGlobal's and MainActivity's app-open managers", 2, process.getObserverCount());
        String screen = AppHost.describe(main);
        assertTrue(screen, screen.contains("Title: Speech To Text"));
        assertTrue(screen, screen.contains("Button: Speech To Text\nButton: Text To Speech\nButton: Saved Notes"));
        ArrayList<SavedRecord> notes = DBManager.getInstance(main).getAllRecords();
        assertEquals(1, notes.size());
        assertEquals("Welcome Note", notes.get(0).getTitle());

        // A second launch must not write the welcome note again, so the count stays at 1.
        assertTrue(AppHost.launch() instanceof MainActivity);
        assertEquals(1, DBManager.getInstance(main).getAllRecords().size());
    }

    @Test
    public void continueAndVersionLieInsideAPhoneWindowWithAndWithoutTheSplashNativeAd() throws Exception {
        for (boolean nativeAd : new boolean[] {false, true}) {
            // State is reset inside the loop so the second pass starts without the first pass's
            // screens or config.
            TestState.reset();
            // FirebaseRemoteConfig's static instance field is swapped by reflection so the splash
            // screen reads the test's answers.
            Field config = FirebaseRemoteConfig.class.getDeclaredField("instance");
            config.setAccessible(true);
            // The remote config service turns the splash native ad on, or leaves every key at its default.
            config.set(null, new FirebaseRemoteConfig() {
                @Override
                public boolean getBoolean(String key) {
                    return nativeAd && key.equals("splashAdnative");
                }
            });
            Activity splash = AppHost.start(AppHost.launcherIntent());
            // The three-second idle covers the splash wait, after which both text views must lie
            // within the window.
            AppHost.idle(Duration.ofSeconds(3));
            assertEquals(nativeAd, ((ViewGroup) splash.findViewById(R.id.fl_adplaceholder)).getChildCount() > 0);
            assertTrue(AppHost.insideWindow(splash.findViewById(R.id.textView2)));
            assertTrue(AppHost.insideWindow(splash.findViewById(R.id.textView4)));
            // The remote config answer can come after the wait has shown Continue.
            ((SplashActivity) splash).applyAdVisibility();
            assertTrue(AppHost.insideWindow(splash.findViewById(R.id.textView2)));
            // In both passes, pressing textView2 starts the main screen.
            assertEquals(MainActivity.class.getName(), AppHost.clickForNext(splash, R.id.textView2).getComponent().getClassName());
        }
    }
}
