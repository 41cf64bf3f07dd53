/*
 * Static holder for app-wide strings, flags and lists, plus helpers for network checks, keyboard,
 * clipboard, toasts, store links and the daily reminder alarm. The alarm helpers work as a set.
 * getAlarmCalendar picks the next trigger time, and scheduleDailyAlarm registers a repeating
 * broadcast to AlarmReceiver keyed by the alarm id. cancelAlarm rebuilds the same PendingIntent to
 * remove it, and rescheduleDailyAlarm cancels and then re-registers the 10:00 AM reminder
 * according to the stored preference. The public static fields are plain mutable state shared by
 * every caller.
 */
package com.cytatec.converter;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.cytatec.helper.AlarmReceiver;
import com.cytatec.model.Country;
import com.cytatec.model.SavedRecord;
import com.cytatec.sharedPreference.SharedPref;

import java.util.ArrayList;
import java.util.Calendar;

public class Constants
{

    public static String appName="Speech To Text";
    public static String shareText="Speech To Text\nDownload Free Now\nhttps://play.google.com/store/apps/details?id=com.cytatec.converter.app";


    public static int notificationId=1212;
    /**
     * Request code of the daily reminder; rescheduleDailyAlarm passes it to both cancelAlarm and
     * scheduleDailyAlarm so they address the same PendingIntent.
     */
    public static int dailyAlarmId=1010;

    public static boolean isRecording=false;
    public static ArrayList<SavedRecord>savedRecords=new ArrayList<>();

    public static String marketUrl="market://details?id=com.cytatec.converter.app";
    public static String playStoreUrl="http://play.google.com/store/apps/details?id=com.cytatec.converter.app";

    public static String developerUrl="https://play.google.com/store/apps/developer?id=Sample+Apps";
    public static String privacyPolicyUrl="https://privacy.example/privacy-policy.html";


    public static String otherAppMarketUrl="market://details?id=com.speaktranslate.englishalllanguaguestranslator.ivoicetranslation&referrer=utm_source%3DBmiCalculator";
    public static String otherAppUrl="https://play.google.com/store/apps/details?id=com.speaktranslate.englishalllanguaguestranslator.ivoicetranslation&referrer=utm_source%3DBmiCalculator";

    public static boolean isPurchased=false;

    public static String appTitle="Speech To Text";
    public static String dailyNotificationTitle="Daily Notification";
    public static String notificationTitle="Daily Notification";
    public static String converterTitle="Speech to Text converter";
    public static String voiceHintText="Write using your voice";
    public static String testNotificationText="notification test!";
    public static String mealPlanText="Here is Your Meal Plan For ";
    public static String bmiReminderText="Calculate Your BMI Now!";
    public static String smsNotificationTitle="SMS to Speak Notification";
    public static String pendingText="";


    public static String encryptionKey1="$DiC$ti@rY&";
    public static String encryptionKey2="l@ngVag3flA";
    public static String encryptionKey3="gO3dOi*qYr$";


    public static String tempText1="";
    public static String tempText2="";
    public static String tempText3="";
    public static String tempText4="";
    public static String tempText5="";
    public static String tempText6="";
    public static int selectedPosition=0;



    public static String selectedLanguage="";
    public static int selectedCountryIndex=0;
    public static boolean isLoading=false;

    public static ArrayList<Country> countries=new ArrayList<>();

    public static ArrayList<String>languageNames=new ArrayList<>();
    public static ArrayList<String>languageCodes=new ArrayList<>();
    public static ArrayList<String>countryNames=new ArrayList<>();
    public static ArrayList<String>countryCodes=new ArrayList<>();
    public static ArrayList<String> savedTexts=new ArrayList<>();

    public static boolean isRated=false;
    public static boolean isRateShown=false;
    public static boolean isRestored = false;


    /**
     * Returns false when the system gives no ConnectivityManager or there is no active network;
     * returns true only for an active network that reports itself connected.
     */
    public static boolean isNetworkConnected(Context context)
    {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = null;
        if (cm != null)
        {
            activeNetwork = cm.getActiveNetworkInfo();
        }
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Expects a context that supplies an InputMethodManager. The EditText only provides the window
     * token whose keyboard is hidden, and flag 0 asks for no special hide behaviour.
     */
    public static void hideKeyboard(Context context, EditText inputEditText)
    {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
    }

    /**
     * A null context does nothing and shows no toast. Otherwise the text goes onto the clipboard
     * as plain text under label, and a toast reports Copied, or an error when no clipboard service
     * is available.
     */
    public static void copyToClipboard(Context mContext, String label, String text)
    {
        if (mContext != null)
        {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager)mContext.getSystemService(Context.CLIPBOARD_SERVICE);

            android.content.ClipData clip = android.content.ClipData.newPlainText(label, text);
            String message = "";
            if (clipboard != null)
            {
                clipboard.setPrimaryClip(clip);
                message = "Copied";
            } else
            {
                message = "Error. Please try again!";
            }
            showToast(mContext, message);
        }
    }

