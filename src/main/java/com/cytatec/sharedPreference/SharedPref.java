/*
 * A single lazily made instance wraps the private "SharedPref" file. Each getter returns the
 * default when the key is absent, and each putter writes one value.
 */
package com.cytatec.sharedPreference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in one SharedPreferences file. Writes are applied at once in memory.
 */
public class SharedPref {
    private static SharedPref instance;
    private final SharedPreferences prefs;

    private SharedPref(Context context) {
        // Uses the application context, so the long-lived instance keeps no screen alive.
        prefs = context.getApplicationContext().getSharedPreferences("SharedPref", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two threads cannot build two instances. Only the first caller's context
     * is used; later contexts are ignored.
     */
    public static synchronized SharedPref getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPref(context);
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply writes to disk in the background and does not report failure to the caller.
        prefs.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
