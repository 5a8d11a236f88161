/*
 * A Robolectric test covers the signed-in user's shop window. Setup signs in user 1001 and adds
 * one recording course. The test opens the window with the "me" page's extras, checks the two tabs
 * and the classical course count of one, then opens the "+" menu and picks its second item, which
 * starts AddSaleCourseActivity for a result with the user id.
 */
package com.jaltelin.qmore.module.me.activity.mywindow;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.AddSaleCourseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.util.user.UserManager;
import app.ui.popupmenu.MenuPopup;
import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** My shop window: the courses on sale counted on their tabs, and the "+" menu adding an interactive course. */
@RunWith(RobolectricTestRunner.class)
public class MyWindowActivityTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        SignedIn.as("13800000001", "123456");
        synchronized (backend.tables) {
            // The course is inserted under the tables lock before the window opens, so the
            // window's first load counts it.
            backend.tables.insert("masterSetPrice", com.google.gson.JsonParser.parseString("{\"user_id\":1001,\"status\":1,\"mechanism_id\":\"0\","
                    + "\"type\":\"recording\",\"title\":\"Canadian French\",\"course_num\":\"4\",\"amout\":\"40\",\"discount_amout\":\"30\"}").getAsJsonObject());
        }
    }

    @After
    public void stop() {
        // Queued main-looper work is run before the backend stops.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    @Test
    public void theCoursesAreCountedAndTheMenuAddsACourse() throws Exception {
        // The extras the "me" page's My window item sends: the login's ids, as text.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyWindowActivity.class).putExtra("user_id", "1001")
                .putExtra("mechanism_id", String.valueOf(UserManager.getLoginResult().getUserInfoEntity().getMechanism_id()));
        MyWindowActivity window = Robolectric.buildActivity(MyWindowActivity.class, intent).setup().get();
        // Two tabs, the first of them for classical courses.
        assertEquals(2, window.pagerAdapter.getCount());
        // The tab text is the label followed by the count in brackets: "(1)" for the one recording
        // course inserted in start.
        String classical = window.getString(R.string.Classical_course) + "(1)";
        Backend.await(() -> classical.equals(String.valueOf(window.tabLayout.getTabAt(0).getText())));

        Clicks.click(window.getCustomerTitle().ivRight);
        // MenuPopup.popupWindow is the static field holding the menu opened by the tap on the
        // right icon.
        ListView menu = MenuPopup.popupWindow.getContentView().findViewById(R.id.menu_list);
        assertEquals(3, menu.getAdapter().getCount());
        // Position 1 is the second of the three entries, the one that adds an interactive course.
        menu.performItemClick(null, 1, 1);
        Intent add = shadowOf(window).getNextStartedActivityForResult().intent;
        assertEquals(AddSaleCourseActivity.class.getName(), add.getComponent().getClassName());
        // The user id is passed on as text, the same form it arrived in.
        assertEquals("1001", add.getStringExtra("user_id"));
    }
}
