/*
 * Opens the store link passed in the LINK extra through Constants.openPlayStore, and finishes as
 * soon as it is paused so it does not stay in the back stack; with no link it shows only an
 * untitled window until paused.
 */
package com.cytatec.converter.app;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

public class PushNotification extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        String link = getIntent().getStringExtra("LINK");
        if (!TextUtils.isEmpty(link)) {
            Constants.openPlayStore(this, link);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }
}
