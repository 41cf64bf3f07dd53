package com.onesignal;

import android.content.Context;

/** Stand-in for the OneSignal push SDK (an outside service): it initialises and does nothing more. */
public class OneSignal {
    public enum LOG_LEVEL { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }

    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLogLevel) {
    }

    public static void initWithContext(Context context) {
    }

    public static void setAppId(String id) {
    }
}
