/*
 * Covers the student assistants' centre and its language classify screen against the local
 * backend. The first test strips the languages from the first seeded teacher before the activity
 * loads. It then checks the hot list's size and that teacher's empty language text, follows the
 * guide and an identity tab, and builds the identity list activity that was started. The second
 * test feeds a picked language back to the classify screen and checks that a tab is added,
 * selected and filled with that language's assistants. Setup signs in with a token, and teardown
 * stops the backend.
 */
package com.jaltelin.qmore.module.study.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.util.user.UserManager;
import app.home.list.LanguageClassifyFragment;
import app.home.list.StudyHomeFragment;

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

/** The student assistants' centre: the hot teachers, the assistants of one identity, and those of a language added as a tab. */
@RunWith(RobolectricTestRunner.class)
public class StudentAssistantCenterActivityTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        LoginResultEntity login = new LoginResultEntity();
        login.userToken = "token";
        UserManager.saveLoginResult(login);
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * User ids joined by single spaces and trimmed, so one user gives just its id and the order of
     * rows matters.
     */
    private static String users(List<MasterInfoHomeModel.MasterInfoHomeEntity> rows) {
        StringBuilder users = new StringBuilder();
        for (MasterInfoHomeModel.MasterInfoHomeEntity row : rows) {
            users.append(row.getUser_id()).append(' ');
        }
        return users.toString().trim();
    }

    @Test
    public void theHotTeachersListAndAnIdentityTabOpensItsAssistants() throws Exception {
        // the first hot teacher gives no languages, and is listed all the same
        backend.tables.table("masterInfo").get(0).remove("language");
        // The seed row is edited before the activity is built, so the first fetch already sees it
        // without these fields.
        backend.tables.table("masterInfo").get(0).remove("teach_language");
        StudentAssistantCenterActivity centre = Robolectric.buildActivity(StudentAssistantCenterActivity.class).setup().get();
        StudyHomeFragment home = (StudyHomeFragment) centre.getSupportFragmentManager().findFragmentById(R.id.student_assistant_center_fl_container);
        Backend.await(() -> home.hotAdapter != null && home.hotAdapter.getData().size() > 0);
        assertEquals(10, home.hotAdapter.getData().size());

        RecyclerView list = home.getRecyclerViewFixed();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // findViewById returns the first matching view in the laid-out list; the test relies on
        // that being the first hot teacher's row.
        assertEquals("", ((TextView) list.findViewById(R.id.item_study_hot_tv_language)).getText().toString());
        Clicks.click(list.findViewById(R.id.study_iv_guide_1));
        assertTrue(shadowOf(centre).getNextStartedActivity().getStringExtra("url").startsWith("http://127.0.0.1:8765/qmore/#/LearningBook"));
        Clicks.click(list.findViewById(R.id.study_tab_tv_cross_border));
        Intent identity = shadowOf(centre).getNextStartedActivity();
        AssistantLecturerIdentityListActivity assistants = Robolectric.buildActivity(AssistantLecturerIdentityListActivity.class, identity).setup().get();
        Backend.await(() -> assistants.adapter != null && assistants.adapter.getData().size() > 0);
        assertEquals("5002", users(assistants.adapter.getData()));
    }

    @Test
    public void anAddedLanguageGetsATabOfItsAssistants() throws Exception {
        AssistantLecturerLanguageClassifyActivity classify = Robolectric.buildActivity(AssistantLecturerLanguageClassifyActivity.class).setup().get();
        // The tab count is taken before the pick, so the new tab's index equals this number.
        int tabs = classify.fragments.size();
        Clicks.click(classify.findViewById(R.id.study_assistant_lecturer_language_classify_iv_add));
        Intent picker = shadowOf(classify).getNextStartedActivityForResult().intent;
        shadowOf(classify).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("key_language", "{\"code\":\"pt\",\"value\":\"Português\",\"chinese\":\"葡萄牙语\"}"));
        assertEquals(tabs + 1, classify.fragments.size());
        // Selecting the new tab and draining the looper lets its fragment be created and start its
        // fetch.
        classify.mViewPager.setCurrentItem(tabs);
        shadowOf(Looper.getMainLooper()).idle();
        LanguageClassifyFragment portuguese = (LanguageClassifyFragment) classify.fragments.get(tabs);
        Backend.await(() -> portuguese.adapter != null && portuguese.adapter.getData().size() > 0);
        assertEquals("5005", users(portuguese.adapter.getData()));
    }
}
