package com.facebook.ads;

/** Stand-in for the Facebook Audience Network SDK (an outside ad service), only the members that the app names. */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