    /**
     * Short toast placed in the centre of the screen rather than the default bottom position.
     */
    public static void showToast(Context mContext, String message)
    {
        Toast toast=Toast.makeText(mContext, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.show();
    }

    /**
     * Returns the first clip item's text, or an empty string when the context is null, the service
     * is missing or reading fails. An empty clipboard or a non-text item makes the chained calls
     * throw, and the catch turns that into an error toast.
     */
    public static String getClipboardText(Context mContext)
    {
        String message = "";
        if (mContext != null)
        {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager)mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            try
            {
                if (clipboard != null)
                {
                    message = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
                } else
                {
                    message = "";
                    showToast(mContext, "Error. Please try again!");
                }
            } catch (Exception e)
            {
                e.printStackTrace();
                showToast(mContext, "Error. Please try again!");
            }
        }

        return message;
    }

    /**
     * Tries the store app through the market scheme first and opens the web address only if no
     * activity handles it. An ActivityNotFoundException from that second start reaches the caller.
     */
    public static void openPlayStore(Context context, String packageNameString)
    {
        String appPlayStoreString = "market://details?id=" + packageNameString;
        String appPlayStoreWebString = "http://play.google.com/store/apps/details?id=" + packageNameString;
        try
        {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(appPlayStoreString)));

        } catch (ActivityNotFoundException anfe)
        {

            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(appPlayStoreWebString)));
        }
    }

    /**
     * Upper-cases the first character and lower-cases the rest, so "hELLO wORLD" becomes "Hello
     * world". s must be non-null and at least one character long, since substring(0, 1) throws on
     * an empty string.
     */
    public static String capitalize(String s) {
        return s.substring(0, 1).toUpperCase() + s.substring(1).toLowerCase();
    }


    @RequiresApi
    public static void cancelAlarm(Context context, int alarmId)
    {
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.setAction("Speak_to_Sms_alarm");
        intent.putExtra("alarm_id", alarmId);

        // The action, the receiver class and the request code (alarmId) must match
        // scheduleDailyAlarm for this PendingIntent to refer to the scheduled one. Extras do not
        // take part in that match.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, alarmId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
        // Besides removing the alarm, cancelling the PendingIntent itself invalidates it, so a
        // later getBroadcast with the same match builds a fresh one.
        pendingIntent.cancel();
    }


    @RequiresApi
    public static void scheduleDailyAlarm(Context context, int alarmId, Calendar calendar) {
        // 1000*60*60*24 = 86,400,000 ms, or one day. It is computed in int, which still fits
        // below 2,147,483,647, and is then widened to long.
        long interval=1000*60*60*24;
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra("alarm_id", alarmId);
        intent.setAction("Speak_to_Sms_alarm");

        // With FLAG_UPDATE_CURRENT, a second call for the same alarmId reuses the existing
        // PendingIntent and replaces its extras. setRepeating with that PendingIntent then
        // replaces the earlier alarm rather than adding one.
        PendingIntent alarmIntent = PendingIntent.getBroadcast(context, alarmId, intent, PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP counts from the wall-clock time in calendar and wakes the device when the
        // alarm fires.
        manager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), interval, alarmIntent);

    }

    /**
     * Calendar.HOUR is the 12-hour field, so hour runs 0 to 11, with amPmIndex 0 for AM and 1 for
     * PM. Example: (10, 0, 0) called at 11:30 yields today at 10:00:00.000, which has passed, so
     * 86,400,000 ms are added to give 10:00 tomorrow; called at 09:00, it stays today.
     */
    public static Calendar getAlarmCalendar(int hour, int min, int amPmIndex){
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR, hour);
        c.set(Calendar.MINUTE, min);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.set(Calendar.AM_PM, amPmIndex);
        // If the time has already passed today, move it to tomorrow
        if (System.currentTimeMillis() > c.getTimeInMillis()) {
            c.setTimeInMillis(c.getTimeInMillis() + 24 * 60 * 60 * 1000);
        }
        return c;
    }

    public static void rescheduleDailyAlarm(Context context){

        boolean dailyNotification;
         // A missing preference counts as enabled, so the reminder is on until is_daily is stored
         // as false.
         dailyNotification= SharedPref.getInstance(context).getBoolean("is_daily",true);

        // Cancelling first means turning the preference off leaves no alarm, and turning it on
        // never stacks a second one.
        cancelAlarm(context, Constants.dailyAlarmId);

        if (dailyNotification)
        {
            Calendar alarmCalendar=getAlarmCalendar(10,0,0);
            // Uses the one-day repeat interval from scheduleDailyAlarm, with the first trigger at
            // the next 10:00 AM.
            scheduleDailyAlarm(context, dailyAlarmId, alarmCalendar);
        }

    }





}
