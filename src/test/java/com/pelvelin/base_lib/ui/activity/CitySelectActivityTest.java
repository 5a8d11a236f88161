/*
 * Drives the country, state and city picker in Robolectric, where the "select_type" extra sets how
 * deep the pick goes. With "type_city" the test taps a country, then a state, then a city, and the
 * result joins the three names. With "type_country" the first tap returns the country and finishes
 * the activity. The tap helper finds a name's index in the current level's adapter data and clicks
 * the matching row.
 */
package com.pelvelin.base_lib.ui.activity;

import testing.Clicks;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The country / state / city picker over the bundled list. */
@RunWith(RobolectricTestRunner.class)
public class CitySelectActivityTest {

    private static CitySelectActivity open(String type) {
        Intent intent = new Intent().putExtra("select_type", type);
        // visible() attaches the window so the list can be laid out and its rows clicked.
        return Robolectric.buildActivity(CitySelectActivity.class, intent).setup().visible().get();
    }

    /** Taps the row of a name in the level shown (the search bar is the list's first row). */
    private static void tap(CitySelectActivity activity, String name) {
        // The adapter's data holds the names of the level currently shown, so indexOf gives the
        // name's data position, or -1 if it is not listed.
        int position = CitySelectActivity.getAdapter(activity).getData().indexOf(name);
        assertTrue(name + " is listed", position >= 0);
        RecyclerView list = activity.countryList;
        list.measure(0, 0);
        // measure(0, 0) uses unspecified specs, and the 20000-pixel-tall layout gives every row a
        // holder, so names far down the list can still be found.
        list.layout(0, 0, 1080, 20000);
        // Data index 0 is adapter position 1 because the search bar takes row 0.
        Clicks.click(list.findViewHolderForAdapterPosition(position + 1).itemView);
    }

    @Test
    public void aCityIsPickedThroughItsCountryAndState() {
        CitySelectActivity activity = open("type_city");
        tap(activity, "China");
        tap(activity, "Guangdong");
        // After a country and a state are tapped, only that state's cities are listed.
        assertEquals("[Guangzhou, Shenzhen]", CitySelectActivity.getAdapter(activity).getData().toString());
        tap(activity, "Shenzhen");
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The result joins the three picked levels with hyphens: China, Guangdong and Shenzhen
        // give "China-Guangdong-Shenzhen".
        assertEquals("China-Guangdong-Shenzhen", shadow.getResultIntent().getStringExtra("city"));
    }

    @Test
    public void aCountryPickerReturnsAtTheFirstTap() {
        CitySelectActivity activity = open("type_country");
        tap(activity, "Japan");
        assertEquals("Japan", shadowOf(activity).getResultIntent().getStringExtra("city"));
        // A country-only pick ends the activity as soon as the result is set.
        assertTrue(activity.isFinishing());
    }
}
