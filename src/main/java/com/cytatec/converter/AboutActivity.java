/*
 * Shows the about screen: inflateContentView builds the layout through view binding and returns
 * its root, then setupUi makes the bound toolbar the action bar with a title and a back icon that
 * calls onBackPressed. setupUi reads binding, so it depends on inflateContentView having run
 * first.
 */
package com.cytatec.converter;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.cytatec.converter.app.R;
import com.cytatec.converter.databinding.ActivityAboutBinding;

public class AboutActivity extends BaseActivity
{
    ActivityAboutBinding binding;
    // Set by AboutActivity_ViewBinding when BaseActivity binds this screen.
    Toolbar mToolbar;
    @Override
    protected View inflateContentView()
    {
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void setupUi(Bundle savedInstanceState)
    {
        setSupportActionBar(binding.toolbar);
        // Clears the title the action bar takes from the activity before the toolbar gets its
        // string resource.
        getSupportActionBar().setTitle(null);
        binding.toolbar.setTitle(R.string.aboutus);
        binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
    }

    private void onNavigationClick(View view)
    {
        onBackPressed();
    }
}
