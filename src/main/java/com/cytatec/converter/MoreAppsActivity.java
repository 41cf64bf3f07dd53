/*
 * Shows a screen of links to other apps. setupUi binds each image or text view to a handler that
 * passes either a fixed store page address or Constants.developerUrl to openUrl, which opens it in
 * whatever app handles a view intent; initData only sets the toolbar title and the back arrow.
 */
package com.cytatec.converter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.cytatec.converter.app.R;
import com.cytatec.converter.databinding.ActivityMoreAppsBinding;

import java.util.Objects;

public class MoreAppsActivity extends BaseActivity  {

ActivityMoreAppsBinding binding;

    private void onBackClick(View view) {
    onBackPressed();
}
    private void openVoiceTypingApp(View v) {
        openUrl("https://play.google.com/store/apps/details?id=com.voicesms.message.voicetyping.keyboard");
    }

    private void openTranslatorApp(View v) {
        openUrl("https://play.google.com/store/apps/details?id=com.speakandtranslate.voicetranslator.alllanguages");
    }

    private void openNumbersApp(View v) {
        openUrl("https://play.google.com/store/apps/details?id=com.numberstowords.converter");
    }

    private void openCustomLink(View v) {
        openUrl(Constants.developerUrl);
    }

    /**
     * Starts the activity only when some installed app can handle ACTION_VIEW for the address, so
     * a missing handler does nothing instead of throwing ActivityNotFoundException; other errors
     * are only logged. The lint suppression covers resolveActivity, whose answer depends on
     * package visibility on Android 11 and later.
     */
    @SuppressLint("QueryPermissionsNeeded")
    public void openUrl(String productUrl) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(productUrl));
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        } catch (Exception e) {
            Log.e("error",e.getMessage());
        }
    }

    @Override
    protected View inflateContentView() {
        binding = ActivityMoreAppsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        appContext = this;
        setSupportActionBar(binding.toolbar);
        // requireNonNull turns a missing action bar into an immediate NullPointerException rather
        // than a later one.
        Objects.requireNonNull(getSupportActionBar()).setTitle(null);
        binding.toolbar.setTitle(R.string.more_apps);
        binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
    }

    @Override
    protected void setupUi(Bundle savedInstanceState) {
        // Each view opens one fixed destination; the handlers ignore the clicked view.
        binding.writesmsbyvoiceImg.setOnClickListener(this::openVoiceTypingApp);
        binding.speakAndTranslateImg.setOnClickListener(this::openTranslatorApp);
        binding.numbertowordImg.setOnClickListener(this::openNumbersApp);
        binding.moreAppsTxt.setOnClickListener(this::openCustomLink);
    }




}
