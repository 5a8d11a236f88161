/*
 * Signs in as lecturer 13800017001 and opens the live settings with message group 17101 as a
 * `MessageGroupEntity` extra. The test types a name, makes two picks through the picker dialogs
 * and saves from the title bar's right text. Once the activity is finishing, it checks both the
 * `messageGroup` row and the group JSON that comes back in the result intent. `pick` depends on
 * the `activity` field, which the test assigns before calling it.
 */
package com.jaltelin.qmore.module.home.activity.live.setting;

import android.content.Intent;
import android.os.Looper;

import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.home.MessageGroupEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.base.util.JsonUtils;
import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The anchor's live settings: name, language level and link-mic seats saved, the group handed back. */
@RunWith(RobolectricTestRunner.class)
public class SettingMessageGroupActivityTest {

    /**
     * The stub backend whose `messageGroup` row 17101 both feeds the entity and is checked after
     * the save.
     */
    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        SignedIn.as("13800017001", "123456");
    }

    @After
    public void stop() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        SignedIn.reset();
    }

    /**
     * A deep copy taken under the lock, so the assertions read one settled snapshot of the row.
     */
    private JsonObject group() {
        synchronized (backend.tables) {
            return backend.tables.find("messageGroup", 17101).deepCopy();
        }
    }

    /**
     * Clicks the row `id` to open its picker dialog, sets the wheel to `index` and confirms. It
     * relies on the dialog's layout: child 1 of the content holds the `NumberPicker`, and child 2
     * of child 0 is the confirm button. Idling first lets the activity finish its queued work
     * before the click.
     */
    private void pick(int id, int index) {
        shadowOf(Looper.getMainLooper()).idle();
        Clicks.click(activity.findViewById(id));
        // The picker's wheel turned to the option, then its confirm button.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((NumberPicker) ((ViewGroup) picker.getChildAt(1)).getChildAt(0)).setValue(index);
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick();
    }

    /**
     * Assigned in the test before `pick` runs; `pick` reads it to find the row to click.
     */
    private SettingMessageGroupActivity activity;

    @Test
    public void theAnchorSavesTheLiveSettings() throws Exception {
        MessageGroupEntity entity = JsonUtils.fromJson(group().toString(), MessageGroupEntity.class);
        Intent intent = BaseActivity.putExtras(new Intent(), new ExtraEntity("key_message_group_entity", entity));
        activity = Robolectric.buildActivity(SettingMessageGroupActivity.class, intent).setup().get();
        activity.etName.setText("Qiao evening live");
        // Wheel index 2 is the level saved as "Intermediate".
        pick(R.id.live_setting_ll_Language_level, 2);
        // Wheel index 3 is saved as `people_num` 4, one more than the index.
        pick(R.id.live_setting_ll_max_lianmaiNum, 3);
        Clicks.click(activity.findViewById(com.pelvelin.base_lib.R.id.customer_title_tv_right));
        // The activity finishes only after the save has been answered, so the row is read after
        // this wait.
        Backend.await(activity::isFinishing);
        JsonObject saved = group();
        assertEquals("Qiao evening live", saved.get("group_name").getAsString());
        assertEquals("Intermediate", saved.get("language_level").getAsString());
        assertEquals(4, saved.get("people_num").getAsInt());
        // The result intent carries the updated group as JSON under "group".
        MessageGroupEntity answered = JsonUtils.fromJson(shadowOf(activity).getResultIntent().getStringExtra("group"), MessageGroupEntity.class);
        assertEquals("Qiao evening live", answered.getGroup_name());
        assertEquals("Intermediate", answered.getLanguage_level());
    }
}
