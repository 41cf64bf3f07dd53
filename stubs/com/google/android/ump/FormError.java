package com.google.android.ump;

/** Stand-in for the User Messaging Platform consent SDK (an outside service): consent is not required, so ads may be requested. */
public class FormError {
    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
