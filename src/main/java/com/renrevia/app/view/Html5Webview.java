/*
 * Configures its own settings in the constructor, so any page loaded into it afterwards runs
 * scripts, can keep DOM storage data and is laid out against the page's viewport rather than the
 * raw view width.
 */
package com.renrevia.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView set up for HTML5 pages: JavaScript and DOM storage on, content fitted to the view
 * width, zoom controls off, links opened inside the view.
 */
public class Html5Webview extends WebView {

    public Html5Webview(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Pages that declare no charset are decoded as UTF-8.
        settings.setDefaultTextEncodingName("UTF-8");
        // Wide viewport honours the page's viewport meta tag, and overview mode zooms out so a
        // page wider than the view fits its width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient());
    }
}
