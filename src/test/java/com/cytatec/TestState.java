package com.cytatec;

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
        clear("com.cytatec.converter.app.Constants", "isSpeaking");
    }

    /** Sets the billing stand-in's owned flag: only tests may make the purchase paid. */
    public static void setRemoveAdsOwned(boolean owned) throws Exception {
        Field field = Class.forName("com.android.billingclient.api.BillingClient").getDeclaredField("owned");
        field.setAccessible(true);
        field.set(null, owned);
    }

    private static void clear(String className, String fieldName) throws Exception {
        Field field = Class.forName(className).getDeclaredField(fieldName);
        field.setAccessible(true);
        Class<?> type = field.getType();
        field.set(null, type == boolean.class ? (Object) false : type == int.class ? (Object) 0 : null);
    }
}
