package com.jaltelin.qmore.module.mian.fragment.wholeVersion;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;

import app.base.util.JsonUtils;
import app.base.util.user.UserManager;
import app.chat.member.LiveAppointmentAdapter;
import app.home.group.LiveSnapFragment;

import app.fragment.listeners.SignDialog;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.LanguageActivity;
import com.jaltelin.qmore.module.study.activity.MechanismListActivity;
import com.pelvelin.base_lib.db.LanguageEntity;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;
import com.jaltelin.qmore.module.mian.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The full version's tabs, each doing its job for a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    private BackendServer backend;
    private MainActivity main;
    private MainFragment tabs;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        SignedIn.as("13800000001", "123456");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tabs = (MainFragment) main.getSupportFragmentManager().findFragmentById(main.flCagtiner.getId());
    }

    @After
    public void stop() {
        backend.stop();
    }

    private <T> T open(int tab) {
        Clicks.click(tabs.tabViews[tab]);
        shadowOf(Looper.getMainLooper()).idle();
        @SuppressWarnings("unchecked") T page = (T) tabs.pages[tab];
        return page;
    }

    private int coins() {
        JsonObject user = SignedIn.user(backend, 1001);
        return user.has("cat_coin") ? user.get("cat_coin").getAsInt() : 0;
    }

    @Test
    public void theDailySignInPaysItsCoinsOnce() throws Exception {
        PersonalFragmentFix2 me = open(MainFragment.TAB_ME);
        Clicks.click(me.getView().findViewById(R.id.fragment_personal_fix_dragFloatActionBtn_sign));
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof SignDialog);
        Dialog sign = ShadowDialog.getLatestDialog();
        int coins = coins();
        Clicks.click(sign.findViewById(R.id.dialog_login_sign_tv_receive));
        Backend.await(() -> SignedIn.rows(backend, "signIn").size() == 1);
        assertEquals(coins + 10, coins());
        assertTrue(!sign.isShowing());
    }

    @Test
    public void theHomeTabListsTheOpenClassesOfTheLanguagePicked() throws Exception {
        HomeFragment home = (HomeFragment) tabs.pages[MainFragment.TAB_HOME];
        LiveSnapFragment snap = (LiveSnapFragment) home.getChildFragmentManager().getFragments().get(0);
        Backend.await(() -> snap.adapter != null && ((LiveAppointmentAdapter) snap.adapter).getData().size() == 7);

        Clicks.click(home.getView().findViewById(R.id.tablayout_titleBar_rl_language_select));
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(LanguageActivity.class.getName(), pick.getComponent().getClassName());
        Intent picked = new Intent().putExtra("key_language", JsonUtils.toJson(new LanguageEntity("de", "German", "德语")));
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, picked);
        Backend.await(() -> ((LiveAppointmentAdapter) snap.adapter).getData().size() == 1);
        assertEquals("de", UserManager.getLanguage().getCode());
    }

    @Test
    public void theStudyTabListsClassesTeachersAndMechanismsNearby() throws Exception {
        StudyFragment study = open(MainFragment.TAB_STUDY);
        Backend.await(() -> study.selectedOpenClassAdapter != null && study.recommendAssistantAdapter != null
                && study.nearbyMechanismAdapter != null && !TextUtils.isEmpty(UserManager.location));
        assertTrue(study.selectedOpenClassAdapter.getData().size() > 0 && study.recommendAssistantAdapter.getData().size() > 0);
        List<String> mechanisms = new ArrayList<>();
        for (MasterMechanismModel.MasterMechanismEntity mechanism : study.nearbyMechanismAdapter.getData()) {
            mechanisms.add(mechanism.getMechanism_name());
        }
        assertTrue(mechanisms.toString(), mechanisms.contains("Harbour Language Training School"));
        Clicks.click(study.getView().findViewById(R.id.fragment_study_tv_mechanism));
        assertEquals(MechanismListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
