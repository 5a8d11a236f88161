/*
 * Checks that a teacher's reply to a student's comment ends up under that comment. The test starts
 * the backend itself after clearing the sign-in, signs in through VipMemberPayActivityTest, and
 * inserts a student user and two top-level comments on different appointments. It opens the
 * comment page for appointment 18401, waits for the list, and replies through the popup opened by
 * clicking the only item. It then checks the reply's text, its parent id and the two nick names
 * attached to it.
 */
package com.jaltelin.qmore.module.me.activity.fennenex;

import testing.Clicks;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.module.me.activity.pay.VipMemberPayActivityTest;
import com.pelvelin.base_lib.model.personal.CommentEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.teacher.center.CommentListFragment;
import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The teacher reads the comments on a class and answers a student's one. */
@RunWith(RobolectricTestRunner.class)
public class FenneNexAssistantCourseCommentActivityTest {

    private BackendServer backend;

    @After
    public void stop() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    /**
     * Builds and inserts a row from alternating key and value arguments. Every value is stored as
     * a string through String.valueOf, so the number 0 becomes "0". The row returned by insert
     * carries the id the backend assigned.
     */
    private JsonObject row(String table, Object... pairs) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            row.addProperty((String) pairs[i], String.valueOf(pairs[i + 1]));
        }
        return backend.tables.insert(table, row);
    }

    @Test
    public void aReplyIsKeptUnderTheCommentItAnswers() throws Exception {
        // Clearing the sign-in must come before the backend starts, and signing in must come after
        // it.
        SignedIn.reset();
        backend = Backend.start();
        VipMemberPayActivityTest.signIn();
        row("user", "user_id", 18301, "nick_name", "Ana");
        int comment = row("masterComment", "master_id", 701, "appointment_id", 18401, "user_id", 18301, "parent_id", 0,
                "content", "Clear lessons", "score", 5, "update_time", "2024-01-02 10:00:00").get("id").getAsInt();
        // A second comment of the same student on another appointment: the list waiting for
        // exactly one item shows that the page filters by Appointment_id.
        row("masterComment", "master_id", 701, "appointment_id", 18402, "user_id", 18301, "parent_id", 0, "content", "Other class");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FenneNexAssistantCourseCommentActivity.class)
                .putExtra("Appointment_id", "18401");
        FenneNexAssistantCourseCommentActivity activity = Robolectric.buildActivity(FenneNexAssistantCourseCommentActivity.class, intent).setup().get();
        CommentListFragment list = (CommentListFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The adapter is created asynchronously, so the wait checks for it as well as for the
        // filtered size of one.
        Backend.await(() -> list.adapter != null && list.adapter.getData().size() == 1);

        SignedIn.clickItem(list.recyclerView, 0);
        // The reply input opens as a PopupWindow, so it is reached through the application shadow
        // rather than as a dialog.
        PopupWindow input = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) input.getContentView().findViewById(com.pelvelin.base_lib.R.id.item_comment_reply_et_content)).setText("Thank you");
        Clicks.click(input.getContentView().findViewById(com.pelvelin.base_lib.R.id.item_comment_reply_tv_ok));
        // The reply is read back from the first item's sub-comments, so the list must have been
        // reloaded with the nested reply.
        Backend.await(() -> !list.adapter.getData().get(0).getMap().getSubComment().isEmpty());

        List<CommentEntity.MapBeanX.SubCommentBean> replies = list.adapter.getData().get(0).getMap().getSubComment();
        assertEquals("Thank you", replies.get(0).getContent());
        // The reply's parent_id must be the id the backend gave the answered comment.
        assertEquals(comment, replies.get(0).getParent_id());
        // The replier's nick name comes from the signed-in user, and the nick name of the user
        // replied to is the comment author's "Ana".
        assertEquals("Mia", replies.get(0).getMap().getUserinfo().getNick_name());
        assertEquals("Ana", replies.get(0).getMap().getReplyinfo().getNick_name());
    }
}
