/*
 * Takes the URL and optional title from the starting intent and shows the page. The window title
 * is replaced only by a non-empty title. A WebView built in code becomes the whole content view
 * and loads the URL.
 */
package com.game.sdk.utils;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

/**
 * The in-app web page that WebViewUtils opens: one WebView showing the given URL.
 */
public class WebActivity extends Activity {
    /**
     * Package-private intent keys that WebViewUtils fills in.
     */
    static final String EXTRA_URL = "url";
    static final String EXTRA_TITLE = "title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
