/*
 * Opens PreferenceActivity and idles the main looper so the queued start-up work has run, then
 * works on the fragment's list. Rows are clicked at header count plus an offset: +1 opens the
 * language picker, +0 the friend filter and +3 the commercial filter. Each picker's answer is
 * handed back with receiveResult or by finishing the filter screen. selectedTypes then holds the
 * offset of each configured row. The finish button in the second header view sends the preference,
 * and the stored row is read from userPreference once the activity finishes.
 */
package com.jaltelin.qmore.module.me.activity.editinfo;

import testing.Clicks;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.fennenex.LanguageMultiSelectActivity;
import com.pelvelin.base_lib.ui.activity.CitySelectActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import app.base.lib.util.ClickUtils;
import app.profile.fragment.SocialContactFragment;
import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Social preferences: languages to learn picked and stored for the user; the friend filter handed back. */
@RunWith(RobolectricTestRunner.class)
public class PreferenceActivityTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        SignedIn.as("13800003001", "123456");
    }

    @After
    public void stop() {
        // Runs any main-looper work a test left queued while the backend is still up, and only
        // then stops it.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    @Test
    public void storesTheLanguagesToLearn() throws Exception {
        PreferenceActivity activity = Robolectric.buildActivity(PreferenceActivity.class).setup().get();
        // Runs the work the activity queued while starting, before the fragment and its adapter
        // are used.
        shadowOf(Looper.getMainLooper()).idle();
        SocialContactFragment fragment = activity.preferenceFragment;

        SignedIn.clickItem(fragment.recyclerView, fragment.adapter.getHeaderCount() + 1);
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(LanguageMultiSelectActivity.class.getName(), picker.getComponent().getClassName());
        // Two language codes come back from the picker. The row offset 1 then shows up in
        // selectedTypes as [1].
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("language", "[{\"code\":\"fr\"},{\"code\":\"de\"}]"));
        assertEquals(Arrays.asList(1), fragment.selectedTypes);

        // The table's list is taken before finishing. The newest stored preference is read
        // afterwards as its last element.
        List<JsonObject> preferences = backend.tables.table("userPreference");
        Clicks.click(fragment.adapter.headerViews.get(1).findViewById(R.id.activity_preference_tv_finish));
        Backend.await(activity::isFinishing);
        JsonObject stored = preferences.get(preferences.size() - 1);
        assertEquals(3001, stored.get("user_id").getAsInt());
        // The stored type is compared with the exact string the social preference is saved under.
        assertEquals("社交", stored.get("type").getAsString());
        String entities = stored.get("entityList").getAsString();
        // The codes fr and de are stored joined by a slash, as "fr/de".
        assertTrue(entities, entities.contains("\"fr/de\""));
    }

    @Test
    public void languagesPickedAgainAreStoredOnce() throws Exception {
        PreferenceActivity activity = Robolectric.buildActivity(PreferenceActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SocialContactFragment fragment = activity.preferenceFragment;
        // First fr and then de are picked through two separate trips to the picker. Each trip is
        // preceded by a reset of lastClickTime, so the second click starts from the same state as
        // the first.
        for (String picked : new String[]{"[{\"code\":\"fr\"}]", "[{\"code\":\"de\"}]"}) {
            ClickUtils.lastClickTime = 0;
            SignedIn.clickItem(fragment.recyclerView, fragment.adapter.getHeaderCount() + 1);
            shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().putExtra("language", picked));
        }

        List<JsonObject> preferences = backend.tables.table("userPreference");
        Clicks.click(fragment.adapter.headerViews.get(1).findViewById(R.id.activity_preference_tv_finish));
        Backend.await(activity::isFinishing);
        String entities = preferences.get(preferences.size() - 1).get("entityList").getAsString();
        // entityList holds one element, and it contains "de": the second pick replaced the first
        // instead of adding a second language entry.
        assertEquals(entities, 1, com.google.gson.JsonParser.parseString(entities).getAsJsonArray().size());
        assertTrue(entities, entities.contains("\"de\""));
    }

    @Test
    public void handsTheFriendFilterToThePreferences() throws Exception {
        PreferenceActivity activity = Robolectric.buildActivity(PreferenceActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SocialContactFragment fragment = activity.preferenceFragment;
        SignedIn.clickItem(fragment.recyclerView, fragment.adapter.getHeaderCount());
        MakingFriendsActivity filter = Robolectric.buildActivity(MakingFriendsActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();

        // Sex row 1 comes back as friendText "1", and identity row 2 as the Overseas_Chinese tag.
        SignedIn.clickItem(filter.rvSex, 1);
        SignedIn.clickItem(filter.rvIdentify, 2);
        Clicks.click(filter.findViewById(R.id.making_friends_tv_country));
        Intent cityPicker = shadowOf(filter).getNextStartedActivity();
        assertEquals(CitySelectActivity.class.getName(), cityPicker.getComponent().getClassName());
        // The city result "Japan" comes back in friendInterests.
        shadowOf(filter).receiveResult(cityPicker, Activity.RESULT_OK, new Intent().putExtra("city", "Japan"));
        shadowOf(Looper.getMainLooper()).idle();
        // lastClickTime is zeroed so the sure tap, which follows the earlier clicks closely,
        // starts from the same state as they did.
        ClickUtils.lastClickTime = 0;
        Clicks.click(filter.findViewById(R.id.making_friends_tv_sure));

        assertTrue(filter.isFinishing());
        // [0] matches the +0 row that opened this filter.
        assertEquals(Arrays.asList(0), fragment.selectedTypes);
        assertEquals("1", fragment.friendText);
        assertEquals(Arrays.asList(filter.getString(R.string.Overseas_Chinese)), fragment.friendTags);
        assertEquals(Arrays.asList("Japan"), fragment.friendInterests);
    }

    @Test
    public void aFriendFilterLeftOnAnySexLimitsNoSex() throws Exception {
        PreferenceActivity activity = Robolectric.buildActivity(PreferenceActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SocialContactFragment fragment = activity.preferenceFragment;
        SignedIn.clickItem(fragment.recyclerView, fragment.adapter.getHeaderCount());
        MakingFriendsActivity filter = Robolectric.buildActivity(MakingFriendsActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        ClickUtils.lastClickTime = 0;
        Clicks.click(filter.findViewById(R.id.making_friends_tv_sure));
        // The filter is left untouched on sex, and friendText comes back as "0".
        assertEquals("0", fragment.friendText);
    }
    @Test
    public void handsTheCommercialFilterToThePreferencesWithThreeCountriesAtMost() throws Exception {
        PreferenceActivity activity = Robolectric.buildActivity(PreferenceActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SocialContactFragment fragment = activity.preferenceFragment;
        SignedIn.clickItem(fragment.recyclerView, fragment.adapter.getHeaderCount() + 3);
        CommercialMutualAssistanceActivity filter = Robolectric.buildActivity(CommercialMutualAssistanceActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();

        // Four countries are offered one at a time. The fourth is refused with the up-to-three
        // toast, so only Japan, Korea and Chile are kept.
        for (String country : new String[]{"Japan", "Korea", "Chile", "Peru"}) {
            shadowOf(Looper.getMainLooper()).idle();
            Clicks.click(filter.findViewById(R.id.commercial_mutual_assistance_tv_country));
            shadowOf(filter).receiveResult(shadowOf(filter).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().putExtra("city", country));
        }
        assertEquals(filter.getString(R.string.Select_up_to_three_countries), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Classify row 2 comes back as the recruit extra.
        SignedIn.clickItem(filter.rvClassify, 2);
        shadowOf(Looper.getMainLooper()).idle();
        Clicks.click(filter.findViewById(R.id.commercial_mutual_assistance_rv_sure));

        assertTrue(filter.isFinishing());
        assertEquals(Arrays.asList(3), fragment.selectedTypes);
        // The commercial tags start with no_limit, followed by the three accepted countries in
        // pick order.
        assertEquals(Arrays.asList(filter.getString(R.string.no_limit), "Japan", "Korea", "Chile"), fragment.commercialTags);
        assertEquals(Arrays.asList(filter.getString(R.string.recruit)), fragment.commercialExtras);
    }
}
