package com.cytatec.converter.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.cytatec.helper.LifecycleHandler;

public class AlarmNotification extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // alarm_id defaults to 0 when the extra is absent.
        int id = getIntent().getIntExtra("alarm_id", 0);
        // SplashActivity opens only when no screen of the app is in front. This activity finishes
        // either way.
        if (!LifecycleHandler.isApplicationVisible()) {
            Intent intent = new Intent(this, SplashActivity.class);
            intent.putExtra("alarm_id", id);
            startActivity(intent);

        }
        finish();

    }


}
