/*
 * Screen that loads the privacy policy page from Constants.privacyPolicyUrl into a WebView with
 * JavaScript and zoom controls turned on. The toolbar back arrow calls onBackPressed.
 * CustomWebViewClient keeps link clicks loading inside the same WebView.
 */
package com.cytatec.converter.app;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cytatec.converter.app.databinding.ActivityPrivacyBinding;

public class privacyActivity extends BaseActivity {

    ActivityPrivacyBinding binding;

    private void onNavigateBack(View view) {
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected View createContentView() {
        binding = ActivityPrivacyBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // initViews depends on binding, which createContentView inflates.
        appContext = privacyActivity.this;

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.toolbar.setNavigationIcon(R.drawable.ic_back_arrow);
        binding.toolbar.setNavigationOnClickListener(this::onNavigateBack);
        // The client must be set before loadUrl so the first page's links already stay in this
        // view.
        binding.webView.setWebViewClient(new CustomWebViewClient());
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDisplayZoomControls(true);

        binding.webView.loadUrl(Constants.privacyPolicyUrl);
    }

    // Keeps link navigation inside this WebView
    private class CustomWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Returning true tells WebView the navigation was handled here, after loadUrl has
            // already started it in this view.
            view.loadUrl(url);
            return true;
        }

    }
}
