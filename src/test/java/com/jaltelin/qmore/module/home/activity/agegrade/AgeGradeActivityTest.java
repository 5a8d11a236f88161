/*
 * Checks which open classes the age-grade pages list for the signed-in user. A language chosen
 * through UserManager filters the adult list. With no language chosen, the teenager list is
 * filtered by the mother tongue saved at login. shown() waits for the list to fill and returns the
 * class ids in display order.
 */
package com.jaltelin.qmore.module.home.activity.agegrade;

import android.content.Intent;
import android.widget.TextView;

import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.db.LanguageEntity;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.BackendServer;
import testing.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The open classes of one age grade: in the language picked for the lists, else in the user's mother tongue. */
@RunWith(RobolectricTestRunner.class)
public class AgeGradeActivityTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        LoginResultEntity login = new LoginResultEntity();
        login.userToken = "token";
        login.userInfoEntity = new UserInfoEntity();
        login.userInfoEntity.mother_tongue = "中文";
        UserManager.saveLoginResult(login);
    }

    @After
    public void stop() {
        // The chosen language is stored statically, so it is cleared here so it does not carry
        // into the next test.
        UserManager.setLanguage(null);
        backend.stop();
    }

    private static List<String> shown(AgeGradeActivity activity) throws Exception {
        // The await never returns if the adapter stays empty, so an empty result fails the test
        // rather than returning an empty list.
        Backend.await(() -> activity.appointmentAdapter != null && activity.appointmentAdapter.getItemCount() > 0);
        List<String> ids = new ArrayList<>();
        for (MasterAppointmentEntity entity : activity.appointmentAdapter.getData()) {
            ids.add(entity.getId());
        }
        return ids;
    }

    @Test
    public void thePickedLanguageListsItsAdultClassesWithTheirTeachers() throws Exception {
        UserManager.setLanguage(new LanguageEntity("en", "English", "英语"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdultActivity.class);
        AdultActivity activity = Robolectric.buildActivity(AdultActivity.class, intent).setup().get();
        // With English chosen, the adult page must list exactly these two classes, in this order.
        assertEquals("[5201, 5206]", shown(activity).toString());
        // measure(0, 0) uses unspecified specs; the layout that follows creates child 0 for the
        // teacher check.
        activity.mRecyclerViewFixed.measure(0, 0);
        activity.mRecyclerViewFixed.layout(0, 0, 1080, 1920);
        TextView teacher = activity.mRecyclerViewFixed.getChildAt(0).findViewById(R.id.cross_border_tv_group_nick_come_from);
        // The actual text is passed as the failure message so a mismatch shows what was displayed.
        assertTrue(teacher.getText().toString(), teacher.getText().toString().startsWith("Tom Baker."));
    }

    @Test
    public void withoutAPickedLanguageTheMotherTongueFilters() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeenagersActivity.class);
        TeenagersActivity activity = Robolectric.buildActivity(TeenagersActivity.class, intent).setup().get();
        // With no language chosen, the mother tongue saved at login must leave this single class.
        assertEquals("[5204]", shown(activity).toString());
    }
}
