/*
 * Robolectric tests of the main screen's interstitial and app-open ads, the remove-ads purchase
 * and the back-press dialogs. Each test resets the static state and then launches the app through
 * AppHost, as the host would. Ad checks compare FullScreenAd.shownCount before and after an
 * action.
 */
package com.cytatec.converter.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.cytatec.TestState;
import com.cytatec.sharedPreference.SharedPref;
import com.google.android.gms.ads.FullScreenAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Without this reset, singletons, counters and flags from an earlier test would carry into
        // this one.
        TestState.reset();
    }

    private void launch() throws Exception {
        // The app starts with the notification permission already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        main = (MainActivity) AppHost.launch();
    }

    private void setOnline(boolean online) {
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Online gives a connected Wi-Fi network; offline sets the active network to null.
        shadowOf(connectivity).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    @Test
    public void everyThirdMainButtonClickShowsAnInterstitialAndOpensTheScreenWhenItCloses() throws Exception {
        launch();
        // A baseline taken after launch, so any ad shown during launch does not count.
        int shown = FullScreenAd.shownCount;
        // The first two main-button clicks open their screens directly, with no ad.
        assertEquals(SpeechToTextActivity.class.getName(), AppHost.clickForNext(main, R.id.speech_to_text).getComponent().getClassName());
        assertEquals(SavedActivity.class.getName(), AppHost.clickForNext(main, R.id.saved).getComponent().getClassName());
        assertEquals(shown, FullScreenAd.shownCount);

        // This is the third click. A plain click is used because the screen is expected to open
        // only after the ad closes.
        main.findViewById(R.id.text_to_speech).performClick();
        assertEquals(shown + 1, FullScreenAd.shownCount);
        // No screen opens while the ad is up. TextToSpeech below is this package's screen class.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(TextToSpeech.class.getName(), AppHost.nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void returningToTheForegroundShowsOneAppOpenAdButNoneWhileSpeaking() throws Exception {
        launch();
        int shown = FullScreenAd.shownCount;
        // background idles one second before foreground; the return shows one app-open ad.
        AppHost.background(main);
        AppHost.foreground(main);
        assertEquals(shown + 1, FullScreenAd.shownCount);

        // With this flag set, a return shows no ad. TestState.reset clears the flag for the next
        // test.
        Constants.skipAppOpenAd = true;
        AppHost.background(main);
        AppHost.foreground(main);
        assertEquals(shown + 1, FullScreenAd.shownCount);
    }

    @Test
    public void removeAdsAsksOnlineAndTheUnpaidStoreLeavesTheAds() throws Exception {
        launch();
        // Filled by the activity's own menu code, so the remove-ads item can be found and its
        // visibility checked.
        RoboMenu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu);
        setOnline(true);
        main.onOptionsItemSelected(menu.findItem(R.id.action_remove_ads));
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(offer);
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Gives the purchase callback time to run on the main looper.
        AppHost.idle(Duration.ofMillis(100));
        // The store's owned flag is false here, so nothing changes.
        assertFalse(SharedPref.getInstance(main).getBoolean("removeads", false));
        assertTrue(menu.findItem(R.id.action_remove_ads).isVisible());

        setOnline(false);
        main.onOptionsItemSelected(menu.findItem(R.id.action_remove_ads));
        assertEquals("Internet Connection Required!", ShadowToast.getTextOfLatestToast());
        // Offline, no new offer appears: the latest dialog is still the earlier one.
        assertEquals(offer, ShadowDialog.getLatestDialog());
        // Cleared so that the next latest dialog is the new offer.
        ShadowDialog.reset();

        setOnline(true);
        // The finally block sets the flag back, so later tests see an unpaid store even if an
        // assertion fails.
        TestState.setRemoveAdsOwned(true);
        try {
            main.onOptionsItemSelected(menu.findItem(R.id.action_remove_ads));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppHost.idle(Duration.ofMillis(100));
            assertTrue(SharedPref.getInstance(main).getBoolean("removeads", false));
            assertFalse(menu.findItem(R.id.action_remove_ads).isVisible());
            assertEquals(View.GONE, main.findViewById(R.id.ad_layout).getVisibility());
        } finally {
            TestState.setRemoveAdsOwned(false);
        }
    }

    @Test
    public void backPressAsksToExitAndTheThirdTimeOffersToRate() throws Exception {
        launch();
        // The first back press asks; its yes button, labelled Stay, keeps the screen open.
        main.onBackPressed();
        Dialog first = ShadowDialog.getLatestDialog();
        assertEquals("Stay", ((TextView) first.findViewById(R.id.btn_yes)).getText().toString());
        first.findViewById(R.id.btn_yes).performClick();
        assertFalse(main.isFinishing());

        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        main.onBackPressed();
        // On the third back press the yes button becomes Rate Us.
        Dialog third = ShadowDialog.getLatestDialog();
        assertEquals("Rate Us", ((TextView) third.findViewById(R.id.btn_yes)).getText().toString());
        // Rating records is_rateus_shown and opens the store URL.
        third.findViewById(R.id.btn_yes).performClick();
        assertTrue(SharedPref.getInstance(main).getBoolean("is_rateus_shown", false));
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Uri.parse(Constants.marketUrl), store.getData());

        // Once the user has rated, back press closes the screen without a dialog.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void exitInTheBackPressDialogClosesTheApp() throws Exception {
        launch();
        main.onBackPressed();
        // The no button leaves the app.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
        assertTrue(main.isFinishing());
    }
}
