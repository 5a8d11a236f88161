package com.jaltelin.qmore.module.study.activity;

import android.os.Looper;

import app.base.util.user.UserManager;
import app.home.list.MasterInfoListFragment;

import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.study.MasterInfoHomeModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.BackendServer;
import testing.Backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The appointment screen's tabs: the door-to-door tab lists only the tutors who come to the student. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentPrivateEducationListActivityTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        UserManager.saveLoginResult(new LoginResultEntity());
        UserManager.setLanguage(null);
        UserManager.latitude = "31.23";
        UserManager.longitude = "121.47";
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void theDoorToDoorTabListsOnlyTheTutorsWhoCome() throws Exception {
        AppointmentPrivateEducationListActivity activity = Robolectric.buildActivity(AppointmentPrivateEducationListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.tabLayout.getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        MasterInfoListFragment door = (MasterInfoListFragment) ((app.ui.pager.ListFragmentPagerAdapter) activity.viewPager.getAdapter()).fragments.get(3);
        Backend.await(() -> door.adapter != null && door.adapter.getData() != null && door.adapter.getData().size() > 0);
        List<String> names = new ArrayList<>();
        for (MasterInfoHomeModel.MasterInfoHomeEntity tutor : door.adapter.getData()) {
            names.add(tutor.getFull_name());
        }
        names.sort(null);
        assertEquals(List.of("Ana Costa", "Kenji Sato"), names);
    }
}
