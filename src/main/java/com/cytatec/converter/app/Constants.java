/*
 * Holds app-wide mutable state in static fields, along with a set of static helpers. Screens share
 * selection, record, search and ad-switch values through these fields for the life of the process.
 * The helpers cover clipboard, keyboard, network and toast tasks and opening store pages. They
 * also cover the daily reminder, which scheduleDailyAlarm builds from getAlarmTime, cancelAlarm
 * and scheduleRepeatingAlarm.
 */
package com.cytatec.converter.app;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.cytatec.helper.AlarmReceiver;
import com.cytatec.sharedPreference.SharedPref;

import java.util.ArrayList;
import java.util.Calendar;

public class Constants {

    //ids
    public static int dailyAlarmId=1010;
    public static int notificationId=1212;

    //boolean
    public static boolean skipAppOpenAd = false;
    /**
     * These flags, like the other fields here, are plain non-final statics, so any class can
     * change them and every reader sees the new value.
     */
    public static boolean isListening = false;
    public static boolean notificationsAllowed = false;

    //arraylist
    public static ArrayList savedItems = new ArrayList();

    public static String appName = "Speech To Text";
    /**
     * The \n sequences split the share text into three lines.
     */
    public static String shareText = "Speech To Text\nDownload Free Now\nhttps://play.google.com/store/apps/details?id=com.cytatec.converter.app";

    public static String marketUrl= "market://details?id=com.cytatec.converter.app";
    public static String webUrl=    "http://play.google.com/store/apps/details?id=com.cytatec.converter.app";
    public static String developerUrl="https://play.google.com/store/apps/developer?id=Example+Developer";
    public static String privacyPolicyUrl="https://developer.example/privacy-policy.html";
    public static String otherAppMarketUrl="market://details?id=com.speaktranslate.englishalllanguaguestranslator.ivoicetranslation&referrer=utm_source%3DBmiCalculator";
    public static String otherAppWebUrl="https://play.google.com/store/apps/details?id=com.speaktranslate.englishalllanguaguestranslator.ivoicetranslation&referrer=utm_source%3DBmiCalculator";

    public static boolean isAdsDisabled = false;

    public static String notificationTitle = "Speech To Text";
    public static String dailyNotificationTitle = "Daily Notification";
    public static String dailyNotificationChannel="Daily Notification";
    public static String notificationText = "Speech to Text converter";
    public static String promptText = "Write using your voice";
    public static String testNotificationText = "notification test!";
    public static String mealPlanPrefix = "Here is Your Meal Plan For ";
    public static String bmiNotificationText = "Calculate Your BMI Now!";
    public static String smsNotificationText = "SMS to Speak Notification";
    public static String tempText = "";
    public static String obfuscatedValueOne = "$DiC$ti@rY&";
    public static String obfuscatedValueTwo = "l@ngVag3flA";
    public static String obfuscatedValueThree = "gO3dOi*qYr$";
    public static String selectedLanguageName = "";
    public static String selectedLanguageCode = "";
    public static String recordTitle = "";
    public static String recordText = "";
    public static String recordDate="";
    public static String recordTime="";
    public static int selectedPosition = 0;
    public static String searchQuery="";
    public static int selectedCount=0;

    public static boolean noteUpdated=false;
    /**
     * The lists are raw ArrayLists, so readers must cast each element to the type they expect.
     */
    public static ArrayList countryList=new ArrayList();
    public static ArrayList languageLocales=new ArrayList();
    public static ArrayList languageFlags = new ArrayList();
    public static ArrayList languageCodes = new ArrayList();

    public static boolean splashNativeAdEnabled = false;
    public static boolean splashAdEnabled = false;
    public static boolean rateAlertAdEnabled = false;
    public static boolean nativeAdsEnabled = false;
    public static boolean bannersEnabled = false;


    public static ArrayList countryNames = new ArrayList();
    public static ArrayList languageNames = new ArrayList();
    public static ArrayList extraList = new ArrayList();


    /**
     * To cancel, this must build an Intent matching the one used when scheduling: the same
     * receiver, action and request code id. Extras are not part of that match. Cancelling both the
     * alarm and the PendingIntent removes the schedule and the token.
     */
    public static void cancelAlarm(Context mContext, int id) {

        Intent myIntent = new Intent(mContext, AlarmReceiver.class);
        myIntent.putExtra("alarm_id", id);
        myIntent.setAction("Speak_to_Sms_alarm");
        // Recent Android versions reject PendingIntents created without a mutability flag, hence
        // FLAG_IMMUTABLE.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext,id, myIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
        pendingIntent.cancel();


    }

