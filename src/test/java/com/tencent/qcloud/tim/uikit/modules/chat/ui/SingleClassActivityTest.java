package com.tencent.qcloud.tim.uikit.modules.chat.ui;

import android.content.Intent;
import android.os.Looper;

import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.tencent.imsdk.ImCloud;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.qcloud.tim.uikit.modules.message.GiftMessageBean;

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

/** A one-to-one class: what the teacher writes and the gifts the teacher sends reach the student's message list. */
@RunWith(RobolectricTestRunner.class)
public class SingleClassActivityTest {

    private BackendServer backend;

    @After
    public void stop() {
        backend.stop();
    }

    private static void from1002(TIMElem elem) {
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        ImCloud.send("1002", TIMConversationType.C2C, "1001", message);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theTeachersTextAndGiftReachTheClassMessages() throws Exception {
        backend = Backend.start();
        ImCloud.reset();
        LoginResultEntity login = new LoginResultEntity();
        login.userToken = "token-1001";
        login.userInfoEntity = new UserInfoEntity();
        login.userInfoEntity.setUser_id(1001);
        UserManager.saveLoginResult(login);
        String lesson = "{\"id\":5301,\"master_id\":1002,\"title\":\"English\",\"end_time\":\"2030-05-01 11:00:00\",\"offset\":8,\"map\":{}}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleClassActivity.class)
                .putExtra(SingleClassActivity.RECEIVED_USER_ID, "1002").putExtra(SingleClassActivity.KEY_SingleClassEntity, lesson);
        SingleClassActivity activity = Robolectric.buildActivity(SingleClassActivity.class, intent).setup().get();

        TIMTextElem text = new TIMTextElem();
        text.setText("Shall we start?");
        from1002(text);
        assertEquals(1, activity.singleRvAdapter.getItemCount());
        assertEquals("Shall we start?", activity.singleRvAdapter.getData().get(0).content);

        TIMCustomElem gift = new TIMCustomElem();
        gift.setData(JsonUtils.toJson(new GiftMessageBean("Ana", "1002", "1001", "", "2", "Lin", "gift", "Flower", "1")).getBytes());
        from1002(gift);
        Backend.await(() -> activity.singleRvAdapter.getItemCount() == 2);
        assertEquals("Ana", activity.singleRvAdapter.getData().get(1).userName);
        assertTrue(activity.singleRvAdapter.getData().get(1).content.endsWith("Flowerx1"));
    }
}
