package com.jaltelin.qmore.module.study.activity;

import android.os.Looper;

import app.base.util.user.UserManager;
import app.home.list.MechanismMapPresenter;
import app.home.list.NearbyMechanismFragment;

import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;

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

/** The mechanisms screen: the nearest offline mechanisms listed first, and the title's icon switching to the map. */
@RunWith(RobolectricTestRunner.class)
public class MechanismListActivityTest {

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

    @Test
    public void listsTheNearestMechanismFirstThenSwitchesToTheMap() throws Exception {
        MechanismListActivity activity = Robolectric.buildActivity(MechanismListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NearbyMechanismFragment list = (NearbyMechanismFragment) activity.getSupportFragmentManager().findFragmentById(activity.flContainer.getId());
        Backend.await(() -> list.listAdapter != null && list.listAdapter.getData() != null && list.listAdapter.getData().size() > 0);
        assertEquals("Bund English Corner", ((MasterMechanismModel.MasterMechanismEntity) list.listAdapter.getData().get(0)).getMechanism_name());

        Clicks.click(activity.customerTitle.ivRight);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(activity.flContainer.getId()) instanceof MechanismMapPresenter);
    }
}
