package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/** Stand-in for the User Messaging Platform consent SDK (an outside service): consent is not required, so ads may be requested. No form is required, so none is shown and the listener hears no error. */
public class UserMessagingPlatform {
    private static final ConsentInformation information = new ConsentInformation();

    public static ConsentInformation getConsentInformation(Context context) {
        return information;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
