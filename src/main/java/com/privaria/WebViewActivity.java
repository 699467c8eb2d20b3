package com.privaria;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

/**
 * Shows a company page in a WebView: extra VISIT_VALUE "001" is the website, "002" the portfolio.
 */
public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        // The constant comes first, so a missing extra (null) is not dereferenced. Any value but
        // "002", or none, loads the website.
        if ("002".equals(getIntent().getStringExtra(Constant.APIService.VISIT_VALUE))) {
            webView.loadUrl(Constant.APIService.PORTFOLIO_WEBSITE);
        } else {
            webView.loadUrl(Constant.APIService.VISIT_WEBSITE);
        }
    }
}
