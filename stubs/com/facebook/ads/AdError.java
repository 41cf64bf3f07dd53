package com.facebook.ads;

/** Stand-in for the Facebook Audience Network SDK (an outside ad service), only the members that the app names. */
public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
