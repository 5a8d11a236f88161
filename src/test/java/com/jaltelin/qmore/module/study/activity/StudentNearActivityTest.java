/*
 * Drives the student's nearby screen in Robolectric against a stub backend that is started before
 * each test and stopped after it. Setup saves an empty login and a fixed latitude and longitude
 * into UserManager's static fields, so the screen has a position to query from. The test waits for
 * the tutor tab's list fragment to fill from the backend and checks the first tutor. It then
 * switches to the mechanism tab and checks that the container now holds the mechanism fragment.
 */
package com.jaltelin.qmore.module.study.activity;

import android.os.Looper;

import app.base.util.user.UserManager;
import app.home.list.MasterInfoListFragment;
import app.home.list.NearbyMechanismFragment;

import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.study.MasterInfoHomeModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What is near the student: the tutors nearest first, then on the other tab the offline mechanisms. */
@RunWith(RobolectricTestRunner.class)
public class StudentNearActivityTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        UserManager.saveLoginResult(new LoginResultEntity());
        // The coordinates are strings on UserManager; a fixed point keeps the nearest-first order
        // the test asserts from depending on the device's location.
        UserManager.latitude = "31.23";
        UserManager.longitude = "121.47";
    }

    @After
    public void stop() {
        // Paired with start(); the same server instance started before the test is shut down here.
        backend.stop();
    }

    @Test
    public void theNearestTutorsThenTheNearestMechanisms() throws Exception {
        StudentNearActivity near = Robolectric.buildActivity(StudentNearActivity.class).setup().get();
        // Idling the main looper runs work posted during setup, such as the first tab selection
        // and fragment commit, before the tab state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(near.tvTutor.isSelected());
        MasterInfoListFragment tutors = (MasterInfoListFragment) near.getSupportFragmentManager().findFragmentById(near.flContainer.getId());
        // The adapter is created and filled only after the backend answers, so the test polls
        // until it exists and holds rows instead of asserting at once.
        Backend.await(() -> tutors.adapter != null && tutors.adapter.getData().size() > 0);
        MasterInfoHomeModel.MasterInfoHomeEntity nearest = tutors.adapter.getData().get(0);
        // Index 0 is the first row shown, which the list is expected to order nearest first.
        assertEquals("Kenji Sato", nearest.getFull_name());

        Clicks.click(near.tvMechanism);
        // The tab click commits a fragment transaction; idling lets it finish before flContainer's
        // fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(near.tvMechanism.isSelected());
        assertTrue(near.getSupportFragmentManager().findFragmentById(near.flContainer.getId()) instanceof NearbyMechanismFragment);
    }
}
