/*
 * Provides a base screen that fixes the order of setup steps for its subclasses: it sets the
 * content view the subclass inflates, binds ButterKnife views, stores the application context,
 * then calls initData and then setupUi. It also pauses and resumes ads when a subclass has set
 * googleAds. Its navigation helpers start explicit intents, with optional extras.
 */
package com.cytatec.converter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.cytatec.helper.AppExceptionHandling;
import com.cytatec.helper.GoogleAds;

public abstract class BaseActivity extends AppCompatActivity
{
    protected AppExceptionHandling exceptionHandler;
    protected GoogleAds googleAds;
    protected Context appContext;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up views in the
        // current content view.
        setContentView(inflateContentView());
        ButterKnife.bind(this);
        appContext = getApplicationContext();
        // initData runs before setupUi, so data loaded there is ready when the UI is configured.
        initData(savedInstanceState);
        setupUi(savedInstanceState);
    }

    protected abstract View inflateContentView();

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void setupUi(Bundle savedInstanceState);

    @Override
    protected void onPause()
    {
        super.onPause();
        // googleAds is not assigned in this class, so these calls are skipped unless a subclass
        // sets it.
        if (googleAds != null)
        {
            googleAds.pauseAds();
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        if (googleAds != null)
        {
            googleAds.resumeAds();
        }
    }

    protected void openActivity(Class destActivity)
    {
        // A null bundle means no extras are added.
        openActivityWithBundle(destActivity, null);
    }

    protected void openActivityWithBundle(Class destActivity, Bundle bundle)
    {
        try
        {
            Intent intent = new Intent(this, destActivity);
            if (bundle != null)
            {
                intent.putExtras(bundle);
            }
            startActivity(intent);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    protected void openActivityForResult(int requestCode, Class destActivity, Bundle bundle)
    {
        try
        {
            Intent intent = new Intent(this, destActivity);
            if (bundle != null)
            {
                intent.putExtras(bundle);
            }
            // The result comes back to onActivityResult tagged with requestCode; a failure to
            // start is only printed, so the caller gets no signal.
            startActivityForResult(intent, requestCode);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
