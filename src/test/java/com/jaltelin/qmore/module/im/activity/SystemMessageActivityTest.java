/*
 * Checks the tab dots of SystemMessageActivity against the pushHistory rows kept for the signed-in
 * user. dots reads SystemMessageActivity.getTabDots and maps each dot view to 1 if visible and 0
 * otherwise, so a screen compares as a string such as "[1, 0, 0, 1]". The test seeds notices,
 * opens the screen and checks the dots. It then adds one more notice and opens a fresh screen to
 * check that only the new kind is marked.
 */
package com.jaltelin.qmore.module.im.activity;

import android.view.View;

import com.google.gson.JsonObject;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.base.util.user.UserManager;
import stubs.backend.BackendServer;
import testing.Backend;

import static org.junit.Assert.assertEquals;

/** The system messages screen: a dot on each tab whose kind has news, gone once seen. */
@RunWith(RobolectricTestRunner.class)
public class SystemMessageActivityTest {

    private BackendServer backend;

    @After
    public void stop() {
        backend.stop();
    }

    private static SystemMessageActivity open() throws Exception {
        SystemMessageActivity activity = Robolectric.buildActivity(SystemMessageActivity.class).setup().get();
        return activity;
    }

    /**
     * One entry per tab, in the order getTabDots returns them. Views that are INVISIBLE or GONE
     * both count as 0.
     */
    private static int[] dots(SystemMessageActivity activity) {
        List<?> dots = SystemMessageActivity.getTabDots(activity);
        int[] shown = new int[dots.size()];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = ((View) dots.get(i)).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return shown;
    }

    @Test
    public void tabsWithNewNoticesShowADotUntilSeen() throws Exception {
        backend = Backend.start();
        JsonObject user = new JsonObject();
        user.addProperty("user_id", 5001);
        user.addProperty("token", "tk-5001");
        backend.tables.insert("user", user);
        // Seeds one "auth" notice and one "system" notice addressed to user 5001.
        for (String kind : new String[]{"auth", "system"}) {
            JsonObject notice = new JsonObject();
            notice.addProperty("target_id", "5001");
            notice.addProperty("type", kind);
            backend.tables.insert("pushHistory", notice);
        }
        LoginResultEntity login = new LoginResultEntity();
        login.userToken = "tk-5001";
        login.userInfoEntity = new UserInfoEntity();
        login.userInfoEntity.setUser_id(5001);
        UserManager.saveLoginResult(login);

        SystemMessageActivity first = open();
        // Waits on dot 0, one the seeded notices light, before reading all four at once.
        Backend.await(() -> ((View) SystemMessageActivity.getTabDots(first).get(0)).getVisibility() == View.VISIBLE);
        assertEquals("[1, 0, 0, 1]", java.util.Arrays.toString(dots(first)));

        // The first screen has already seen the earlier notices. A second screen opened after one
        // new "event" notice lights only tab 1, giving "[0, 1, 0, 0]".
        JsonObject event = new JsonObject();
        event.addProperty("target_id", "5001");
        event.addProperty("type", "event");
        backend.tables.insert("pushHistory", event);
        SystemMessageActivity again = open();
        Backend.await(() -> ((View) SystemMessageActivity.getTabDots(again).get(1)).getVisibility() == View.VISIBLE);
        assertEquals("[0, 1, 0, 0]", java.util.Arrays.toString(dots(again)));
    }
}
