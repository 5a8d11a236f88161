/*
 * Tests the language picker. A pick is returned as the activity result and stored as both the
 * current language and the head of the history. With isMultiSelect set, the first history entry
 * returns an empty language. The history holds at most five entries. isMultiSelect is a static
 * flag, so each test sets it before building an activity.
 */
package com.jaltelin.qmore.module.home.activity;

import android.app.Activity;

import app.base.lib.util.ClickUtils;
import app.base.util.user.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The language picker: a pick is handed back and kept in the history; a filter also offers "No limit". */
@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    @Before
    public void reset() throws Exception {
        // Clears stored user state so the history starts empty in every test.
        SignedIn.reset();
    }

    @Test
    public void aPickIsHandedBackAndKeptInTheHistory() {
        LanguageActivity.isMultiSelect = false;
        LanguageActivity picker = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        assertEquals(0, picker.rvHistory.getAdapter().getItemCount());
        // Position 1 in the language list is expected to be "en".
        SignedIn.clickItem(picker.rvLanguages, 1);
        ShadowActivity shadow = shadowOf(picker);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The result extra carries the picked language as JSON.
        assertTrue(shadow.getResultIntent().getStringExtra("key_language").contains("\"code\":\"en\""));
        assertEquals("en", UserManager.getLanguageHistory().get(0).getCode());
        assertEquals("en", UserManager.getLanguage().getCode());
        assertTrue(picker.isFinishing());

        // A new picker instance reads the stored history, which now has one entry.
        LanguageActivity again = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        assertEquals(1, again.rvHistory.getAdapter().getItemCount());
    }

    @Test
    public void aFilterOffersNoLimitWhichHandsBackNoLanguage() {
        LanguageActivity.isMultiSelect = true;
        LanguageActivity picker = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // In filter mode, position 0 of the history list is expected to be the "No limit" entry,
        // which returns an empty extra.
        SignedIn.clickItem(picker.rvHistory, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("", shadowOf(picker).getResultIntent().getStringExtra("key_language"));
    }

    @Test
    public void theHistoryKeepsTheLastFiveLanguages() {
        LanguageActivity.isMultiSelect = false;
        for (int i = 0; i < 7; i++) {
            // Resetting ClickUtils.lastClickTime keeps the click guard from dropping the quick
            // successive clicks in this loop.
            ClickUtils.lastClickTime = 0;
            // Each round opens a new picker and picks position i, seven picks in all.
            SignedIn.clickItem(Robolectric.buildActivity(LanguageActivity.class).setup().get().rvLanguages, i);
        }
        // The history is capped at five entries, newest first, so the pick at position 6 ("ja")
        // heads it.
        assertEquals(5, UserManager.getLanguageHistory().size());
        assertEquals("ja", UserManager.getLanguageHistory().get(0).getCode());
    }
}
