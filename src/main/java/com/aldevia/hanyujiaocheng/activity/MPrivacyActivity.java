/*
 * Shows the user agreement or the privacy statement in a WebView, choosing the title and the page
 * from the int extra "type".
 */
package com.aldevia.hanyujiaocheng.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.aldevia.hanyujiaocheng.R;

/**
 * 用户协议(type 0)或隐私声明(type 1)
 */
public class MPrivacyActivity extends SwipeBackBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the lesson web layout for its toolbar and WebView.
        setContentView(R.layout.activity_charpter_webview);
        // Only 1 selects privacy; a missing extra (0) or any other value shows the agreement.
        boolean isPrivacy = getIntent().getIntExtra("type", 0) == 1;

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(isPrivacy ? "隐私声明" : "用户协议");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        WebView webView = findViewById(R.id.web_charpter);
        // Keeps link taps inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(isPrivacy ? "https://legal.example/privacy.html" : "https://legal.example/agreement.html");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
