package com.google.android.ump;

/** Stand-in for the User Messaging Platform consent SDK (an outside service): consent is not required, so ads may be requested. */
public class ConsentForm {
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
