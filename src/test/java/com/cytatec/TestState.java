package com.cytatec;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * The app keeps process-wide singletons in static fields; Robolectric reuses loaded classes
 * between tests, so each test starts from none of them.
 */
public final class TestState {
    public static void reset() throws Exception {
        clear("com.cytatec.helper.DBManager", "instance");
        clear("com.cytatec.sharedPreference.SharedPref", "instance");
        clear("com.cytatec.helper.TextToSpeechHelper", "instance");
        clear("com.cytatec.helper.AppOpenManager", "isShowingAd");
        clear("com.cytatec.helper.LifecycleHandler", "started");
        clear("com.cytatec.helper.LifecycleHandler", "stopped");
        clear("com.google.android.gms.ads.FullScreenAd", "shownCount");
        clear("com.cytatec.converter.app.Constants", "skipAppOpenAd");
        clear("com.google.firebase.remoteconfig.FirebaseRemoteConfig", "instance");
        clear("com.google.android.ump.ConsentInformation", "updated");
        freshProcessLifecycle();
    }

    /** Process lifecycle as in a new process: no screen counted, and of the observers only the
     * app-open manager that this test's MyGlobal made. */
    private static void freshProcessLifecycle() throws Exception {
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        set(owner, "mStartedCounter", 0);
        set(owner, "mResumedCounter", 0);
        set(owner, "mPauseSent", true);
        set(owner, "mStopSent", true);
        LifecycleRegistry registry = new LifecycleRegistry(owner);
        set(owner, "mRegistry", registry);
        Field manager = RuntimeEnvironment.getApplication().getClass().getDeclaredField("appOpenManager");
        manager.setAccessible(true);
        Object appOpenManager = manager.get(RuntimeEnvironment.getApplication());
        if (appOpenManager != null) registry.addObserver((LifecycleObserver) appOpenManager);
    }

    private static void set(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /** Sets the billing stand-in's owned flag: only tests may make the purchase paid. */
    public static void setRemoveAdsOwned(boolean owned) throws Exception {
        Field field = Class.forName("com.android.billingclient.api.BillingClient").getDeclaredField("owned");
        field.setAccessible(true);
        field.set(null, owned);
    }

    public static void clear(String className, String fieldName) throws Exception {
        Field field = Class.forName(className).getDeclaredField(fieldName);
        field.setAccessible(true);
        Class<?> type = field.getType();
        field.set(null, type == boolean.class ? (Object) false : type == int.class ? (Object) 0 : null);
    }
}
