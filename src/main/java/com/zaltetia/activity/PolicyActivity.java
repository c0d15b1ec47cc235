/*
 * Shows one web page in a WebView that is built in code and makes up the whole content. Both the
 * title and the address come from the intent's extras.
 */
package com.zaltetia.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import config.AppConfig;

public class PolicyActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(getIntent().getStringExtra(AppConfig.INTENT_TITLE));
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(AppConfig.INTENT_URL));
    }
}
