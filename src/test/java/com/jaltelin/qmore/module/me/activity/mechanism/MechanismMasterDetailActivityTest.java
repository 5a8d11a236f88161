/*
 * Signs in as a user who isn't the mechanism's owner and opens the public page of mechanism 19101.
 * Once its details, teachers and courses on sale have all loaded from the stub backend, the test
 * reads them back.
 */
package com.jaltelin.qmore.module.me.activity.mechanism;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;

/** A mechanism's public page, as a course on sale's mechanism card opens it: its details, teachers and courses. */
@RunWith(RobolectricTestRunner.class)
public class MechanismMasterDetailActivityTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void showsTheMechanismItsTeachersAndItsCoursesOnSale() throws Exception {
        SignedIn.as("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MechanismMasterDetailActivity.class)
                .putExtra("mechanism_id", "19101").putExtra("user_id", "19002");
        MechanismMasterDetailActivity page = Robolectric.buildActivity(MechanismMasterDetailActivity.class, intent).setup().get();
        // The courses and the teachers load separately, so the wait covers both before anything is
        // read.
        Backend.await(() -> page.courseAdapter != null && page.courseAdapter.getItemCount() > 0 && page.masters != null);
        assertEquals("Harbour Language Centre", page.tvMechanismName.getText().toString());
        assertEquals("020-1910", page.tvMechanismTel.getText().toString());
        assertEquals(1, page.masters.size()); // approved teachers only
        assertEquals(1, page.courseAdapter.getItemCount());
        // The list holds a single course, so reading the first item's title is enough.
        assertEquals("French for beginners", page.courseAdapter.getData().get(0).getTitle());
    }
}
