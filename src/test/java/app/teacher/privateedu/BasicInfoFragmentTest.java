/*
 * Starts the backend with a token-only login and opens the private-education basic info screen for
 * tutor 5005 with update set to true. The test waits for nine info rows and lays out the list. It
 * checks the service, range and online price rows, then clicks the footer's update view. That
 * click must start the editor with the tutor's data and set the editor's static modifyMode and
 * userId. stop() resets those statics, since they outlive the test in the same JVM.
 */
package app.teacher.privateedu;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.fennenex.PrivateEducationBasicInfoActivity;
import com.jaltelin.qmore.module.me.activity.indentifycenter.SettlePrivateAssistantTeacherActivity;
import com.pelvelin.base_lib.model.LoginResultEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;
import testing.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A private tutor's basic information: its service rows, and for an editable profile the way to edit it. */
@RunWith(RobolectricTestRunner.class)
public class BasicInfoFragmentTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        LoginResultEntity login = new LoginResultEntity();
        login.userToken = "token";
        // The login carries only a token; no user info is needed, because the tutor is chosen by
        // the intent's user_id.
        UserManager.saveLoginResult(login);
    }

    @After
    public void stop() {
        // The static fields set by the editor launch are put back, so later tests start with the
        // editor in its default mode.
        SettlePrivateAssistantTeacherActivity.modifyMode = false;
        SettlePrivateAssistantTeacherActivity.userId = null;
        backend.stop();
    }

    @Test
    public void anEditableTutorProfileShowsItsServiceAndOpensTheEditor() throws Exception {
        // update true marks the profile as editable, which is what gives the list its update
        // footer.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivateEducationBasicInfoActivity.class)
                .putExtra("user_id", "5005").putExtra("update", true);
        PrivateEducationBasicInfoActivity activity = Robolectric.buildActivity(PrivateEducationBasicInfoActivity.class, intent).setup().get();
        BasicInfoFragment fragment = (BasicInfoFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Nine rows once the tutor's info has loaded asynchronously.
        Backend.await(() -> fragment.basicInfoAdapter != null && fragment.basicInfoAdapter.getItemCount() == 9);
        RecyclerView list = fragment.getRecyclerViewFixed();
        list.measure(0, 0);
        // A 6000-pixel height lays out enough rows for positions 0 to 3, and the footer, to have
        // views.
        list.layout(0, 0, 1080, 6000);
        TextView service = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_private_education_basicinfo_tv_content);
        assertEquals(activity.getString(R.string.Door_to_door_service), service.getText().toString());
        TextView range = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_private_education_basicinfo_tv_content);
        assertEquals("10km", range.getText().toString());
        TextView online = list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.item_private_education_basicinfo_tv_content);
        // The online price reads like "90.0 " followed by the per-hour unit; the next check makes
        // sure no percent sign is shown.
        assertEquals("90.0 " + activity.getString(R.string.yuan_per_class_hour), online.getText().toString());
        assertEquals(-1, online.getText().toString().indexOf('%'));

        // The footer is found through the list's own views and clicked directly; idling runs any
        // work the click posted before the started intent is read.
        list.findViewById(R.id.layout_private_education_basicinfo_footview_tv_update).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettlePrivateAssistantTeacherActivity.class.getName(), editor.getComponent().getClassName());
        assertTrue(SettlePrivateAssistantTeacherActivity.modifyMode);
        assertEquals("5005", SettlePrivateAssistantTeacherActivity.userId);
        // The editor receives the tutor's info as a JSON string extra, which must contain the
        // tutor's full name.
        assertTrue(editor.getStringExtra("key_master_info").contains("\"full_name\":\"Ana Costa\""));
    }
}
