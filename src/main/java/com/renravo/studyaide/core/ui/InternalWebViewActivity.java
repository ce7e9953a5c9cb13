/*
 * Shows a web page inside the app: it reads "extra_url" and "extra_title" from the launching
 * intent, falling back to a fixed default URL and an empty title. Both values go to
 * WebViewContent, which is rendered through ComposeHost.setContent.
 */
package com.renravo.studyaide.core.ui;

import android.os.Bundle;

import unnamed.WebViewContent;
import unnamed.ResultCallback4;
import unnamed.BaseActivity;
import unnamed.ComposeHost;

/**
 * 앱 내부에서 웹뷰를 보여주는 액티비티
 */
public final class InternalWebViewActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        String url = getIntent().getStringExtra("extra_url");
        if (url == null) {
            url = "https://www.google.com";
        }
        
        String title = getIntent().getStringExtra("extra_title");
        if (title == null) {
            title = "";
        }
        
        final String finalUrl = url;
        final String finalTitle = title;

        ComposeHost.setContent(this, new ResultCallback4(new WebViewContent(6, finalTitle, this, finalUrl), true, 1929230005));
    }
}
