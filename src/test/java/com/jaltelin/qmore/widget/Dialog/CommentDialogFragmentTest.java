/*
 * Drives the class comment sheet end to end in Robolectric against a stub backend whose
 * masterComment table it seeds and later reads back. A single test walks through the steps in
 * order: the seeded comment is listed and liked, a reply is posted through the popup and then
 * deleted, an empty comment is refused, and a new comment is posted. The sheet is then opened
 * again to check that the like was kept and that a recycled row does not take a late like answer
 * meant for another comment. Each step depends on the rows and views left by the step before it,
 * so the steps cannot be reordered. The backend is started inside the test and shut down in
 * stop().
 */
package com.jaltelin.qmore.widget.Dialog;

import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseViewHolder;
import app.base.lib.util.ClickUtils;
import app.base.util.JsonUtils;
import app.base.util.user.UserManager;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.LiveClassListActivity;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The comment sheet of a class: its comments listed, a comment written there posted to its teacher and listed. */
@RunWith(RobolectricTestRunner.class)
public class CommentDialogFragmentTest {

    private BackendServer backend;

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void aCommentWrittenOnTheSheetIsPostedAndListed() throws Exception {
        backend = Backend.start();
        SignedIn.reset();
        UserInfoEntity user = new UserInfoEntity();
        user.setUser_id(42);
        LoginResultEntity login = new LoginResultEntity();
        login.setUserInfoEntity(user);
        // User 42 is the signed-in commenter; later checks compare user_id on the stored rows with
        // 42.
        UserManager.saveLoginResult(login);
        JsonObject seeded = new JsonObject();
        seeded.addProperty("appointment_id", 7);
        seeded.addProperty("user_id", 6001);
        seeded.addProperty("parent_id", 0);
        seeded.addProperty("content", "Clear lesson");
        seeded.addProperty("like_count", 0);
        backend.tables.insert("masterComment", seeded);
        // The appointment id 7 matches the seeded comment, group_id is "12", the teacher is user 5
        // under map.userinfo, and comment_count 1 feeds the header count.
        MasterAppointmentEntity appointment = JsonUtils.fromJson(
                "{\"id\":\"7\",\"group_id\":\"12\",\"comment_count\":1,\"map\":{\"userinfo\":{\"user_id\":5}}}",
                MasterAppointmentEntity.class);

        // As LiveAppointmentAdapter.showCommentDialog opens it, in the live classes' list.
        AppCompatActivity host = Robolectric.buildActivity(LiveClassListActivity.class).setup().get();
        CommentDialogFragment sheet = new CommentDialogFragment();
        Bundle arguments = new Bundle();
        // The appointment reaches the sheet as a JSON string under the "data" key.
        arguments.putString("data", JsonUtils.toJson(appointment));
        sheet.setArguments(arguments);
        sheet.show(host.getSupportFragmentManager(), "CommentDialogFragment");
        // Comments load in the background; the wait holds until the adapter has exactly the one
        // seeded row.
        Backend.await(() -> sheet.commentAdapter != null && sheet.commentAdapter.getItemCount() == 1);
        assertEquals("Comments (1)", sheet.tvTotal.getText().toString());

        // A like of the comment is recorded, and its count goes up once the backend has it.
        sheet.recyclerViewFixed.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // Without an explicit measure and layout the RecyclerView has no bound rows, and
        // findViewHolderForAdapterPosition would return null.
        sheet.recyclerViewFixed.layout(0, 0, 1080, 1920);
        View row = sheet.recyclerViewFixed.findViewHolderForAdapterPosition(0).itemView;
        Clicks.click(row.findViewById(R.id.item_live_comment_ll_likeCount));
        TextView likes = row.findViewById(R.id.item_live_comment_tv_likeCount);
        // The like label changes only after the backend answers, so the test polls it instead of
        // reading it right after the click.
        Backend.await(() -> "1".contentEquals(likes.getText()));

        // A reply to the comment is the user's, answering the comment's author.
        Clicks.click(row);
        // Tapping the row opens a reply popup, which is the application's latest popup window.
        PopupWindow reply = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(reply.isFocusable()); // else its text field takes no typing
        ((EditText) reply.getContentView().findViewById(R.id.item_comment_reply_et_content)).setText("Agreed");
        reply.getContentView().findViewById(R.id.item_comment_reply_tv_ok).performClick();
        // A stored reply becomes the last masterComment row, so the test polls until that row's
        // content is the typed text.
        Backend.await(() -> "Agreed".equals(backend.tables.table("masterComment").get(backend.tables.table("masterComment").size() - 1)
                .get("content").getAsString()));
        JsonObject answer = backend.tables.table("masterComment").get(backend.tables.table("masterComment").size() - 1);
        assertEquals(42, answer.get("user_id").getAsInt());
        assertEquals(6001, answer.get("reply_id").getAsInt());
        // parent_id ties the reply to the seeded comment through the id the table assigned on
        // insert.
        assertEquals(seeded.get("id").getAsInt(), answer.get("parent_id").getAsInt());

        // The reply shows as the user's own: its avatar opens the user's profile, and its delete
        // label takes it away.
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, a fresh layout rebinds the row so its nested reply list holds the new
        // reply.
        sheet.recyclerViewFixed.layout(0, 0, 1080, 1920);
        RecyclerView replies = sheet.recyclerViewFixed.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.item_live_comment_rv_childComment);
        View own = replies.findViewHolderForAdapterPosition(0).itemView;
        Clicks.click(own.findViewById(R.id.item_comment_reply_iv_head));
        // Tapping one's own avatar starts a profile activity carrying KEY_USER_ID 42.
        assertEquals(42, shadowOf(host).getNextStartedActivity().getIntExtra("KEY_USER_ID", 0));
        TextView text = own.findViewById(R.id.item_comment_reply_tv_content);
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(text);
        Clicks.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_tv_ok));
        // The deletion is complete once no masterComment row still has the content "Agreed".
        Backend.await(() -> SignedIn.rows(backend, "masterComment").stream().noneMatch(c -> "Agreed".equals(c.get("content").getAsString())));

        // An empty text is told and not sent.
        sheet.getView().findViewById(R.id.pop_dialog_comment_tv_startComment).performClick();
        PopupWindow input = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The confirm button is pressed with the text field left untouched.
        input.getContentView().findViewById(R.id.item_comment_reply_tv_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The toast text checked is the sheet's message for empty input.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        // Clearing ClickUtils.lastClickTime lets the second tap on the same label count as a new
        // click.
        ClickUtils.lastClickTime = 0;
        sheet.getView().findViewById(R.id.pop_dialog_comment_tv_startComment).performClick();
        input = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) input.getContentView().findViewById(R.id.item_comment_reply_et_content)).setText("Thank you");
        input.getContentView().findViewById(R.id.item_comment_reply_tv_ok).performClick();
        // The list grows to two rows once the post is stored and the sheet reloads.
        Backend.await(() -> sheet.commentAdapter.getItemCount() == 2);

        List<JsonObject> comments = backend.tables.table("masterComment");
        JsonObject posted = comments.get(comments.size() - 1);
        assertEquals("Thank you", posted.get("content").getAsString());
        assertEquals(42, posted.get("user_id").getAsInt());
        // These values come from the appointment: master_id 5 from map.userinfo.user_id and
        // group_id "12", so the comment goes to the appointment's teacher and group.
        assertEquals(5, posted.get("master_id").getAsInt());
        assertEquals("12", posted.get("group_id").getAsString());

        // The sheet opened again keeps the comment's like.
        CommentDialogFragment again = new CommentDialogFragment();
        // The same argument bundle is reused, so the second sheet loads the same appointment.
        again.setArguments(arguments);
        again.show(host.getSupportFragmentManager(), "CommentDialogFragment2");
        Backend.await(() -> again.commentAdapter != null && again.commentAdapter.getItemCount() == 2);
        // like_count is a string on the entity; "1" is the like recorded earlier, now loaded from
        // the backend.
        assertEquals("1", again.commentAdapter.getData().stream().filter(c -> "Clear lesson".equals(c.getContent()))
                .findFirst().get().getLike_count());

        // A row shown for the liked comment and back for the other keeps to the other's like,
        // though the liked one's answer is handled after.
        again.recyclerViewFixed.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        again.recyclerViewFixed.layout(0, 0, 1080, 1920);
        // The test does not fix the order of the two comments, so the liked comment's position is
        // found by its content, and 1 - liked is the other comment's position.
        int liked = "Clear lesson".equals(again.commentAdapter.getData().get(0).getContent()) ? 0 : 1;
        ImageView likedHeart = again.recyclerViewFixed.findViewHolderForAdapterPosition(liked).itemView.findViewById(R.id.item_live_comment_iv_like);
        // Waits until the liked row's heart shows the liked drawable, meaning its like lookup has
        // been applied.
        Backend.await(() -> likedHeart.getDrawable() != null && shadowOf(likedHeart.getDrawable()).getCreatedFromResId() == R.mipmap.love_is_friend);
        Thread.sleep(300);
        // The sleep lets background answers reach the main looper, and idleFor then runs them so
        // both rows settle before the rebinding below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        BaseViewHolder other = (BaseViewHolder) again.recyclerViewFixed.findViewHolderForAdapterPosition(1 - liked);
        ImageView heart = other.itemView.findViewById(R.id.item_live_comment_iv_like);
        // Binding the other row's holder to the liked position starts that position's like lookup
        // on this holder.
        again.commentAdapter.bindViewHolder(other, liked);
        Thread.sleep(500); // the liked one's answer is in, not yet handled
        synchronized (backend.tables) { // the row's own answer waits
            again.commentAdapter.bindViewHolder(other, 1 - liked);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // A gray heart shows that the late answer for the liked comment was not applied to the
            // holder after it was bound back to the other comment.
            assertEquals(R.mipmap.gray_love, shadowOf(heart.getDrawable()).getCreatedFromResId());
        }
    }
}
