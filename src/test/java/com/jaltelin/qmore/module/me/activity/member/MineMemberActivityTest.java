/*
 * Robolectric tests cover the member centre. Setup gives user 1001 level 2 and a userMember row
 * ending 2031-05-01, then signs in. The first test checks the due date, the level's name, the
 * eight rights and the renew button. The second test signs in as a user with no membership row and
 * checks that the screen loads with no uncaught exception and no rights adapter.
 */
package com.jaltelin.qmore.module.me.activity.member;

import testing.Clicks;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.pay.VipMemberPayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The member centre: the member's level, due date and rights, and the way on to renew. */
@RunWith(RobolectricTestRunner.class)
public class MineMemberActivityTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        // The user row and the new membership row are changed under the tables lock, before
        // sign-in, so the login already sees level 2.
        synchronized (backend.tables) {
            backend.tables.find("user", 1001).addProperty("member_level", 2);
            JsonObject member = new JsonObject();
            member.addProperty("user_id", 1001);
            member.addProperty("member_level", 2);
            member.addProperty("end_time", "2031-05-01");
            backend.tables.insert("userMember", member);
        }
        SignedIn.as("13800000001", "123456");
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void showsTheMembershipAndRenews() throws Exception {
        MineMemberActivity activity = Robolectric.buildActivity(MineMemberActivity.class).setup().get();
        // The rights adapter is set once the membership answer has been shown, so its presence
        // marks the point where the texts can be checked.
        Backend.await(() -> activity.rvRights.getAdapter() != null);
        assertEquals(activity.getString(R.string.DueTime_Params, "2031-05-01"), activity.tvDueDate.getText().toString());
        // member_level 2 is shown as the member_baijin string.
        assertEquals(activity.getString(R.string.member_baijin), activity.tvMemberName.getText().toString());
        assertEquals(8, activity.rvRights.getAdapter().getItemCount());

        Clicks.click(activity.findViewById(R.id.mine_member_tv_puy));
        assertEquals(VipMemberPayActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aUserWithoutMembershipOpensTheCentreWithoutRights() throws Exception {
        // This sign-in replaces the one done in start, so the screen loads as a user without the
        // userMember row.
        SignedIn.as("13800000002", "654321");
        // An exception the main thread leaves uncaught ends the app on a phone.
        java.util.List<Throwable> uncaught = new java.util.ArrayList<>();
        // Exceptions left uncaught on this thread are collected here instead of ending the run, so
        // the test can assert there were none.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            MineMemberActivity activity = Robolectric.buildActivity(MineMemberActivity.class).setup().get();
            Backend.await(() -> activity.memberInfoList != null);
            // No view signals that the levels answer has arrived, so the test waits one second of
            // wall-clock time to let it be handled.
            long levelsAnswered = System.currentTimeMillis() + 1000;
            Backend.await(() -> System.currentTimeMillis() > levelsAnswered);
            // "[]" is the text of an empty list, meaning nothing was thrown.
            assertEquals("[]", uncaught.toString());
            assertNull(activity.rvRights.getAdapter());
        } finally {
            // Restores the default handler so later tests see uncaught exceptions normally.
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
    }
}
