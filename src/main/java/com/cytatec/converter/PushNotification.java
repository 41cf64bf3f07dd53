/*
 * Opens the store page named by the "LINK" extra through Constants.openPlayStore, without a title
 * bar, and finishes on its first pause so it does not stay behind the opened page.
 */
package com.cytatec.converter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

public class PushNotification extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        String appPackageName = getIntent().getStringExtra("LINK");
        if (!TextUtils.isEmpty(appPackageName)) {
            Constants.openPlayStore(this, appPackageName);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }
}
