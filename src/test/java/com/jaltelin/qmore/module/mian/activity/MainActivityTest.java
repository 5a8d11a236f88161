package com.jaltelin.qmore.module.mian.activity;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.mian.fragment.simplify.SimplifiedVersionFragment;
import com.jaltelin.qmore.module.mian.fragment.wholeVersion.MainFragment;
import com.jaltelin.qmore.module.mian.fragment.wholeVersion.PersonalFragmentFix2;
import com.jaltelin.qmore.module.mian.fragment.wholeVersion.StudyFragment;
import com.pelvelin.base_lib.model.LoginResultEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;
import testing.SignedIn;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: the full version's tabs for a user, the simplified version for an institution's account, none without a login. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private BackendServer backend;

    @After
    public void stop() {
        backend.stop();
    }

    private static Fragment shown(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(main.flCagtiner.getId());
    }

    @Test
    public void aUserGetsTheTabsAndMovesBetweenThem() throws Exception {
        backend = Backend.start();
        SignedIn.as("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        MainFragment tabs = (MainFragment) shown(main);
        Clicks.click(tabs.getView().findViewById(R.id.fragment_main_tv_study));
        assertTrue(tabs.pages[MainFragment.TAB_STUDY] instanceof StudyFragment);
        assertTrue(tabs.pages[MainFragment.TAB_STUDY].isVisible());
        Clicks.click(tabs.getView().findViewById(R.id.fragment_main_tv_me));
        assertTrue(tabs.pages[MainFragment.TAB_ME] instanceof PersonalFragmentFix2);
        assertTrue(tabs.pages[MainFragment.TAB_ME].isVisible());
    }

    @Test
    public void anInstitutionsAccountGetsTheSimplifiedVersionAndNoLoginNone() throws Exception {
        backend = Backend.start();
        LoginResultEntity login = SignedIn.as("13800000001", "123456");
        login.getUserInfoEntity().admin_id = "7";
        UserManager.saveLogin(login);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(main) instanceof SimplifiedVersionFragment);

        SignedIn.reset();
        assertTrue(Robolectric.buildActivity(MainActivity.class).setup().get().isFinishing());
    }
}
