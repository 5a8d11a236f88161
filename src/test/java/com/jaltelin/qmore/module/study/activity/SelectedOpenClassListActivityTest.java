/*
 * Opens the selected open classes list against the local backend and checks that the adapter's
 * rows, once loaded, are exactly the one class with id 5290. Setup starts the backend and signs
 * in; teardown stops it.
 */
package com.jaltelin.qmore.module.study.activity;

import app.base.adapter.BaseRecyclerAdapter2;
import app.base.util.user.UserManager;

import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;
import testing.Backend;

import static org.junit.Assert.assertEquals;

/** The selected open classes of the study tab: the open classes kept as recordings. */
@RunWith(RobolectricTestRunner.class)
public class SelectedOpenClassListActivityTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        UserManager.saveLoginResult(new LoginResultEntity());
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void theRecordedOpenClassesAreListed() throws Exception {
        SelectedOpenClassListActivity classes = Robolectric.buildActivity(SelectedOpenClassListActivity.class).setup().get();
        // The wildcard cast reaches getData without naming the row type, which is cast row by row
        // below.
        Backend.await(() -> classes.listAdapter != null && ((BaseRecyclerAdapter2<?>) classes.listAdapter).getData().size() > 0);
        StringBuilder ids = new StringBuilder();
        for (Object row : ((BaseRecyclerAdapter2<?>) classes.listAdapter).getData()) {
            // Ids are joined with spaces and trimmed, so a single expected id leaves no separator
            // and any extra row breaks the equality.
            ids.append(((MasterAppointmentEntity) row).getId()).append(' ');
        }
        assertEquals("5290", ids.toString().trim());
    }
}
