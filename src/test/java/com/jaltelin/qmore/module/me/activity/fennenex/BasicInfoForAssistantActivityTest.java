/*
 * Checks the assistant's profile page, which shows the profile passed in as JSON and then edits it
 * through its form. Each test signs in as the same assistant and reads row 23101 of masterInfo
 * from the stub backend. It hands that row to the page as the "data" extra and waits until the
 * embedded fragment has filled its views. The first test then opens the edit form from the page,
 * submits a shorter introduction and returns RESULT_OK, after which the page must show the
 * backend's new text. The second test removes the introduction before opening the page and checks
 * that the counter reads zero.
 */
package com.jaltelin.qmore.module.me.activity.fennenex;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.fragment.fenneNex.totur.relatieditem.BasicInfoForAssistantFragment;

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
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** The assistant's basic info: the approved profile as the backend holds it, edited through its form and shown again. */
@RunWith(RobolectricTestRunner.class)
public class BasicInfoForAssistantActivityTest {

    private BackendServer backend;

    /**
     * No row is inserted here, so masterInfo row 23101 must already be in the tables that
     * Backend.start sets up.
     */
    @Before
    public void start() throws Exception {
        backend = Backend.start();
        SignedIn.as("13800023001", "123456");
    }

    @After
    public void stop() {
        // Runs whatever is still queued on the main looper before the backend stops, so callbacks
        // the page posted still find the server up.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    @Test
    public void theProfileIsShownAndAnEditComesBack() throws Exception {
        String profile;
        // Reads the row while holding the lock on backend.tables, the same lock the other tests
        // take when they touch the tables.
        synchronized (backend.tables) {
            profile = backend.tables.find("masterInfo", 23101).toString();
        }
        // The page takes the viewed user's id and the whole profile row as a JSON string. Both
        // tests pass the signed-in assistant's own id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BasicInfoForAssistantActivity.class)
                .putExtra("user_id", "23001").putExtra("data", profile);
        BasicInfoForAssistantActivity page = Robolectric.buildActivity(BasicInfoForAssistantActivity.class, intent).setup().get();
        BasicInfoForAssistantFragment info = (BasicInfoForAssistantFragment) page.getSupportFragmentManager().findFragmentById(R.id.activity_chat_container);
        // The fragment fills its views asynchronously, so the test polls until the introduction
        // text appears before it asserts anything.
        Backend.await(() -> info.tvIntroduce.getText().length() > 0);
        assertEquals("Spanish from Madrid, ten years of conversation classes.", info.tvIntroduce.getText().toString());
        // The counter is the introduction's length over 200: the text above has 55 characters,
        // spaces and punctuation included.
        assertEquals("55/200", info.tvLength.getText().toString());
        assertEquals(1, info.rvMotherTongue.getAdapter().getItemCount());
        String motherTongue = info.tvMotherTongue.getText().toString();
        assertNotEquals("", motherTongue);

        assertEquals(View.VISIBLE, info.tvUpdateInfo.getVisibility()); // her own info
        Clicks.click(info.tvUpdateInfo);
        // Takes the intent the page started for a result and builds the form from it directly,
        // because Robolectric does not launch started activities by itself.
        Intent edit = shadowOf(page).getNextStartedActivityForResult().intent;
        SettleAssistantTeacherActivity form = Robolectric.buildActivity(SettleAssistantTeacherActivity.class, edit).setup().get();
        form.mEtJianjie.setText("Spanish from Madrid.");
        Clicks.click(form.mTvSummit);
        Backend.await(form::isFinishing);
        // The form was built apart from the page, so its result is delivered by hand. The test
        // then expects the page to show the submitted text, which its "data" extra never held.
        shadowOf(page).receiveResult(edit, Activity.RESULT_OK, null);
        Backend.await(() -> info.tvIntroduce.getText().toString().equals("Spanish from Madrid."));
        // "Spanish from Madrid." is 20 characters, so the counter drops from 55 to 20.
        assertEquals("20/200", info.tvLength.getText().toString());
        assertEquals(motherTongue, info.tvMotherTongue.getText().toString());
    }

    @Test
    public void aProfileWithoutIntroductionCountsNone() throws Exception {
        String profile;
        synchronized (backend.tables) {
            JsonObject row = backend.tables.find("masterInfo", 23101);
            row.remove("introduction");
            profile = row.toString();
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BasicInfoForAssistantActivity.class)
                .putExtra("user_id", "23001").putExtra("data", profile);
        BasicInfoForAssistantActivity page = Robolectric.buildActivity(BasicInfoForAssistantActivity.class, intent).setup().get();
        BasicInfoForAssistantFragment info = (BasicInfoForAssistantFragment) page.getSupportFragmentManager().findFragmentById(R.id.activity_chat_container);
        Backend.await(() -> info.tvLength.getText().length() > 0);
        // With no introduction key in the row, the counter still renders, as zero over the same
        // maximum of 200.
        assertEquals("0/200", info.tvLength.getText().toString());
    }
}
