/*
 * Opens GuideActivity signed out, with a push bundle in its intent. It checks the pager's three
 * pages, the three indicator views, and that the enter button shows only on the last page. It also
 * checks that the button starts LoginActivity with the bundle's pluginExtra and finishes the
 * guide.
 */
package com.jaltelin.qmore.module.mian.activity;

import testing.Clicks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jaltelin.qmore.module.mian.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The first-run guide: three pages, the enter button on the last, which goes on to login. */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Test
    public void theLastPageEntersTheLoginScreenWithThePushData() throws Exception {
        // Signed out first, so the guide's enter button leads on to the login screen.
        SignedIn.reset();
        Bundle push = new Bundle();
        // pluginExtra sits inside the push_bundle extra and must reach the next screen as a
        // top-level string extra.
        push.putString("pluginExtra", "{}");
        Intent intent = new Intent().putExtra("push_bundle", push);
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class, intent).setup().get();

        assertEquals(3, activity.viewPager.getAdapter().getCount());
        assertEquals(View.GONE, activity.tvEnter.getVisibility());
        // Index 2 is the last of the three pages, the only one where tvEnter is visible.
        activity.viewPager.setCurrentItem(2);
        assertEquals(View.VISIBLE, activity.tvEnter.getVisibility());
        assertEquals(3, activity.llIndicator.getChildCount());

        Clicks.click(activity.tvEnter);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("{}", next.getStringExtra("pluginExtra"));
        assertTrue(activity.isFinishing());
    }
}
