/*
 * Robolectric tests drive the teacher identity update screen against a stub backend that is
 * started before each test and stopped after it, signed in as account 13900019001. open builds the
 * screen from a JSON extra for teacher 19002 and taps the title's right text to unlock editing.
 * switchOn lays out the list so its rows exist and taps one row's switch. kinds reads the stub's
 * masterInfo rows for a user while holding the tables lock. The first test checks that the chosen
 * kinds and a new password reach the backend; the second checks the two refusal toasts and that
 * the stored kinds stay unchanged.
 */
package com.jaltelin.qmore.module.me.activity.mechanism;

import android.content.Intent;
import android.os.Looper;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import app.base.lib.util.ClickUtils;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A mechanism switches its teacher's kinds and login (the teacher's "identity" screen). */
@RunWith(RobolectricTestRunner.class)
public class TeacherIdentityUpdateActivityTest {

    /**
     * A fresh stub per test, assigned in start and released in stop, so table changes never leak
     * between tests.
     */
    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        SignedIn.as("13900019001", "123456");
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** The screen for teacher 19002, as the teacher list's edit button opens it, unlocked by the title's "update". */
    private static TeacherIdentityUpdateActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherIdentityUpdateActivity.class)
                .putExtra("data", "{\"user_id\":19002,\"login_name\":\"13900019002\",\"login_pass\":\"123456\"}");
        TeacherIdentityUpdateActivity activity = Robolectric.buildActivity(TeacherIdentityUpdateActivity.class, intent).setup().visible().get();
        activity.customerTitle.getTxtRight().performClick();
        return activity;
    }

    private static void switchOn(TeacherIdentityUpdateActivity activity, int position) {
        RecyclerView list = activity.rvIdentities;
        // A RecyclerView creates its child views only after measure and layout; without these two
        // calls getChildAt returns null. getChildAt counts laid-out children, so position matches
        // the adapter position only while every row fits in the 1000 by 2000 area.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        ((Switch) list.getChildAt(position).findViewById(R.id.item_mechanism_teacher_identity_switch_type)).performClick();
    }

    private List<String> kinds(String userId) {
        List<String> kinds = new ArrayList<>();
        // Reads take the same lock that every other table access in these tests takes.
        synchronized (backend.tables) {
            for (JsonObject row : backend.tables.table("masterInfo")) {
                // Comparing as text matches the row whether user_id is stored as the number 19002
                // or the string "19002".
                if (userId.equals(row.get("user_id").getAsString())) {
                    kinds.add(row.get("type").getAsString());
                }
            }
        }
        return kinds;
    }

    @Test
    public void theKindsSwitchedOnAndTheNewLoginAreSaved() throws Exception {
        TeacherIdentityUpdateActivity activity = open();
        switchOn(activity, 0);
        switchOn(activity, 3);
        activity.etPassword.setText("secret9");
        activity.tvUpdate_info.performClick();
        // The screen finishes only after the save is answered, so polling isFinishing waits for
        // the request to complete.
        Backend.await(activity::isFinishing);
        assertEquals("Modified successfully", ShadowToast.getTextOfLatestToast());
        List<String> kinds = kinds("19002");
        // Exactly two rows: the stub already holds two kinds for 19002 (see the other test), so
        // the save replaces the teacher's kinds rather than adding to them.
        assertEquals(2, kinds.size());
        assertTrue(kinds.contains("live_lecturer") && kinds.contains("mother_tongue"));
        synchronized (backend.tables) {
            assertEquals("secret9", backend.tables.find("user", 19002).get("login_pass").getAsString());
        }
    }

    @Test
    public void withNoKindOrNoAccountNothingIsSent() throws Exception {
        TeacherIdentityUpdateActivity activity = open();
        activity.tvUpdate_info.performClick();
        // The screen opens with every switch off, so the first tap fails the kind check; that
        // check runs before the account check.
        assertEquals(activity.getString(R.string.Please_choose_teacher_status), ShadowToast.getTextOfLatestToast());
        switchOn(activity, 1);
        activity.etAccount.setText("");
        // Setting the last click time to minus the minimum delay makes now minus last at least
        // that delay for any now of zero or more, so the next tap is not dropped as a double
        // click.
        ClickUtils.lastClickTime = -ClickUtils.MIN_CLICK_DELAY_TIME;
        // Runs tasks posted to the main looper so the tap is handled with the emptied account
        // already set.
        shadowOf(Looper.getMainLooper()).idle();
        activity.tvUpdate_info.performClick();
        assertEquals(activity.getString(R.string.Please_enter_account), ShadowToast.getTextOfLatestToast());
        // The stub still holds its original two rows for 19002, which shows neither refused tap
        // sent a save.
        assertEquals(2, kinds("19002").size());
        assertTrue(!activity.isFinishing());
    }
}
