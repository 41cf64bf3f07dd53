package com.facebook.ads;

/** Stand-in for the Facebook Audience Network SDK (an outside ad service), only the members that the app names. */
public interface Ad {
}