    /**
     * text must hold at least one character, because an empty string makes substring(0, 1) throw.
     * For example, "hELLO wORLD" becomes "Hello world", since every character after the first is
     * lower-cased.
     */
    public static String capitalize(String text) {
        String first = text.substring(0, 1);
        String remaining = text.substring(1);
        first = first.toUpperCase();
        remaining = remaining.toLowerCase();

        return first + remaining;
    }

    /**
     * A null context returns at once with no toast. Otherwise the text is stored as a plain-text
     * clip under label, and a toast reports the outcome.
     */
    public static void copyToClipboard(Context context, String label, String text) {

        if (context == null)
        return;

        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, text);
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
            Constants.showToast(context,"Copied");
        } else {
            Constants.showToast(context,"Error. Please try again!");
        }
    }

    /**
     * Returns "" when context is null, when the clipboard service is missing, or when reading
     * fails, for example on an empty clipboard or a clip with no text. The last two cases also
     * show an error toast.
     */
    public static String getClipboardText(Context context) {
        String clipText = "";
        if (context == null)
            return "";
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        try {
            if (clipboard != null) {
                clipText = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
            } else {
                Constants.showToast(context,"Error. Please try again!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Constants.showToast(context,"Error. Please try again!");
        }
        return clipText;
    }


    public static void hideKeyboard(Context context, EditText editText) {

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token ties the request to the window holding editText, and 0 passes no extra
        // flags.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);

    }

    public static boolean isNetworkAvailable(Context mContext) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = null;
        if (connectivityManager != null) {
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        }
        // Returns false when the service is missing, when there is no active network, or when that
        // network is not connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static void openPlayStore(Context mContext, String packageName) {
        // Tries the market scheme first, which opens only if an installed app handles it; an
        // ActivityNotFoundException falls back to the web page for the same package.
        String marketUrl = "market://details?id=" + packageName;
        String webPlayStoreUrl = "http://play.google.com/store/apps/details?id=" + packageName;
        try {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl)));
        } catch (ActivityNotFoundException exception) {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webPlayStoreUrl)));
        }
    }

    /**
     * This Intent must stay identical to the one in cancelAlarm, or cancelAlarm will not find this
     * alarm.
     */
    public static void scheduleRepeatingAlarm(Context mContext, int id, Calendar time) {
        Intent myIntent = new Intent(mContext, AlarmReceiver.class);
        myIntent.putExtra("alarm_id", id);
        myIntent.setAction("Speak_to_Sms_alarm");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext,id, myIntent, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        // Repeats once a day. FLAG_UPDATE_CURRENT reuses any PendingIntent that already has this
        // id.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, time.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);

    }

    /**
     * HOUR is the 12-hour field, taking 0 to 11, with amPm choosing the half of the day. So
     * getAlarmTime(10, 0, Calendar.AM) means 10:00 AM today before the check below.
     */
    public static Calendar getAlarmTime(int hour, int min, int amPm) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR, hour);
        calendar.set(Calendar.MINUTE, min);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.AM_PM, amPm);
        long currentTime = System.currentTimeMillis();
        // Example: called at 11:30 AM for 10:00 AM, today's time has already passed, so the result
        // moves to 10:00 AM tomorrow; called at 9:00 AM, it stays today.
        if (currentTime > calendar.getTimeInMillis()) {
            // Adds exactly one day when the time has already passed today.
            calendar.setTimeInMillis(calendar.getTimeInMillis() + AlarmManager.INTERVAL_DAY);
        }

        return calendar;
    }

    public static void scheduleDailyAlarm(Context mContext) {
        // The reminder counts as on unless the "is_daily" preference has been stored as false.
        boolean bool = SharedPref.getInstance(mContext).getBoolean("is_daily",true);
        int SDK_INT=Build.VERSION.SDK_INT;

       // Any existing daily alarm is cancelled first, so turning the preference off removes a
       // reminder already scheduled. Both the cancel and the new schedule run only on Android 6.0
       // (M) and later.
       if(SDK_INT >= Build.VERSION_CODES.M)
            Constants.cancelAlarm(mContext,Constants.dailyAlarmId);

        if (bool) {
            // This uses the same dailyAlarmId as the cancel above, so both calls refer to one
            // alarm.
            Calendar alarmTime = getAlarmTime(10, 0, Calendar.AM);
           if(SDK_INT >= Build.VERSION_CODES.M)
                Constants.scheduleRepeatingAlarm(mContext,Constants.dailyAlarmId, alarmTime);
        }

    }

    public static void showToast(Context mContext, String msg) {
        Toast mToast=Toast.makeText(mContext,msg, Toast.LENGTH_SHORT);
        // The toast is centred on screen instead of shown at its default position.
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();

    }

}
