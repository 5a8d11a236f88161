/*
 * Opens the private tutors' home against the local backend and reads its list fragment's two
 * adapters, the hot tutors and the nearby ones. The first test taps two head views, checks the
 * guidelines URL, and builds the door-to-door list activity from the intent that was started. It
 * then flips the container to the map fragment by the title icon. The second test clears the
 * location and checks that the first nearby row still binds a name. Setup signs in and sets a
 * location in the static UserManager; teardown stops the backend.
 */
package com.jaltelin.qmore.module.study.activity;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.util.user.UserManager;
import app.home.list.PrivateEducationFragment;
import app.home.list.PrivateEducationFragment2;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.study.MasterInfoHomeModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The private tutors' home: the hot tutors and those nearby, a kind of tutoring opened as its list, and the map in its place; before a location fix, the tutors list without a distance. */
@RunWith(RobolectricTestRunner.class)
public class PrivateEducationHomeActivityTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        UserManager.saveLoginResult(new LoginResultEntity());
        UserManager.latitude = "31.23";
        UserManager.longitude = "121.47";
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Appends ", " after every name, the last one included, so expected strings end with it and an
     * empty list gives "".
     */
    private static String names(List<MasterInfoHomeModel.MasterInfoHomeEntity> rows) {
        StringBuilder names = new StringBuilder();
        for (MasterInfoHomeModel.MasterInfoHomeEntity row : rows) {
            names.append(row.getFull_name()).append(", ");
        }
        return names.toString();
    }

    @Test
    public void theTutorsListAndTheDoorToDoorOnesOpenAsTheirOwnList() throws Exception {
        PrivateEducationHomeActivity home = Robolectric.buildActivity(PrivateEducationHomeActivity.class).setup().get();
        PrivateEducationFragment list = (PrivateEducationFragment) home.getSupportFragmentManager().findFragmentById(home.flContainer.getId());
        Backend.await(() -> list.hotAdapter != null && list.hotAdapter.getData().size() > 0 && list.adapter.getData().size() > 0);
        // startsWith leaves room for further hot tutors after the first two.
        assertTrue(names(list.hotAdapter.getData()).startsWith("Kenji Sato, Ana Costa, "));

        RecyclerView rows = list.getRecyclerViewFixed();
        // measure(0, 0) asks for an UNSPECIFIED size; without the layout that follows, the head
        // views and rows do not exist to be found.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        Clicks.click(rows.findViewById(R.id.layout_private_home_head_tv_private_guidelines));
        assertTrue(shadowOf(home).getNextStartedActivity().getStringExtra("url").startsWith("http://127.0.0.1:8765/qmore/#/PrivateGuidelines"));
        Clicks.click(rows.findViewById(R.id.layout_private_home_head_tv_door_to_door_private));
        Intent door = shadowOf(home).getNextStartedActivity();
        // Robolectric records the start but does not launch it, so the activity is built from that
        // intent here.
        NearPrivateEducationListActivity doorToDoor = Robolectric.buildActivity(NearPrivateEducationListActivity.class, door).setup().get();
        Backend.await(() -> doorToDoor.listFragment.adapter != null && doorToDoor.listFragment.adapter.getItemCount() > 0);
        assertEquals("Kenji Sato, Ana Costa, ", names(doorToDoor.listFragment.adapter.getData()));

        Clicks.click(home.customerTitle.ivRight);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(home.flContainer.getId()) instanceof PrivateEducationFragment2);
    }

    @Test
    public void withNoLocationFixYetTheTutorsStillList() throws Exception {
        // Both coordinates set to null stand for no fix yet.
        UserManager.latitude = null;
        UserManager.longitude = null;
        PrivateEducationHomeActivity home = Robolectric.buildActivity(PrivateEducationHomeActivity.class).setup().get();
        PrivateEducationFragment list = (PrivateEducationFragment) home.getSupportFragmentManager().findFragmentById(home.flContainer.getId());
        Backend.await(() -> list.hotAdapter != null && list.hotAdapter.getData().size() > 0 && list.adapter.getData().size() > 0);
        RecyclerView rows = list.getRecyclerViewFixed();
        rows.measure(0, 0);
        // A tall frame lays out enough rows for adapter position 1 to get a view holder.
        rows.layout(0, 0, 1080, 6000);
        // Holder position 1 is matched with data index 0, which assumes one head position before
        // the first tutor.
        TextView name = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_private_education_nearby_tv_nickname);
        assertEquals(((MasterInfoHomeModel.MasterInfoHomeEntity) list.adapter.getData().get(0)).getFull_name(), name.getText().toString());
    }
}
