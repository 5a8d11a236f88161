/*
 * Checks the rules for making a chat group and that the new group shows up in the user's group
 * list. Each test gets its own backend server, started before and stopped after, with user 7101
 * signed in. The flow saves with only a name and expects the category prompt. It then picks a kind
 * and hands in a language result and saves again. Next it waits for the server's messageGroup
 * table to hold the group and for the screen to close. Last it opens the group list and expects
 * that single group.
 */
package com.jaltelin.qmore.module.im.activity;

import testing.Clicks;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.db.LanguageEntity;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.im.MyMessageJoinGroupModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


import app.base.util.JsonUtils;
import app.base.util.user.UserManager;
import stubs.backend.BackendServer;
import testing.Backend;

import static org.junit.Assert.assertEquals;

/** Making a group: it needs a name, a kind (any of the five shown) and a language, and then is among the user's groups. */
@RunWith(RobolectricTestRunner.class)
public class ChatGroupActivityTest {

    /**
     * Started in start() and stopped in stop(), so each test reads only the rows its own run wrote
     * into backend.tables.
     */
    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        LoginResultEntity login = new LoginResultEntity();
        login.userToken = "token-7101";
        login.userInfoEntity = new UserInfoEntity();
        login.userInfoEntity.setUser_id(7101);
        UserManager.saveLoginResult(login);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void aGroupIsMadeOnlyWithItsNameKindAndLanguageAndThenListed() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddChatGroupActivity.class).putExtra("currentPage", 1);
        ActivityController<AddChatGroupActivity> controller = Robolectric.buildActivity(AddChatGroupActivity.class, intent).setup();
        AddChatGroupActivity add = controller.get();
        add.etChatGroupName.setText("Weekend English");
        Clicks.click(add.customerTitle.getTxtRight());
        // A name alone is refused: with no kind picked, the save shows the category prompt and
        // sends nothing.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.please_enter_category),
                ShadowToast.getTextOfLatestToast());

        // Child 4 is the fifth tag; the row stored later must have type "life_live".
        Clicks.click(add.tagFlowLayout.getChildAt(4));
        // Request code 100 and the "key_language" JSON match what the screen reads back from the
        // language picker; this sets the language to "en".
        add.onActivityResult(100, Activity.RESULT_OK,
                new Intent().putExtra("key_language", JsonUtils.toJson(new LanguageEntity("en", "English", "English"))));
        app.base.lib.util.ClickUtils.lastClickTime = 0; // a second later: not a double tap
        Clicks.click(add.customerTitle.getTxtRight());
        Backend.await(() -> {
            // The server writes rows on its own thread, so the read holds the same lock as those
            // writes.
            synchronized (backend.tables) {
                return backend.tables.table("messageGroup").stream().anyMatch(
                        g -> "Weekend English".equals(g.get("group_name").getAsString()));
            }
        });
        // The screen closes only after the server has answered, so waiting for the row alone is
        // not enough before the next screen is opened.
        Backend.await(add::isFinishing);
        JsonObject group = backend.tables.table("messageGroup").stream()
                .filter(g -> "Weekend English".equals(g.get("group_name").getAsString())).findFirst().get();
        assertEquals("en", group.get("language").getAsString());
        assertEquals("life_live", group.get("type").getAsString());

        ChatGroupActivity mine = Robolectric.buildActivity(ChatGroupActivity.class).setup().get();
        // Loading is asynchronous; a count of exactly 1 also shows that no other group is listed
        // for 7101.
        Backend.await(() -> mine.adapter != null && mine.adapter.getItemCount() == 1);
        MyMessageJoinGroupModel.MyMessageJoinGroupEntity row =
                (MyMessageJoinGroupModel.MyMessageJoinGroupEntity) mine.adapter.getData().get(0);
        assertEquals("Weekend English", row.getMap().getGroupinfo().getGroup_name());
    }
}
