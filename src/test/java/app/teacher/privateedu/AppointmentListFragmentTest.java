/*
 * start() launches the backend and saves a login for user 813. The test opens the assistant detail
 * screen for contact 14002 and waits for its tabs. It selects the second tab and reads the
 * matching entry of activity.fragments as the appointment list. After the appointments load, their
 * titles are sorted and compared with the assistant's three single classes.
 */
package app.teacher.privateedu;

import android.content.Intent;
import android.os.Looper;

import app.base.util.user.UserManager;

import com.jaltelin.qmore.module.me.activity.personalinfo.UserAssistantTeacherDetailActivity;
import com.pelvelin.base_lib.model.LoginResultEntity;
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
import static org.robolectric.Shadows.shadowOf;

/** An assistant's page, appointments tab: the assistant's single classes. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentListFragmentTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        LoginResultEntity login = new LoginResultEntity();
        login.userToken = "token-813";
        login.userInfoEntity = new com.pelvelin.base_lib.model.UserInfoEntity();
        login.userInfoEntity.setUser_id(813);
        UserManager.saveLoginResult(login);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void listsTheAssistantsSingleClasses() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserAssistantTeacherDetailActivity.class);
        // The extra key is used exactly as the screen reads it, with an int contact id.
        intent.putExtra("KET_CONTACTITEM", 14002);
        UserAssistantTeacherDetailActivity activity = Robolectric.buildActivity(UserAssistantTeacherDetailActivity.class, intent).setup().get();
        // The tabs are built after an asynchronous load; at least two must exist before
        // getTabAt(1) is safe to call.
        Backend.await(() -> activity.tabLayout.getTabCount() > 1);
        activity.tabLayout.getTabAt(1).select();
        // Idling lets the selection's page change and the fragment's creation run before the
        // fragment is read.
        shadowOf(Looper.getMainLooper()).idle();
        AppointmentListFragment list = (AppointmentListFragment) activity.fragments.get(1);
        Backend.await(() -> list.appointments != null && !list.appointments.isEmpty());
        List<String> titles = new ArrayList<>();
        for (MasterAppointmentEntity appointment : list.appointments) {
            titles.add(appointment.getTitle());
        }
        // A null comparator sorts in natural order, so the check does not depend on the order the
        // backend returns.
        titles.sort(null);
        assertEquals(List.of("Topic/Food", "Topic/Music", "Topic/Travel"), titles);
    }
}
