/*
 * Exercises the full view of note 9001 against the stub backend while signed in as user 1001. The
 * view covers its like, a new comment, a reply to another user's comment, deleting the user's own
 * comment, and replying inside a comment's thread. open() starts the activity with the note id and
 * waits until the note has loaded. Each test then checks the screen and the stub's tables.
 */
package com.jaltelin.qmore.module.dynamic.activity;

import testing.Clicks;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.pelvelin.base_lib.ui.activity.BaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A note in full: its like, taken back, and a comment posted under the comments tab. */
@RunWith(RobolectricTestRunner.class)
public class DynamicDetailActivityTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        // Clears any earlier signed-in state before the backend starts and the
        // NoteListFragmentTest helper logs in as user 1001.
        SignedIn.reset();
        backend = Backend.start();
        dynamic.note.NoteListFragmentTest.login(1001, "Lin");
    }

    @After
    public void stop() {
        // Drains queued main-looper work before stopping the server so late responses do not reach
        // a stopped backend.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    /**
     * Passes the note id under KEY_NOTEUSER_INFO through BaseActivity.putExtra, then blocks until
     * noteUser is filled from the backend; every test needs that before reading the screen.
     */
    private static DynamicDetailActivity open(int noteId) throws Exception {
        Intent intent = BaseActivity.putExtra(new Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity.class),
                DynamicDetailActivity.KEY_NOTEUSER_INFO, noteId);
        DynamicDetailActivity activity = Robolectric.buildActivity(DynamicDetailActivity.class, intent).setup().get();
        Backend.await(() -> activity.noteUser != null);
        return activity;
    }

    @Test
    public void showsTheNoteLikedByTheUserAndTakesTheLikeBack() throws Exception {
        DynamicDetailActivity activity = open(9001);
        // liked is awaited separately from noteUser, and the like count reads 1 only once it is
        // set.
        Backend.await(() -> activity.liked);
        assertEquals("Morning by the lake", activity.tvContent.getText().toString());
        assertEquals("Ana", activity.tvNick.getText().toString());
        assertEquals("1", activity.tvLikeCount.getText().toString());
        // Tapping the like again takes it back: the count must drop from 1 to 0 both on screen and
        // in the stub's noteUser row.
        Clicks.click(activity.llLike);
        Backend.await(() -> !activity.liked);
        assertEquals("0", activity.tvLikeCount.getText().toString());
        assertEquals(0, backend.tables.find("noteUser", 9001).get("like_count").getAsInt());
    }

    @Test
    public void aCommentGoesToTheTopOfTheCommentsTab() throws Exception {
        DynamicDetailActivity activity = open(9001);
        // The comments tab is selected first, so the comment box opened next belongs to the
        // comments list.
        activity.tabLayout.getTabAt(DynamicDetailActivity.TAB_COMMENT).select();
        Clicks.click(activity.llComment);
        // The reply input is the most recent popup window; its text box is filled and its OK view
        // clicked.
        PopupWindow input = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) input.getContentView().findViewById(com.pelvelin.base_lib.R.id.item_comment_reply_et_content)).setText("Where is it?");
        Clicks.click(input.getContentView().findViewById(com.pelvelin.base_lib.R.id.item_comment_reply_tv_ok));
        // The note already holds one comment in the stub, so a count of 2 means the new one has
        // arrived.
        Backend.await(() -> activity.commentAdapter.getItemCount() == 2);
        // Index 0 shows the newest comment placed on top of the list.
        assertEquals("Where is it?", activity.commentAdapter.getData().get(0).getContent());
        assertEquals("2", activity.tvCommentCount.getText().toString());
        assertEquals("Comments 2", String.valueOf(activity.tabs.getTabTitle(DynamicDetailActivity.TAB_COMMENT)));
    }

    /** Comments tab: another's comment gets a reply under it, one's own is deleted from the popup. */
    @Test
    public void aReplyGoesUnderAnothersCommentAndOnesOwnIsDeleted() throws Exception {
        // A top-level comment by user 1002, marked by reply_id 0 and notes_reply false, is
        // inserted straight into the stub before the activity opens.
        com.google.gson.JsonObject theirs = new com.google.gson.JsonObject();
        theirs.addProperty("user_id", 1002);
        theirs.addProperty("note_id", 9001);
        theirs.addProperty("reply_id", 0);
        theirs.addProperty("notes_reply", false);
        theirs.addProperty("content", "By the north shore");
        theirs.addProperty("like_count", 0);
        theirs.addProperty("create_time", "2024-05-02 10:00:00");
        int theirsId = backend.tables.insert("noteComment", theirs).get("id").getAsInt();
        DynamicDetailActivity activity = open(9001);
        activity.tabLayout.getTabAt(DynamicDetailActivity.TAB_COMMENT).select();
        Backend.await(() -> activity.commentAdapter.getItemCount() == 2);
        // The test does not fix the order of the two comments, so the position of the inserted one
        // is found by its id and the other comment is at 1 - their.
        int their = activity.commentAdapter.getData().get(0).getId() == theirsId ? 0 : 1;

        // Tapping another user's comment opens the reply input.
        SignedIn.clickItem(activity.rvList, their);
        PopupWindow input = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) input.getContentView().findViewById(com.pelvelin.base_lib.R.id.item_comment_reply_et_content)).setText("Thanks!");
        Clicks.click(input.getContentView().findViewById(com.pelvelin.base_lib.R.id.item_comment_reply_tv_ok));
        // The reply must appear nested under that comment, not as a new top-level item.
        Backend.await(() -> activity.commentAdapter.getData().get(their).getMap().getSubComment() != null
                && activity.commentAdapter.getData().get(their).getMap().getSubComment().size() == 1);
        assertEquals("Thanks!", activity.commentAdapter.getData().get(their).getMap().getSubComment().get(0).getContent());

        // Tapping the signed-in user's own comment opens a menu instead, and its delete entry is
        // clicked.
        SignedIn.clickItem(activity.rvList, 1 - their);
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Clicks.click(menu.getContentView().findViewById(com.jaltelin.qmore.R.id.select_delete));
        Backend.await(() -> activity.commentAdapter.getItemCount() == 1);
        // The seeded comment 9201, the signed-in user's own, must be gone from the stub.
        assertEquals(null, backend.tables.find("noteComment", 9201));
    }

    /**
     * Measures the list at an exact 1080 by 1920 and lays it out, so view holders exist for
     * findViewHolderForAdapterPosition, which returns null before layout.
     */
    private static void layOut(androidx.recyclerview.widget.RecyclerView list) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** A reply in a comment's thread: sent to the reply's author under it, and shown in the thread. */
    @Test
    public void aReplyInACommentsThreadGoesToTheRepliesAuthor() throws Exception {
        // A reply by user 1002 to comment 9201, addressed to user 1001, is inserted with
        // notes_reply true.
        com.google.gson.JsonObject theirs = new com.google.gson.JsonObject();
        theirs.addProperty("user_id", 1002);
        theirs.addProperty("note_id", 9001);
        theirs.addProperty("reply_id", 9201);
        theirs.addProperty("reply_user_id", 1001);
        theirs.addProperty("notes_reply", true);
        theirs.addProperty("content", "Glad you like it");
        theirs.addProperty("like_count", 0);
        theirs.addProperty("create_time", "2024-05-02 10:00:00");
        int theirsId = backend.tables.insert("noteComment", theirs).get("id").getAsInt();
        DynamicDetailActivity activity = open(9001);
        activity.tabLayout.getTabAt(DynamicDetailActivity.TAB_COMMENT).select();
        // Only one top-level item is expected, because the inserted reply is nested under comment
        // 9201.
        Backend.await(() -> activity.commentAdapter.getItemCount() == 1);
        layOut(activity.rvList);
        androidx.recyclerview.widget.RecyclerView thread = activity.rvList.findViewHolderForAdapterPosition(0).itemView
                .findViewById(com.jaltelin.qmore.R.id.item_dynamic_comment_child_rv);

        // Tapping the first reply inside the thread opens the reply input for that reply.
        SignedIn.clickItem(thread, 0);
        PopupWindow input = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) input.getContentView().findViewById(com.pelvelin.base_lib.R.id.item_comment_reply_et_content)).setText("See you there");
        Clicks.click(input.getContentView().findViewById(com.pelvelin.base_lib.R.id.item_comment_reply_tv_ok));
        Backend.await(() -> thread.getAdapter().getItemCount() == 2);
        // The sent row is located in the stub by its text.
        com.google.gson.JsonObject sent = SignedIn.rows(backend, "noteComment").stream()
                .filter(row -> "See you there".equals(row.get("content").getAsString())).findFirst().get();
        // The new reply must point at the tapped reply and at that reply's author (1002), not at
        // the top-level comment, and must stay on note 9001.
        assertEquals(theirsId, sent.get("reply_id").getAsInt());
        assertEquals(1002, sent.get("reply_user_id").getAsInt());
        assertEquals(9001, sent.get("note_id").getAsInt());
        layOut(thread);
        android.view.View reply = thread.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("See you there", ((android.widget.TextView) reply.findViewById(com.jaltelin.qmore.R.id.item_dynamic_child_comment_tv_reply_content)).getText().toString());
        // The thread title joins the sender's nickname, the "reply" string and the recipient's
        // nickname with single spaces.
        assertEquals("Lin " + activity.getString(com.jaltelin.qmore.R.string.reply) + " Ana",
                ((android.widget.TextView) reply.findViewById(com.jaltelin.qmore.R.id.item_dynamic_child_comment_tv_reply_title)).getText().toString());
        // The comment count includes nested replies, so it reads 2.
        assertEquals("2", activity.tvCommentCount.getText().toString());

        // A fresh activity reloads from the backend, which shows that both thread replies were
        // stored.
        DynamicDetailActivity again = open(9001);
        again.tabLayout.getTabAt(DynamicDetailActivity.TAB_COMMENT).select();
        Backend.await(() -> again.commentAdapter.getItemCount() == 1);
        assertEquals(2, again.commentAdapter.getData().get(0).getMap().getSubComment().size());
    }
}
