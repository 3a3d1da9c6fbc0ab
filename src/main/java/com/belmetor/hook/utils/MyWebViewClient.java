/*
 * Keeps link navigation inside the WebView and ties the given ProgressDialog to loading: shown
 * when a link is followed, dismissed when a page finishes.
 */
package com.belmetor.hook.utils;

import android.app.ProgressDialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MyWebViewClient extends WebViewClient {
    ProgressDialog pd;

    public MyWebViewClient(ProgressDialog pd) {

        this.pd = pd;
    }
    @Override
    public void onPageFinished(WebView view, final String url) {

        if (pd.isShowing()) {
            pd.dismiss();
        }

    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, String url) {

        view.loadUrl(url);

        if(! pd.isShowing())
            pd.show();



        // True tells WebView the navigation is handled here, since loadUrl above already started
        // it.
        return true;
    }

}
