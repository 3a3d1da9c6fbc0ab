/*
 * One Robolectric test for MyWebViewClient. Asked to handle a link, the client must return true,
 * load that URL in the same WebView (read back from the shadow's last loaded URL) and show the
 * dialog it was built with. onPageFinished for that URL must then dismiss the dialog. The plain
 * activity only supplies a context for the dialog and the WebView.
 */
package com.belmetor.hook.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyWebViewClientTest {

    @Test
    public void linkLoadsInTheSameViewWithTheDialogUpUntilThePageFinishes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProgressDialog dialog = new ProgressDialog(activity);
        WebView webView = new WebView(activity);
        MyWebViewClient client = new MyWebViewClient(dialog);

        assertTrue(client.shouldOverrideUrlLoading(webView, "http://127.0.0.1/terms"));
        assertEquals("http://127.0.0.1/terms", shadowOf(webView).getLastLoadedUrl());
        assertTrue(dialog.isShowing());

        client.onPageFinished(webView, "http://127.0.0.1/terms");
        assertFalse(dialog.isShowing());
    }
}
