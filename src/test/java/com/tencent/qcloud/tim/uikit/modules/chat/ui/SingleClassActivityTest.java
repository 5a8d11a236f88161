/*
 * Drives the one-to-one class screen in Robolectric against a stub backend and an in-memory IM
 * cloud. signIn starts the backend, resets ImCloud and saves the login of user 1001. open() builds
 * the activity for a lesson with teacher 1002 that ends 90 minutes from now, keeping its
 * controller for stop(). from1002 delivers a message from the teacher to 1001 and idles the main
 * looper, so the message reaches the class list before the caller asserts. The tests cover a gift
 * sent from the sheet, a gift received and returned, the countdown, a class opened from the
 * teacher's call, translation on a reused row, and a class opened with no lesson.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.ui;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.ui.widget.dialog.CustomDialogFragment;
import com.tencent.imsdk.ImCloud;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.qcloud.tim.uikit.modules.message.GiftMessageBean;
import com.tencent.qcloud.tim.uikit.modules.message.VideoCallMessageData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.util.JsonUtils;
import app.base.util.user.UserManager;
import stubs.backend.BackendServer;
import testing.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A one-to-one class: what the teacher writes and the gifts the teacher sends reach the student's message list, and a gift is returned to its sender. */
@RunWith(RobolectricTestRunner.class)
public class SingleClassActivityTest {

    private BackendServer backend;
    /**
     * Kept so stop() can take the activity through pause, stop and destroy after the test.
     */
    private org.robolectric.android.controller.ActivityController<SingleClassActivity> controller;

    /** The class is left, its timers stopped: a later test hears nothing from it. */
    @After
    public void stop() {
        // The activity is wound down before the backend it may still call is shut down.
        controller.pause().stop().destroy();
        backend.stop();
    }

