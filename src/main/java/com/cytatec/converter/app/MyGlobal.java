/*
 * Sets up process-wide services when the app starts: MultiDex first, then an activity lifecycle
 * handler, the OneSignal push SDK and the Mobile Ads SDK. It also creates an app-open ad manager
 * unless the remove-ads flag is already stored.
 */
package com.cytatec.converter.app;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.onesignal.OneSignal;
import com.cytatec.helper.AppOpenManager;
import com.cytatec.helper.LifecycleHandler;
import com.cytatec.sharedPreference.SharedPref;

public class MyGlobal extends Application {

    AppOpenManager appOpenManager;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new LifecycleHandler());
        // Logcat output is verbose while on-screen log alerts are off.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.initWithContext(this);

        // Replace 'YOUR_APP_ID' with your OneSignal App ID.
        OneSignal.setAppId("YOUR_APP_ID");

        // The completion callback is empty, so nothing here waits for the SDK to finish
        // initializing.
        MobileAds.initialize(this, MyGlobal::onAdsInitialized);

        // The flag is read once at process start, so a purchase made later affects this manager
        // only from the next launch.
        if (!SharedPref.getInstance(this).getBoolean("removeads", false)){
            appOpenManager = new AppOpenManager(this,this);
        }
    }

    private static void onAdsInitialized(InitializationStatus initializationStatus) {

    }
}
