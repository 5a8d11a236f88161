/*
 * Checks the address picker in Robolectric. Confirming with the search field empty leaves the
 * picker open. With an address typed in, confirm returns that address under "keyDetailAddress" and
 * the position under "latlng" as longitude and latitude joined by a hyphen. Typing also fills a
 * suggestion list; picking a suggestion hides the list, and confirm then returns that place's
 * address and position. Text with no match empties the list.
 */
package com.pelvelin.base_lib.ui.activity;

import testing.Clicks;
import testing.SignedIn;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.pelvelin.base_lib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The address picker the tutor and mechanism forms open for request 101. */
@RunWith(RobolectricTestRunner.class)
public class LocationActivityTest {

    @Test
    public void handsBackTheTypedAddressAndThePosition() {
        LocationActivity activity = Robolectric.buildActivity(LocationActivity.class).setup().get();
        Clicks.click(activity.findViewById(R.id.location_tv_confirm));
        // An empty search field makes confirm do nothing, so the activity stays open.
        assertFalse(activity.isFinishing());

        activity.etSearch.setText("12 Harbour Road");
        Clicks.click(activity.findViewById(R.id.location_tv_confirm));
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent data = shadow.getResultIntent();
        assertEquals("12 Harbour Road", data.getStringExtra("keyDetailAddress"));
        // The position is longitude first, then latitude, taken from the activity's own fields at
        // the time of confirm.
        assertEquals(activity.longitude + "-" + activity.latitude, data.getStringExtra("latlng"));
    }

    @Test
    public void aPlaceFoundWhileTypingGivesItsAddressAndPosition() {
        LocationActivity activity = Robolectric.buildActivity(LocationActivity.class).setup().get();
        activity.etSearch.setText("harbour");
        // Suggestions for the typed text are posted to the main looper, so it is idled before the
        // list is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.rvSuggestion.getVisibility());
        assertEquals(2, activity.suggestionAdapter.getItemCount());
        // "harbour" gives two suggestions; position 1 is the second one, whose address and
        // position are checked below.
        SignedIn.clickItem(activity.rvSuggestion, 1);
        assertEquals(View.GONE, activity.rvSuggestion.getVisibility());

        Clicks.click(activity.findViewById(R.id.location_tv_confirm));
        Intent data = shadowOf(activity).getResultIntent();
        assertEquals("30 Harbour Road, Beijing", data.getStringExtra("keyDetailAddress"));
        // The picked place gives longitude 116.402 and latitude 39.912, which join into
        // "116.402-39.912".
        assertEquals("116.402-39.912", data.getStringExtra("latlng"));

        activity.etSearch.setText("nowhere");
        shadowOf(Looper.getMainLooper()).idle();
        // A search with no match leaves the adapter empty, with zero items.
        assertEquals(0, activity.suggestionAdapter.getItemCount());
    }
}
