/*
 * Checks the two web screens through their WebView shadows. H5TitleActivity loads its "url" extra
 * and shows its "title" extra in its custom title bar, and loads nothing when no url is passed.
 * H5Activity loads its url and hides its progress bar once the page finishes.
 */
package com.jaltelin.qmore.module.me.activity.Cooperation;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The web page screens: the one under a title bar that banners and others open, and the bare one. */
@RunWith(RobolectricTestRunner.class)
public class H5TitleActivityTest {

    @Test
    public void loadsTheUrlUnderTheGivenTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), H5TitleActivity.class)
                .putExtra("url", "http://127.0.0.1:8765/agreement")
                .putExtra("title", "Cooperation");
        H5TitleActivity activity = Robolectric.buildActivity(H5TitleActivity.class, intent).setup().get();
        assertEquals("http://127.0.0.1:8765/agreement", shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals("Cooperation", activity.getCustomerTitle().tvTitle.getText().toString());
    }

    @Test
    public void withoutAUrlNothingLoads() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), H5TitleActivity.class);
        H5TitleActivity activity = Robolectric.buildActivity(H5TitleActivity.class, intent).setup().get();
        // The shadow's last loaded url stays null because loadUrl was never called.
        assertNull(shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void theBareScreenLoadsItsUrlAndHidesTheProgressWhenDone() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), H5Activity.class)
                .putExtra("url", "http://127.0.0.1:8765/cooperation");
        H5Activity activity = Robolectric.buildActivity(H5Activity.class, intent).setup().get();
        assertEquals("http://127.0.0.1:8765/cooperation", shadowOf(activity.webView).getLastLoadedUrl());
        // Robolectric loads no real page, so onPageFinished is called by hand on the client the
        // screen installed on its WebView.
        shadowOf(activity.webView).getWebViewClient().onPageFinished(activity.webView, "http://127.0.0.1:8765/cooperation");
        assertEquals(android.view.View.GONE, activity.pb.getVisibility());
    }
}
