/*
 * Gives every screen one fixed startup order: the subclass builds its content view, ButterKnife
 * binds to it, and then the subclass loads data and builds its views. Pause and resume are
 * forwarded to an ads object that subclasses may set. Activity launches are wrapped so that a
 * failure is only logged.
 */
package com.cytatec.converter.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.cytatec.helper.AppExceptionHandling;
import com.cytatec.helper.GoogleAds;

public abstract class BaseActivity extends AppCompatActivity {

    protected Context appContext;
    protected AppExceptionHandling exceptionHandler;
    protected GoogleAds ads;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which looks up views inside it.
        setContentView(createContentView());
        ButterKnife.bind(this);
        appContext = getApplicationContext();
        // initData runs before initViews, so view setup can use the loaded data.
        initData(savedInstanceState);
        initViews(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // ads stays null unless a subclass assigns it, and then pause and resume are skipped.
        if (ads != null)
            ads.pause();
    }

    @Override
    protected void onResume() {

        super.onResume();
        if (ads != null)
            ads.resume();

    }

    protected void launchActivity(Class clazz) {
        launchActivityWithExtras(clazz, null);
    }

    protected void launchActivityWithExtras(Class clazz, Bundle extras) {
        try {
            Intent intent = new Intent(this, clazz);
            if (extras != null) {
                intent.putExtras(extras);
            }
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void launchActivityForResult(int requestCode, Class clazz, Bundle extras) {
        try {
            Intent intent = new Intent(this, clazz);
            if (extras != null) {
                intent.putExtras(extras);
            }
            startActivityForResult(intent, requestCode);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected abstract View createContentView();

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void initViews(Bundle savedInstanceState);
}
