/*
 * Shows a web page inside the app: it reads "extra_url" and "extra_title" from the launching
 * intent, falling back to a fixed default URL and an empty title. Both values go to
 * WebViewContent, which is rendered through setContent.
 */
package com.renravo.studyaide.core.ui;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

import unnamed.WebViewContent;
import unnamed.BaseActivity;

/**
 * 앱 내부에서 웹뷰를 보여주는 액티비티
 */
public final class InternalWebViewActivity extends BaseActivity {
    /** The class's Compose stability marker, read (and otherwise unused) by its lambdas. */
    public static final int DEFAULT_VALUE = 0;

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

        ComponentActivityKt.setContent(this, null, (Function2) new ComposableLambdaImpl(1929230005, true, new WebViewContent(6, finalTitle, this, finalUrl)));
    }
}