    private static void from1002(TIMElem elem) {
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        // The message is a C2C message from 1002 to 1001, the signed-in user; idling afterwards
        // runs the activity's listener before the caller asserts.
        ImCloud.send("1002", TIMConversationType.C2C, "1001", message);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** User 1001 (Lin) is signed in. */
    private void signIn() throws Exception {
        backend = Backend.start();
        ImCloud.reset();
        LoginResultEntity login = new LoginResultEntity();
        login.userToken = "token-1001";
        login.userInfoEntity = new UserInfoEntity();
        login.userInfoEntity.setUser_id(1001);
        login.userInfoEntity.setNick_name("Lin");
        // Saved before any activity is built, so the screens read user 1001 as the signed-in user.
        UserManager.saveLoginResult(login);
    }

    /** User 1001 opens a class with 1002 (the teacher), as the chat's class button does. */
    private SingleClassActivity open() throws Exception {
        signIn();
        // The end time is formatted in UTC+8 to match the lesson's offset of 8, so the time left
        // shown starts near 01:30:00.
        String end = java.time.ZonedDateTime.now(java.time.ZoneOffset.ofHours(8)).plusMinutes(90)
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        // The lesson JSON names teacher 1002, the title and end time, and leaves map empty.
        String lesson = "{\"id\":5301,\"master_id\":1002,\"title\":\"English\",\"end_time\":\"" + end + "\",\"offset\":8,\"map\":{}}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleClassActivity.class)
                .putExtra(SingleClassActivity.RECEIVED_USER_ID, "1002").putExtra(SingleClassActivity.KEY_SingleClassEntity, lesson);
        controller = Robolectric.buildActivity(SingleClassActivity.class, intent).setup();
        return controller.get();
    }

    private static void layOut(android.view.View view) {
        view.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        // An exact 1080x1920 size lets a RecyclerView bind holders, so rows can be found by
        // position.
        view.layout(0, 0, 1080, 1920);
    }

    /** The gift sheet: a gift and a number picked, paid in cat coins, shown in the class and sent to the teacher. */
    @Test
    public void aGiftPickedInTheSheetIsPaidShownAndSentToTheTeacher() throws Exception {
        SingleClassActivity activity = open();
        // The user row is changed under the tables' lock so the edit does not interleave with a
        // request the backend is handling.
        synchronized (backend.tables) {
            backend.tables.find("user", 1001).addProperty("cat_coin", "1000");
        }
        // The gift list loads in the background; the sheet is opened only after it has arrived.
        Backend.await(() -> activity.giftList != null);
        testing.Clicks.click(activity.ivSendGift);
        android.view.View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        android.widget.TextView balance = sheet.findViewById(com.tencent.qcloud.tim.R.id.dialog_pop_lift_tv_maoBiCount);
        // The balance shown comes from the backend: the 1000 cat coins just written.
        Backend.await(() -> "1000".contentEquals(balance.getText()));
        androidx.recyclerview.widget.RecyclerView gifts = sheet.findViewById(com.tencent.qcloud.tim.R.id.dialog_pop_lift_list);
        layOut(gifts);
        // Position 1 of the gift list is the gift checked below as "Cake" with type_id 9102.
        testing.Clicks.click(gifts.findViewHolderForAdapterPosition(1).itemView);
        // a number past the int range typed is no count; the number picked next is
        ((android.widget.EditText) sheet.findViewById(com.tencent.qcloud.tim.R.id.dialog_pop_lift_et_num)).setText("99999999999");
        testing.Clicks.click(sheet.findViewById(com.tencent.qcloud.tim.R.id.dialog_pop_lift_iv_down_arrow));
        androidx.recyclerview.widget.RecyclerView numbers = sheet.findViewById(com.tencent.qcloud.tim.R.id.dialog_pop_lift_rv);
        layOut(numbers);
        // Position 4 of the number list gives a count of 99, replacing the out-of-range text typed
        // above.
        testing.Clicks.click(numbers.findViewHolderForAdapterPosition(4).itemView);
        testing.Clicks.click(sheet.findViewById(com.tencent.qcloud.tim.R.id.dialog_pop_lift_tv_send));

        // The gift is shown as the first message in the class list once the order has gone
        // through.
        Backend.await(() -> activity.singleRvAdapter.getItemCount() == 1);
        assertEquals(activity.getString(com.jaltelin.qmore.R.string.Me), activity.singleRvAdapter.getData().get(0).userName);
        // A gift message reads as the gift name, "x", then the count, here "Cakex99".
        assertTrue(activity.singleRvAdapter.getData().get(0).content.endsWith("Cakex99"));
        com.google.gson.JsonObject order = testing.SignedIn.rows(backend, "userOrder").stream()
                .filter(row -> row.has("group_id") && activity.getRoomId().equals(row.get("group_id").getAsString())).findFirst().get();
        assertEquals(9102, order.get("type_id").getAsInt());
        assertEquals(99, order.get("count").getAsInt());
        assertEquals("[\"1002\"]", order.get("receive_user_ids").getAsString());
        // Worked numbers: 99 cakes cost 990 coins in all, the amount checked below (10 each), so
        // 1000 - 990 leaves 10.
        assertEquals("10", testing.SignedIn.user(backend, 1001).get("cat_coin").getAsString());
        java.util.List<TIMMessage> toTeacher = testing.ImMessages.of("1002", "1001");
        // The last message between 1002 and 1001 carries a custom element whose bytes are the gift
        // as GiftMessageBean JSON.
        GiftMessageBean sent = JsonUtils.fromJson(new String(((TIMCustomElem) toTeacher.get(toTeacher.size() - 1).getElement(0)).getData()), GiftMessageBean.class);
        assertEquals("Cake", sent.getGiftName());
        assertEquals("99", sent.getNum());
        assertEquals("990", sent.getAmount());
    }

    /** A class entered with no lesson booked (no appointment handed on) opens, and its back button leaves it. */
    @Test
    public void aClassWithNoLessonBookedOpensAndIsLeft() throws Exception {
        signIn();
        // No extras are passed: no RECEIVED_USER_ID and no lesson JSON.
        controller = Robolectric.buildActivity(SingleClassActivity.class).setup();
        testing.Clicks.click(controller.get().ivExit);
        assertTrue(controller.get().isFinishing());
    }

    /** The class ends in an hour and a half: the time left counts down from there. */
    @Test
    public void theTimeLeftCountsDownToTheClasssEnd() throws Exception {
        SingleClassActivity activity = open();
        // The countdown text is empty until the activity's timer first fills it.
        Backend.await(() -> activity.tvTimeRemaining.getText().length() > 0);
        // Both 29 and 30 minutes are accepted, since a minute boundary may pass between open() and
        // this read.
        assertTrue(activity.tvTimeRemaining.getText().toString(), activity.tvTimeRemaining.getText().toString().matches("01:(29|30):\\d\\d"));
    }

    /** The teacher's call to the class booked (its starter on the student's side) opens the class, which shows the teacher. */
    @Test
    public void theTeachersCallOpensTheBookedClassWithTheTeacher() throws Exception {
        signIn();
        // The booking pairs student 1001 with teacher 1002 and lies in the future.
        JsonObject booking = com.google.gson.JsonParser.parseString("{\"user_id\":1001,\"master_id\":1002,\"title\":\"English\","
                + "\"start_time\":\"2030-01-01 10:00:00\",\"end_time\":\"2030-01-01 11:00:00\",\"offset\":8}").getAsJsonObject();
        String id;
        synchronized (backend.tables) {
            // insert returns the stored row with its assigned id; that id is what the call message
            // refers to.
            id = backend.tables.insert("userAppointment", booking).get("id").getAsString();
        }
        // the student is on the teacher's profile
        org.robolectric.android.controller.ActivityController<?> profile = Robolectric.buildActivity(
                com.jaltelin.qmore.module.im.activity.FriendInformationActivity.class, new Intent().putExtra("KEY_USER_ID", 1002)).setup();
        // The profile screen is the one in front when the call arrives, so it is the screen that
        // starts the class.
        android.app.Activity screen = profile.get();
        TIMCustomElem call = new TIMCustomElem();
        // A "class" call from 1002 whose last argument is the booking's id.
        call.setData(JsonUtils.toJson(new VideoCallMessageData("7001", 0, "class", "1002", id)).getBytes());
        from1002(call);
        // The call makes the profile screen start an activity; the test waits for that intent.
        Backend.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // The class is built from the intent the call produced, so everything it shows comes from
        // that intent.
        controller = Robolectric.buildActivity(SingleClassActivity.class, shadowOf(screen).getNextStartedActivity()).setup();
        // tvComefrom shows the teacher's name as held by the backend for user 1002.
        assertEquals("Ana", controller.get().tvComefrom.getText().toString());
        // The profile screen is wound down so it does not react to messages in later tests.
        profile.pause().stop().destroy();
    }

    /** A row shown again for another message drops the translation of the message before. */
    @Test
    public void aReusedRowShowsNoTranslationOfItsLastMessage() throws Exception {
        SingleClassActivity activity = open();
        LoginResultEntity login = UserManager.getLoginResult();
        login.getUserInfoEntity().setMother_tongue("en");
        // The saved login gets a mother tongue before the translate button is tapped.
        UserManager.saveLoginResult(login);
        for (String words : new String[]{"Hello", "Bye"}) {
            TIMTextElem text = new TIMTextElem();
            text.setText(words);
            from1002(text);
        }
        layOut(activity.rvMsg);
        app.adapter.BaseViewHolder row = (app.adapter.BaseViewHolder) activity.rvMsg.findViewHolderForAdapterPosition(0);
        // Tapping the translate button on row 0 asks for the translation of "Hello".
        testing.Clicks.click(row.findView(com.tencent.qcloud.tim.R.id.item_single_class_msg_iv_trans));
        android.widget.TextView line = row.findView(com.tencent.qcloud.tim.R.id.item_single_class_msg_tv_trans_content);
        // The translation arrives in the background; its text ends with a newline.
        Backend.await(() -> "Hello\n".contentEquals(line.getText()));
        // Binding row 0's holder to position 1 is the same as the list reusing the row for "Bye".
        activity.singleRvAdapter.onBindViewHolder(row, 1);
        // The rebound row hides the translation line rather than keep the earlier message's text.
        assertEquals(android.view.View.GONE, line.getVisibility());
    }

    @Test
    public void theTeachersTextAndGiftReachTheClassMessages() throws Exception {
        SingleClassActivity activity = open();

        TIMTextElem text = new TIMTextElem();
        text.setText("Shall we start?");
        from1002(text);
        // After the idle in from1002 the text message is already listed, so no wait is needed.
        assertEquals(1, activity.singleRvAdapter.getItemCount());
        assertEquals("Shall we start?", activity.singleRvAdapter.getData().get(0).content);

        // mDialog is static; clearing it makes the wait below see only the dialog this gift opens.
        CustomDialogFragment.mDialog = null;
        TIMCustomElem gift = new TIMCustomElem();
        // A gift of one "Flower" from 1002 to 1001, sent as GiftMessageBean JSON.
        gift.setData(JsonUtils.toJson(new GiftMessageBean("Ana", "1002", "1001", "", "2", "Lin", "gift", "Flower", "1")).getBytes());
        from1002(gift);
        Backend.await(() -> activity.singleRvAdapter.getItemCount() == 2);
        assertEquals("Ana", activity.singleRvAdapter.getData().get(1).userName);
        // The received gift is listed under the sender's name as "Flowerx1".
        assertTrue(activity.singleRvAdapter.getData().get(1).content.endsWith("Flowerx1"));

        // The gift's dialog returns a gift: its order is to the teacher who sent it.
        synchronized (backend.tables) {
            backend.tables.find("user", 1001).addProperty("cat_coin", "1000");
        }
        Backend.await(() -> CustomDialogFragment.mDialog != null && CustomDialogFragment.mDialog.getDialog() != null);
        // The return button on the received-gift dialog opens the gift sheet.
        testing.Clicks.click(CustomDialogFragment.mDialog.getDialog().findViewById(com.tencent.qcloud.tim.R.id.dialog_get_gift_tv_huizeng));
        android.view.View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The sheet is sent as it opens, with its default gift and count.
        testing.Clicks.click(sheet.findViewById(com.tencent.qcloud.tim.R.id.dialog_pop_lift_tv_send));
        Backend.await(() -> testing.SignedIn.rows(backend, "userOrder").stream().anyMatch(row -> "chat".equals(
                row.has("source") ? row.get("source").getAsString() : null) && row.has("receive_user_ids")));
        com.google.gson.JsonObject order = testing.SignedIn.rows(backend, "userOrder").stream()
                .filter(row -> row.has("source") && "chat".equals(row.get("source").getAsString()) && row.has("receive_user_ids")).findFirst().get();
        // The return goes only to 1002, the teacher who sent the gift.
        assertEquals("[\"1002\"]", order.get("receive_user_ids").getAsString());
    }
}
