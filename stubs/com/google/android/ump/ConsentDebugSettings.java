package com.google.android.ump;

import android.content.Context;

/** Stand-in for the User Messaging Platform consent SDK (an outside service): consent is not required, so ads may be requested. */
public class ConsentDebugSettings {
    public static class Builder {
        public Builder(Context context) {
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
