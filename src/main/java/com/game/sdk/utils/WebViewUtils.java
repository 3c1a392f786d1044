package com.game.sdk.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class WebViewUtils {

    /** Opens url in the app's own web page; an empty title leaves the app's label shown. */
    public static void startWebView(Context context, String url, String title, Bundle extras) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtras(extras);
        intent.putExtra(WebActivity.EXTRA_URL, url);
        intent.putExtra(WebActivity.EXTRA_TITLE, title);
        context.startActivity(intent);
    }
}
