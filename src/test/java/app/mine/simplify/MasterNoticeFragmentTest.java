/*
 * Hosts MasterNoticeFragment for teacher 16101 in a bare AppCompatActivity against a stub backend,
 * waiting until its list shows two request rows. One test accepts the change request in row 0 and
 * expects the notice handled as 1 and the user's appointment moved to 16402. The other refuses the
 * cancellation in row 1 and expects the notice handled as 2 with the appointment kept. Each test
 * checks the row's status text after it has updated.
 */
package app.mine.simplify;

import testing.Clicks;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;
import testing.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** A teacher's notice list: the requests of the users, accepted or refused from their rows. */
@RunWith(RobolectricTestRunner.class)
public class MasterNoticeFragmentTest {

    private BackendServer backend;

    @After
    public void stop() {
        backend.stop();
    }

    private MasterNoticeFragment open() throws Exception {
        // The backend is started here, so each test gets its own server; stop shuts it down.
        backend = Backend.start();
        LoginResultEntity login = new LoginResultEntity();
        // The saved login carries only a token; the user id reaches the fragment through its
        // arguments.
        login.userToken = "token-16101";
        UserManager.saveLoginResult(login);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MasterNoticeFragment fragment = new MasterNoticeFragment();
        Bundle args = new Bundle();
        args.putString("user_id", "16101");
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Waits for two child views rather than two adapter items, so both rows are already laid
        // out.
        Backend.await(() -> fragment.recyclerView.getChildCount() == 2);
        return fragment;
    }

    /**
     * Reads the second status text, which shows "Accepted" or "Refused" once a request has been
     * handled.
     */
    private static String status(View row) {
        return ((TextView) row.findViewById(R.id.item_personal_msg_tv_status_2)).getText().toString();
    }

    @Test
    public void acceptingAChangeMovesTheUsersAppointment() throws Exception {
        MasterNoticeFragment fragment = open();
        // Nothing is scrolled, so child 0 is the first request, from Mei Student, which shows the
        // changed appointment's details.
        View row = fragment.recyclerView.getChildAt(0);
        assertEquals("Mei Student", ((TextView) row.findViewById(R.id.item_personal_msg_tv_NickName)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.item_personal_msg_tv_updateAppointmentInfo).getVisibility());

        Clicks.click(row.findViewById(R.id.item_personal_msg_tv_agree));
        // After acceptance the first status view is expected to be GONE.
        Backend.await(() -> "Accepted".equals(status(row)));
        assertEquals(View.GONE, row.findViewById(R.id.item_personal_msg_tv_status_1).getVisibility());
        assertEquals(1, backend.tables.find("masterNotice", 16001).get("handle").getAsInt());
        // Acceptance is expected to change booking 16301's appointment_id to 16402.
        assertEquals(16402, backend.tables.find("userAppointment", 16301).get("appointment_id").getAsInt());
    }

    @Test
    public void refusingACancellationKeepsTheAppointment() throws Exception {
        MasterNoticeFragment fragment = open();
        View row = fragment.recyclerView.getChildAt(1);

        Clicks.click(row.findViewById(R.id.item_personal_msg_tv_refuse));
        Backend.await(() -> "Refused".equals(status(row)));
        // Refusal is expected to store handle 2 and keep booking 16302 in the table.
        assertEquals(2, backend.tables.find("masterNotice", 16002).get("handle").getAsInt());
        assertNotNull(backend.tables.find("userAppointment", 16302));
    }
}
