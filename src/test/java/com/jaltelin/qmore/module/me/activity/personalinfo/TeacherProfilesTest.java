/*
 * Robolectric tests cover a live-class lecturer's profile against the stub backend, with the user
 * signed in as 13800000001. The first test follows lecturer 5001 and waits for a "live" follow
 * row, then checks that chat opens with id "5001". It then opens the assistant profile from the
 * lecturer screen, expecting the same contact id, a visible language label and the same chat name.
 * The second test opens the signed-in user's own profile (1001), enters a remark through the menu
 * and input dialog, and reads it back from the IM profile's custom info.
 */
package com.jaltelin.qmore.module.me.activity.personalinfo;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static testing.Clicks.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A live lecturer's profile followed and messaged, and the same teacher's assistant profile opened from it; a remark on one's own profile kept. */
@RunWith(RobolectricTestRunner.class)
public class TeacherProfilesTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        SignedIn.as("13800000001", "123456");
    }

    @After
    public void stop() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    @Test
    public void theLecturerIsFollowedAndMessagedAndTheAssistantProfileOpened() throws Exception {
        // The lecturer id goes as an int under the key "KET_CONTACTITEM", as the screen reads it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserLiveClassLecturerDetailActivity.class).putExtra("KET_CONTACTITEM", 5001);
        UserLiveClassLecturerDetailActivity lecturer = Robolectric.buildActivity(UserLiveClassLecturerDetailActivity.class, intent).setup().get();
        // All three loads must finish first, because the follow and chat taps below act on that
        // loaded data.
        Backend.await(() -> lecturer.masterInfo != null && lecturer.userInfo != null && lecturer.followInfo != null);
        tap(lecturer.tvAttention);
        // The match needs both the master id and the "live" type, so a follow stored under another
        // type does not satisfy the wait.
        Backend.await(() -> SignedIn.rows(backend, "masterFollow").stream().anyMatch(
                f -> f.get("master_id").getAsInt() == 5001 && "live".equals(f.get("type").getAsString())));
        tap(lecturer.tvChat);
        ChatInfo chat = (ChatInfo) shadowOf(lecturer).getNextStartedActivity().getSerializableExtra("chatInfo");
        assertEquals("5001", chat.getId());

        tap(lecturer.findViewById(R.id.im_zhuxueshi));
        // The assistant screen is built from the intent the lecturer screen started, which is how
        // contactId 5001 reaches it.
        UserAssistantTeacherDetailActivity assistant = Robolectric.buildActivity(UserAssistantTeacherDetailActivity.class,
                shadowOf(lecturer).getNextStartedActivity()).setup().get();
        Backend.await(() -> assistant.masterInfoList != null && assistant.userInfo != null);
        assertEquals(Integer.valueOf(5001), assistant.contactId);
        // Takes the label from the first page in the assistant's views list.
        android.widget.TextView language = assistant.views.get(0).findViewById(R.id.userassistant_detail_tv_language);
        assertEquals(View.VISIBLE, language.getVisibility());
        tap(assistant.tvChat);
        // Only the chat names are compared: both screens must open a chat titled the same way.
        assertEquals(chat.getChatName(), ((ChatInfo) shadowOf(assistant).getNextStartedActivity().getSerializableExtra("chatInfo")).getChatName());
    }

    /** On one's own lecturer profile, the menu's remark is kept on one's IM profile. */
    @Test
    public void aRemarkOnOnesOwnProfileIsKept() throws Exception {
        // Resets the IM stub, so the remark read below comes only from this test.
        com.tencent.imsdk.ImCloud.reset();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserLiveClassLecturerDetailActivity.class).putExtra("KET_CONTACTITEM", 1001);
        UserLiveClassLecturerDetailActivity own = Robolectric.buildActivity(UserLiveClassLecturerDetailActivity.class, intent).setup().get();
        tap(own.findViewById(R.id.im_ellipse));
        tap(own.popupDialog.findViewById(R.id.pop_dialog_tv_imuser_setting_more_tv_remark));
        app.ui.animation.dialog.InputDialog dialog = (app.ui.animation.dialog.InputDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.input.setText("Mornings only");
        tap(dialog.findViewById(com.pelvelin.base_lib.R.id.dialog_input_tv_ok));
        shadowOf(Looper.getMainLooper()).idle();
        // The remark is kept as bytes under "Tag_SNS_IM_Remark"; when it is absent, null is
        // compared and the assertion fails.
        byte[] remark = com.tencent.imsdk.TIMFriendshipManager.getInstance().queryUserProfile("1001").getCustomInfo().get("Tag_SNS_IM_Remark");
        assertEquals("Mornings only", remark == null ? null : new String(remark));
    }
}
