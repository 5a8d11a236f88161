/*
 * A Robolectric test of the sign-in days screen, for the user 3001 against the stub backend. The
 * sign-in state and user info are passed in as JSON strings in the intent, so the coin count and
 * the seven-day list are shown as soon as the screen is built. The task list loads from the
 * backend and is expected to hold two tasks. Clicking the first task's action must start the
 * identity centre for a result.
 */
package com.jaltelin.qmore.module.me.activity.sign;

import android.content.Intent;
import android.os.Looper;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.indentifycenter.IdentifyManagerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The sign-in days: the week's rewards, the coin tasks without the curious ones, a verification task opening the identity centre. */
@RunWith(RobolectricTestRunner.class)
public class SignDayListActivityTest {

    /**
     * Stub server for one test: start creates it and stop shuts it down.
     */
    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        SignedIn.as("13800003001", "123456");
    }

    @After
    public void stop() {
        // Runs the main-looper work still queued before the server stops.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    @Test
    public void theTasksAreListedAndTheVerificationTaskOpensTheIdentityCentre() throws Exception {
        // "data" holds the sign-in state (day 3, signed in today), and "userInfo" gives the 80
        // coins shown below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignDayListActivity.class)
                .putExtra("data", "{\"day\":3,\"today_sign_in\":true}").putExtra("userInfo", "{\"user_id\":3001,\"cat_coin\":\"80\"}");
        SignDayListActivity days = Robolectric.buildActivity(SignDayListActivity.class, intent).setup().get();
        assertEquals("80", days.tvCatCoins.getText().toString());
        // One row for each day of the week.
        assertEquals(7, days.rvDayList.getAdapter().getItemCount());
        // Tasks come from the backend, so their count is checked only after the adapter is set.
        Backend.await(() -> days.rvTask.getAdapter() != null);
        assertEquals(2, days.rvTask.getAdapter().getItemCount());

        SignedIn.clickItem(days.rvTask, 0);
        // The click goes to the row's action view, and the resulting screen is started for a
        // result.
        Clicks.click(days.rvTask.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_sign_task_tv_clicked));
        assertEquals(IdentifyManagerActivity.class.getName(),
                shadowOf(days).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
