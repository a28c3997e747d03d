/*
 * Hosts a full-screen WebView with JavaScript and DOM storage turned on. It loads one of two
 * addresses from the MJDetail passed as the mj extra, and lets Back walk the page history before
 * it leaves the activity.
 */
package com.aldevia.hanyujiaocheng.web;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 显示应用配置中的网页(web_url), 带 "ad" 为true时显示广告地址(start_ad_url)
 */
public class MJOWebViewActivity extends AppCompatActivity {
    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWebView = new WebView(this);
        setContentView(mWebView);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to
        // another app.
        mWebView.setWebViewClient(new WebViewClient());

        MJDetail mjDetail = (MJDetail) getIntent().getSerializableExtra("mj");
        // When the ad extra is absent it defaults to false, so web_url is loaded.
        boolean isAd = getIntent().getBooleanExtra("ad", false);
        mWebView.loadUrl(isAd ? mjDetail.getStart_ad_url() : mjDetail.getWeb_url());
    }

    @Override
    public void onBackPressed() {
        // Back steps through pages first and closes the activity only once there is no history
        // left.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
