/*
 * Opens a link in an activity whose whole content is one web view, which loads the URL passed in
 * the intent's extra.
 */
package com.ixlatro.androidSDK.webView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

/** Shows a survey question's call-to-action link in a web view inside the app. */
public class WebViewActivity extends Activity {
  private static final String URL = "url";

  public static void openWebPage(Context context, String url) {
    // NEW_TASK lets callers start it from a context that is not an Activity, such as the
    // application context.
    context.startActivity(new Intent(context, WebViewActivity.class)
        .putExtra(URL, url)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    WebView webView = new WebView(this);
    setContentView(webView);
    webView.loadUrl(getIntent().getStringExtra(URL));
  }
}
