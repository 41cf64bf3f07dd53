package com.google.android.ump;

/** Stand-in for the User Messaging Platform consent SDK (an outside service): consent is not required, so ads may be requested. */
public class ConsentRequestParameters {
    public static class Builder {
        public Builder setConsentDebugSettings(ConsentDebugSettings settings) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
