/*
 * Drives the country multi-select screen under Robolectric, and SignedIn.reset runs before each
 * test. The first test clicks rows by their index in the full country list. It then taps the
 * complete button and checks three things: the activity's result code, the "countryList" extra and
 * UserManager's stored list. The second test types into the title's search view and checks the
 * adapter's data and the letter side bar's visibility, first with a query and then with it
 * cleared.
 */
package com.jaltelin.qmore.module.me.activity.editinfo;

import testing.Clicks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.base.lib.util.ClickUtils;
import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Choosing the countries of the overseas-aid preference: picked once each, kept, and handed back. */
@RunWith(RobolectricTestRunner.class)
public class CountryMultiSelectActivityTest {

    @Before
    public void reset() throws Exception {
        SignedIn.reset();
    }

    @Test
    public void picksEachCountryOnceAndHandsThemBack() {
        CountryMultiSelectActivity activity = Robolectric.buildActivity(CountryMultiSelectActivity.class).setup().get();
        // Positions are looked up by name in getAllCountries, so the clicks follow the list's
        // order rather than fixed indices.
        int canada = CountryMultiSelectActivity.getAllCountries(activity).indexOf("Canada");
        int japan = CountryMultiSelectActivity.getAllCountries(activity).indexOf("Japan");
        // Canada is clicked at the start and again at the end. The expected selection is
        // ["Canada", "Japan"], so a repeat click leaves an already picked country in place once,
        // in its first-picked order.
        for (int position : new int[]{canada, japan, canada}) {
            // lastClickTime is zeroed before each of the three back-to-back clicks, so every click
            // starts from the same ClickUtils state.
            ClickUtils.lastClickTime = 0;
            SignedIn.clickItem(activity.mRvAllCountryList, position);
        }
        assertEquals(Arrays.asList("Canada", "Japan"), CountryMultiSelectActivity.getSelectedCountries(activity));

        Clicks.click(activity.findViewById(R.id.language_multiselect_complete));
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent data = shadow.getResultIntent();
        // The result extra carries the selection as a JSON array string, in pick order.
        assertEquals("[\"Canada\",\"Japan\"]", data.getStringExtra("countryList"));
        assertEquals(Arrays.asList("Canada", "Japan"), UserManager.getCountryList());
    }

    @Test
    public void searchingNarrowsTheListAndHidesTheLetters() {
        CountryMultiSelectActivity activity = Robolectric.buildActivity(CountryMultiSelectActivity.class).setup().get();
        // The upper-case query "LAND" matches "New Zealand" and "Thailand", so the filter ignores
        // case and matches inside the name.
        activity.customerSearchTitle.searchView.setQuery("LAND", false);
        assertEquals(Arrays.asList("New Zealand", "Thailand"), CountryMultiSelectActivity.getAllAdapter(activity).getData());
        assertEquals(View.GONE, activity.letterSideBar.getVisibility());

        // An empty query brings back the whole list and shows the letter side bar again.
        activity.customerSearchTitle.searchView.setQuery("", false);
        assertEquals(CountryMultiSelectActivity.getAllCountries(activity), CountryMultiSelectActivity.getAllAdapter(activity).getData());
        assertEquals(View.VISIBLE, activity.letterSideBar.getVisibility());
    }
}
