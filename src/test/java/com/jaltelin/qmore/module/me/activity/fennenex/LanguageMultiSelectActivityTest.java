/*
 * Checks the picker of the languages a teacher teaches, which returns the chosen languages to the
 * caller as a JSON list. The first test clicks English, Japanese and English again, expects a
 * toast for the repeat and two chosen languages, then confirms. It reads the result intent's
 * "language" extra back into LanguageEntity objects and checks their codes in the order they were
 * picked. The second test searches, picks the single match, takes it out again through the chosen
 * list, and clears the search to get the full list and letter side bar back.
 */
package com.jaltelin.qmore.module.me.activity.fennenex;

import testing.Clicks;

import android.app.Activity;
import android.view.View;

import app.base.lib.util.ClickUtils;
import app.base.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.db.LanguageEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Choosing the languages a teacher teaches: each once, handed back to the form as a JSON list. */
@RunWith(RobolectricTestRunner.class)
public class LanguageMultiSelectActivityTest {

    @Before
    public void reset() throws Exception {
        SignedIn.reset();
    }

    /**
     * Finds a language's position in the activity's full list by its code, or -1 when no entry has
     * that code.
     */
    private static int indexOf(LanguageMultiSelectActivity activity, String code) {
        List<LanguageEntity> languages = LanguageMultiSelectActivity.getLanguages(activity);
        for (int i = 0; i < languages.size(); i++) {
            if (code.equals(languages.get(i).getCode())) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void picksEachLanguageOnceAndHandsThemBack() {
        LanguageMultiSelectActivity activity = Robolectric.buildActivity(LanguageMultiSelectActivity.class).setup().get();
        for (String code : new String[]{"en", "ja", "en"}) {
            // ClickUtils.lastClickTime is zeroed before each click of a series, because the test
            // relies on every click in quick succession being handled.
            ClickUtils.lastClickTime = 0;
            SignedIn.clickItem(activity.mRvAllLanguages, indexOf(activity, code));
        }
        // The latest toast is the picker's message for a language already chosen, raised by the
        // second click on English.
        assertEquals("本语言已经选中", ShadowToast.getTextOfLatestToast());
        // The repeated English is not added twice, so two languages remain selected.
        assertEquals(2, LanguageMultiSelectActivity.getSelectedLanguages(activity).size());

        ClickUtils.lastClickTime = 0;
        Clicks.click(activity.findViewById(R.id.language_multiselect_complete));
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        List<LanguageEntity> picked = JsonUtils.fromJson(shadow.getResultIntent().getStringExtra("language"),
                new TypeToken<List<LanguageEntity>>() {
                }.getType());
        List<String> codes = new ArrayList<>();
        for (LanguageEntity language : picked) {
            codes.add(language.getCode());
        }
        // The returned list keeps the order of picking: English first, then Japanese.
        assertEquals("[en, ja]", codes.toString());
    }

    @Test
    public void searchingNarrowsTheListAndAPickedLanguageCanBeTakenOut() {
        LanguageMultiSelectActivity activity = Robolectric.buildActivity(LanguageMultiSelectActivity.class).setup().get();
        // The query matches in upper case, and it narrows the list adapter to the one matching
        // language.
        activity.customerSearchTitle.searchView.setQuery("JAPAN", false);
        assertEquals(1, LanguageMultiSelectActivity.getListAdapter(activity).getData().size());
        assertEquals(View.GONE, activity.letterSideBar.getVisibility());

        SignedIn.clickItem(activity.mRvAllLanguages, 0);
        ClickUtils.lastClickTime = 0;
        // Clicking an entry in the chosen list removes it, which empties the selection again.
        SignedIn.clickItem(activity.mRvSelectedLanguages, 0);
        assertEquals(0, LanguageMultiSelectActivity.getSelectedLanguages(activity).size());

        activity.customerSearchTitle.searchView.setQuery("", false);
        // An empty query restores every language to the adapter and shows the letter side bar
        // again.
        assertEquals(LanguageMultiSelectActivity.getLanguages(activity).size(), LanguageMultiSelectActivity.getListAdapter(activity).getData().size());
        assertEquals(View.VISIBLE, activity.letterSideBar.getVisibility());
    }
}
