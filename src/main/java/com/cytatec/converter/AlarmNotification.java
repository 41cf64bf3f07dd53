/*
 * A title-less activity that reads alarm_id from its launching intent. If the app is in the
 * background, it starts SplashActivity with the same extra. In every case it finishes itself at
 * once.
 */
package com.cytatec.converter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.cytatec.helper.LifecycleHandler;

public class AlarmNotification extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // A missing extra gives 0.
        int alarmid= getIntent().getIntExtra("alarm_id", 0);

        if(LifecycleHandler.isApplicationInBackground(this))
        {
            Intent intent = new Intent(this, SplashActivity.class);
            intent.putExtra("alarm_id", alarmid);
            startActivity(intent);
        }

        AlarmNotification.this.finish();
    }
}
