/*
 * Signs in as lecturer 13800017001 and opens the detail of message group 17101, passing only the
 * group's id. The activity loads the rest from the stub backend, so the test waits for the pager
 * adapter and then for the counts line. It then checks the header texts and the four tabs. Finally
 * it taps the title bar's right icon and expects the class editor to be started for a result.
 */
package com.jaltelin.qmore.module.home.activity.live.classDetails;

import android.content.Intent;
import android.os.Looper;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.setting.UpdateLiveClassActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.home.MessageGroupEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.base.util.JsonUtils;
import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A class's detail: its lecturer, courses and students counted, four tabs, and the owner's edit. */
@RunWith(RobolectricTestRunner.class)
public class LiveClassDetailActivityTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        SignedIn.as("13800017001", "123456");
    }

    @After
    public void stop() throws Exception {
        // Pending main-thread tasks are run while the backend is still up, before it stops.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        SignedIn.reset();
    }

    @Test
    public void theLecturerOpensTheClassAndItsEditor() throws Exception {
        // Only the id is set; the name, nickname, creation date and counts that are asserted below
        // must come from the backend's rows.
        MessageGroupEntity group = new MessageGroupEntity();
        group.id = 17101;
        Intent intent = BaseActivity.putExtras(new Intent(), new ExtraEntity("group_data", group));
        LiveClassDetailActivity activity = Robolectric.buildActivity(LiveClassDetailActivity.class, intent).setup().get();
        Backend.await(() -> activity.viewPager.getAdapter() != null);
        try {
            // On a timeout, the failure is rethrown with the latest toast's text, which shows any
            // error message the activity toasted instead of filling the line.
            Backend.await(() -> activity.tvClassNumAndMember.getText().length() > 0);
        } catch (AssertionError e) {
            throw new AssertionError("toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), e);
        }
        // The format string is filled with "1" course and "2" students, as the counts for group
        // 17101.
        assertEquals(activity.getString(R.string.classNumber_and_studentNum_parmas, "1", "2"), activity.tvClassNumAndMember.getText().toString());
        assertEquals("Qiao class", activity.tvClassName.getText().toString());
        assertEquals("Qiao Lecturer", activity.tvNickName.getText().toString());
        assertEquals("Created on 2030-04-01", activity.tvCreateTime.getText().toString());
        assertEquals(4, activity.viewPager.getAdapter().getCount());
        Clicks.click(activity.findViewById(com.pelvelin.base_lib.R.id.customer_title_iv_right));
        // `getNextStartedActivityForResult` returns both the intent and the request code; the
        // editor is expected with code 100.
        ShadowActivity.IntentForResult edit = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(UpdateLiveClassActivity.class.getName(), edit.intent.getComponent().getClassName());
        assertEquals(100, edit.requestCode);
    }
}
