/*
 * Shows the about screen with a toolbar whose back arrow leaves the activity.
 */
package com.cytatec.converter.app;

import android.os.Bundle;
import android.view.View;

import com.cytatec.converter.app.databinding.ActivityAboutBinding;

public class AboutActivity extends BaseActivity {

    ActivityAboutBinding binding;

    private void navigateBack(View v) {
        onBackPressed();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected View createContentView() {
        // BaseActivity calls this before initViews, so binding is already set when the toolbar is
        // configured.
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews(Bundle bundle) {


        setSupportActionBar(binding.toolbar);
        // The action bar title is cleared, and the text is set on the toolbar itself instead.
        getSupportActionBar().setTitle(null);

        binding.toolbar.setTitle(R.string.about_us);
        binding.toolbar.setNavigationIcon(R.drawable.ic_back_arrow);
        binding.toolbar.setNavigationOnClickListener(this::navigateBack);
    }
}
