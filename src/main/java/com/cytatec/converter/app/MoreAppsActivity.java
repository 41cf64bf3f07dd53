/*
 * Shows a page of other apps: each image opens a fixed store listing and the text opens the
 * developer page from Constants, all through openUrl, while the toolbar arrow acts like the back
 * button. initData sets up the toolbar and initViews wires the taps, both using the binding
 * created in createContentView.
 */
package com.cytatec.converter.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.cytatec.converter.app.databinding.ActivityMoreAppsBinding;

import java.util.Objects;

public class MoreAppsActivity extends BaseActivity {

    ActivityMoreAppsBinding binding;


    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void openVoiceTypingApp(View view) {
        openUrl("https://play.google.com/store/apps/details?id=com.voicesms.message.voicetyping.keyboard");
    }

    private void openTranslatorApp(View view) {
        openUrl("https://play.google.com/store/apps/details?id=com.speakandtranslate.voicetranslator.alllanguages");
    }

    private void openNumbersApp(View view) {
        openUrl("https://play.google.com/store/apps/details?id=com.numberstowords.converter");
    }

    private void openMoreAppsUrl(View view) {
        openUrl(Constants.developerUrl);
    }

    /**
     * Starts the view intent only when some installed app can handle it, so with no handler the
     * tap does nothing; an exception is logged instead of escaping.
     */
    public void openUrl(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        } catch (Exception e) {
            Log.e("error", e.getMessage());
        }
    }

    @Override
    protected View createContentView() {
        binding = ActivityMoreAppsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        appContext = this;

        setSupportActionBar(binding.toolbar);

        // requireNonNull fails here at once if setSupportActionBar left no action bar; clearing
        // that title lets the toolbar's own title show.
        Objects.requireNonNull(getSupportActionBar()).setTitle(null);

        binding.toolbar.setTitle(R.string.more_apps);

        binding.toolbar.setNavigationIcon(R.drawable.ic_back_arrow);
        // The arrow delegates to onBackPressed, so it behaves like the system back button.
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.imageView.setOnClickListener(this::openVoiceTypingApp);
        binding.imageView2.setOnClickListener(this::openTranslatorApp);
        binding.imageView3.setOnClickListener(this::openNumbersApp);
        binding.textView.setOnClickListener(this::openMoreAppsUrl);
    }


}
