/*
 * Arranges an open class as teacher 5001 against the stub backend. The test fills in each field in
 * turn: the class, topic, date, level, room type, cover, time slot and link-mic seats. Two submits
 * before everything is filled must each show a toast and add no class. The last submit must add
 * one masterAppointment row with the expected values. click() drains the main looper first, and
 * pick() confirms a wheel dialog after turning its first wheel.
 */
package com.jaltelin.qmore.module.home.activity.classSelect;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import app.base.util.JsonUtils;
import app.base.util.user.UserManager;
import app.teaching.lecturer.schedule.MessageGroupFragment;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.List;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Arranging an open class: one of my classes, a topic, a level, a cover, a room type, a time slot and the link-mic seats; nothing goes out while one is missing. */
@RunWith(RobolectricTestRunner.class)
public class LiveClassArrangeActivityTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        // Signs in as user 5001, whose classes are counted, and grants the permissions the cover
        // picker needs.
        backend = Backend.start();
        LoginResultEntity login = new LoginResultEntity();
        login.userToken = "token";
        login.userInfoEntity = new UserInfoEntity();
        login.userInfoEntity.user_id = 5001;
        UserManager.saveLoginResult(login);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** A click after the last one's ButterKnife guard has cleared. */
    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        Clicks.click(view);
    }

    /** Clicks the row and confirms the wheel picker it opens, its first wheel turned on by the given steps as a swipe would. */
    private static void pick(Activity activity, int row, int steps) throws ReflectiveOperationException {
        click(activity.findViewById(row));
        // The dialog's content view holds the picker root as its first child.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        NumberPicker wheel = firstWheel(picker);
        // setValue does not notify listeners, so the private setValueInternal is called with
        // notify set to true.
        Method turn = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        turn.setAccessible(true);
        turn.invoke(wheel, wheel.getValue() + steps, true);
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick();
    }

    /**
     * Depth-first search in child order for the first NumberPicker; returns null when none exists.
     */
    private static NumberPicker firstWheel(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            NumberPicker found = child instanceof NumberPicker ? (NumberPicker) child
                    : child instanceof ViewGroup ? firstWheel((ViewGroup) child) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void layout(RecyclerView list) {
        // Unspecified specs, then an explicit 1080 by 1920 layout, so view holders exist to be
        // clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }

    private List<JsonObject> classesOf(int teacher) {
        // Holds the tables' monitor while iterating and returns deep copies, so later reads never
        // touch the live rows.
        synchronized (backend.tables) {
            List<JsonObject> found = new java.util.ArrayList<>();
            for (JsonObject row : backend.tables.table("masterAppointment")) {
                if (row.has("user_id") && row.get("user_id").getAsInt() == teacher) {
                    found.add(row.deepCopy());
                }
            }
            return found;
        }
    }

    @Test
    public void aFilledInClassIsArrangedAndAnEmptyOneIsNot() throws Exception {
        LiveClassArrangeActivity arrange = Robolectric.buildActivity(LiveClassArrangeActivity.class).setup().get();
        // The count before any submit; the first submit checks that the class is the first missing
        // field.
        int before = classesOf(5001).size();
        click(arrange.findViewById(R.id.class_arrange_ok));
        assertEquals(arrange.getString(R.string.Please_select_class), ShadowToast.getTextOfLatestToast());

        click(arrange.findViewById(R.id.class_arrange_rl_class_select));
        Intent classes = shadowOf(arrange).getNextStartedActivityForResult().intent;
        // The class list is opened for a result with the user id passed as a string.
        assertEquals("5001", classes.getStringExtra("user_id"));
        MineClassListActivity mine = Robolectric.buildActivity(MineClassListActivity.class, classes).setup().get();
        MessageGroupFragment groups = (MessageGroupFragment) mine.getSupportFragmentManager().getFragments().get(0);
        // The picker's group list must hold exactly one class for this teacher.
        Backend.await(() -> groups.adapter != null && groups.adapter.getItemCount() == 1);
        layout(groups.getRecyclerViewFixed());
        click(groups.getRecyclerViewFixed().findViewHolderForAdapterPosition(0).itemView);
        assertTrue(mine.isFinishing());
        // The child's result is fed back by hand, because Robolectric does not deliver it between
        // separate activities.
        shadowOf(arrange).receiveResult(classes, shadowOf(mine).getResultCode(), shadowOf(mine).getResultIntent());
        assertEquals("Lena's English club", arrange.tvMineClass.getText().toString());

        click(arrange.findViewById(R.id.class_arrange_rl_class_label_select));
        Intent topic = shadowOf(arrange).getNextStartedActivityForResult().intent;
        // The topic returns as JSON; its content later forms the saved title "Topic/Food".
        shadowOf(arrange).receiveResult(topic, Activity.RESULT_OK, new Intent().putExtra("topic", "{\"type\":\"topic_exchange\",\"content\":\"Food\"}"));
        // The date wheel is moved one step; the level and room-type wheels are confirmed at their
        // defaults, which must be saved as "Beginner" and "online_video".
        pick(arrange, R.id.class_arrange_rl_class_date_select, 1);
        pick(arrange, R.id.class_arrange_rl_class_language_grade_select, 0);
        pick(arrange, R.id.class_arrange_rl_class_type, 0);

        click(arrange.findViewById(R.id.class_arrange_rl_class_language_cover_select));
        // The pick option in the select dialog starts the image picker.
        JsonUtils.selectDialog.findViewById(R.id.select_pick).performClick();
        // A tiny file is written before the picker's result is delivered, so its Uri points at
        // real bytes for the upload.
        File cover = new File(arrange.getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            out.write(new byte[]{1, 2, 3});
        }
        Intent picker = shadowOf(arrange).getNextStartedActivityForResult().intent;
        shadowOf(arrange).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(cover)));
        // The cover counts as set only once coverPath holds an upload address on the stub.
        Backend.await(() -> String.valueOf(arrange.coverPath).startsWith("http://127.0.0.1:8765/upload/"));

        // The first slot of the very-early-morning list must be saved as 00:00:00 to 00:30:00 on
        // the chosen date.
        RecyclerView slots = arrange.veryEarlyMorningFragment.recyclerViewFixed;
        layout(slots);
        click(slots.findViewHolderForAdapterPosition(0).itemView);
        // Choosing a slot alone must not create a class.
        assertEquals(before, classesOf(5001).size());
        click(arrange.findViewById(R.id.class_arrange_ok));
        // With no link-mic seats chosen the submit stops with this toast.
        assertEquals(arrange.getString(R.string.select_max_lianmai), ShadowToast.getTextOfLatestToast());
        // The seat wheel's default value is confirmed; it must be saved as "1".
        pick(arrange, R.id.class_arrange_ll_lianmai_num_select, 0);

        click(arrange.findViewById(R.id.class_arrange_ok));
        Backend.await(arrange::isFinishing);
        List<JsonObject> after = classesOf(5001);
        // Exactly one class must be added, and it is the last row.
        assertEquals(before + 1, after.size());
        JsonObject arranged = after.get(after.size() - 1);
        assertEquals("Topic/Food", arranged.get("title").getAsString());
        assertEquals(arrange.coverPath, arranged.get("cover").getAsString());
        assertEquals("online_video", arranged.get("classroom_type").getAsString());
        assertEquals("Beginner", arranged.get("language_level").getAsString());
        assertEquals("1", arranged.get("connect_peoplenum").getAsString());
        assertEquals("open_class", arranged.get("type").getAsString());
        assertEquals(arrange.date + " 00:00:00", arranged.get("start_time").getAsString());
        assertEquals(arrange.date + " 00:30:00", arranged.get("end_time").getAsString());
    }
}
