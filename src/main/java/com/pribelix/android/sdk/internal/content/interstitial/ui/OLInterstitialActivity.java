package com.pribelix.android.sdk.internal.content.interstitial.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.sdk.PribeLixSdk;

/**
 * Shows an interstitial's html. Each URL the page opens goes to the SDK first; a close button shows
 * unless the content hides it.
 */
public class OLInterstitialActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout layout = new FrameLayout(this);
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return PribeLixSdk.getInstance().handleInterstitialUrl(request.getUrl(), OLInterstitialActivity.this);
            }
        });
        webView.loadDataWithBaseURL("file:///android_asset/", getIntent().getStringExtra("htmlContent"),
                "text/html", "UTF-8", null);
        layout.addView(webView);
        if (getIntent().getBooleanExtra("showClose", true)) {
            Button close = new Button(this);
            close.setText("Close");
            close.setOnClickListener(v -> finish());
            layout.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        setContentView(layout);
    }

    @Override
    public void onBackPressed() {
        if (getIntent().getBooleanExtra("isCloseable", true)) {
            super.onBackPressed();
        }
    }
}
