/*
 * Shows one web channel: the URL given to newInstance is kept in the fragment's arguments and
 * loaded into a WebView created in code.
 */
package com.aldevia.hanyujiaocheng.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

/**
 * 头条的一个频道: 在网页中显示频道地址, 链接在页面内打开
 */
public class FeedsFragment extends Fragment {

    public static FeedsFragment newInstance(String url) {
        FeedsFragment fragment = new FeedsFragment();
        Bundle args = new Bundle();
        // Fragment arguments are restored when the system recreates the fragment, so the URL
        // survives recreation.
        args.putString("URL", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(getActivity());
        // Pages may run scripts and use DOM storage.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Without a WebViewClient, link taps would open an external browser; setting one keeps
        // them inside this view.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getArguments().getString("URL"));
        return webView;
    }
}
