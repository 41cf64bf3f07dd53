/*
 * Checks the settings screen, the daily notification and the screens they lead to by starting the
 * real activities and reading what Robolectric's shadows record: scheduled alarms, posted
 * notifications, started intents and loaded pages. The setup grants the notification permission so
 * the alarm receiver is able to post. The tests cover the daily reminder switch, the share and
 * rate links, the path from the alarm's notification into the splash screen, push links to the
 * store, and the more-apps, privacy and about screens.
 */
package com.cytatec.converter.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.cytatec.TestState;
import com.cytatec.helper.AlarmReceiver;
import com.cytatec.sharedPreference.SharedPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsAndNotificationTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        TestState.reset();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    /**
     * Settings is reached through the main screen's menu, so this helper also launches the app
     * first.
     */
    private SettingsActivity openSettings() throws Exception {
        MainActivity main = (MainActivity) AppHost.launch();
        shadowOf(main).clickMenuItem(R.id.action_setting);
        return (SettingsActivity) AppHost.start(AppHost.nextStarted(main));
    }

    private int scheduledAlarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().size();
    }

    @Test
    public void dailyNotificationSwitchStoresTheChoiceAndCancelsOrSchedulesTheAlarm() throws Exception {
        SettingsActivity settings = openSettings();
        // Launching the app has already scheduled one alarm repeating a day apart, before any
        // switch is pressed.
        assertEquals(1, scheduledAlarms());
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertEquals(AlarmManager.INTERVAL_DAY, shadowOf(alarms).getScheduledAlarms().get(0).getIntervalMs());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.daily_notification_layout).getVisibility());
        assertEquals("App Version 1.0", ((TextView) settings.findViewById(R.id.tv_video_status)).getText().toString());

        settings.findViewById(R.id.daily_notification_off_btn).performClick();
        // Each read passes the opposite default, so a missing is_daily key fails the check rather
        // than passing it.
        assertEquals(false, SharedPref.getInstance(app).getBoolean("is_daily", true));
        assertEquals(0, scheduledAlarms());

        settings.findViewById(R.id.daily_notification_on_btn).performClick();
        assertEquals(true, SharedPref.getInstance(app).getBoolean("is_daily", false));
        assertEquals(1, scheduledAlarms());
    }

    @Test
    public void shareAndRateWorkInSettingsRestoredWithoutTheMainScreen() throws Exception {
        // With the static main-screen reference cleared, settings is started on its own, and share
        // and rate must still start their intents.
        MainActivity.instance = null;
        SettingsActivity settings = (SettingsActivity) AppHost.start(new Intent(app, SettingsActivity.class));
        assertEquals(Intent.ACTION_CHOOSER, AppHost.clickForNext(settings, R.id.share_app_layout).getAction());
        assertEquals(Uri.parse(Constants.marketUrl), AppHost.clickForNext(settings, R.id.rate_app_layout).getData());
    }

    @Test
    public void alarmPostsTheDailyNotificationOnlyWhileTheAppIsInTheBackground() throws Exception {
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // No activity has been launched yet in this test, so the alarm posts exactly one
        // notification.
        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class));
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Speech To Text", shadowOf(posted).getContentTitle().toString());
        assertEquals("Speech to Text converter", shadowOf(posted).getContentText().toString());

        // The notification's tap intent opens AlarmNotification, which finishes straight away and
        // starts the splash screen.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        AlarmNotification target = Robolectric.buildActivity(AlarmNotification.class, tap).create().get();
        assertTrue(target.isFinishing());
        assertEquals(SplashActivity.class.getName(), shadowOf(target).getNextStartedActivity().getComponent().getClassName());

        // Once the app has been launched and is in front, the same alarm posts nothing.
        notifications.cancelAll();
        AppHost.launch();
        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class));
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
    }

    @Test
    public void pushLinkOpensTheStorePage() {
        Intent push = new Intent(app, PushNotification.class).putExtra("LINK", "com.example.other");
        PushNotification activity = Robolectric.buildActivity(PushNotification.class, push).create().get();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("market://details?id=com.example.other"), opened.getData());
    }

    @Test
    public void moreAppsPrivacyAndAboutScreensShowTheirContent() throws Exception {
        SettingsActivity settings = openSettings();
        MoreAppsActivity more = (MoreAppsActivity) AppHost.start(AppHost.clickForNext(settings, R.id.more_apss_layout));
        // The package manager is told that a browser handles the developer page, so the more-apps
        // button's view intent for that page resolves to an activity.
        Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.developerUrl));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(browse, browser);
        assertEquals(browse.getData(), AppHost.clickForNext(more, R.id.more_apps).getData());

        // Privacy loads its fixed address into the WebView; About is started directly rather than
        // from settings.
        privacyActivity privacy = (privacyActivity) AppHost.start(AppHost.clickForNext(settings, R.id.privacy_layout));
        assertEquals(Constants.privacyPolicyUrl, shadowOf((WebView) privacy.findViewById(R.id.webView)).getLastLoadedUrl());

        AboutActivity about = (AboutActivity) AppHost.start(new Intent(app, AboutActivity.class));
        assertEquals("About Us", ((androidx.appcompat.widget.Toolbar) about.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(about.getString(R.string.about_text), ((TextView) about.findViewById(R.id.about_text)).getText().toString());
    }
}
