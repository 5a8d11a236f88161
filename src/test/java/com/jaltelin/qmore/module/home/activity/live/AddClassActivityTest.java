/*
 * Drives AddClassActivity under Robolectric against a test backend started fresh for each test,
 * then reads the stored messageGroup rows to see what a submit sent. Each test builds the screen
 * with user_id 6001 in its intent. It fills the name field and sets the languageCode and coverUrl
 * fields directly, then clicks the title bar's right view to submit. Stored rows are matched by
 * group_name, so each test uses its own name. Rejected forms are checked through the latest toast
 * after idling the main looper.
 */
package com.jaltelin.qmore.module.home.activity.live;

import testing.Clicks;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;

import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import app.classroom.ui.AgeGradeDictionary;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

/** A teacher making a class group: the form's checks and the group the backend stores. */
@RunWith(RobolectricTestRunner.class)
public class AddClassActivityTest {

    /**
     * Set in start and stopped in stop, so every test talks to its own backend.
     */
    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        // Signs in only after the backend is up; stop resets the sign-in so it does not carry into
        // the next test.
        SignedIn.as("13800006001", "123456");
    }

    @After
    public void stop() throws Exception {
        backend.stop();
        SignedIn.reset();
    }

    /**
     * Scans the table's current rows and returns the first whose group_name equals name, or null
     * when none does. Rows without group_name are skipped rather than failing on get. Null serves
     * both as "not stored yet" while polling and as "never stored" in the final checks.
     */
    private static JsonObject group(BackendServer backend, String name) {
        for (JsonObject row : SignedIn.rows(backend, "messageGroup")) {
            if (row.has("group_name") && row.get("group_name").getAsString().equals(name)) {
                return row;
            }
        }
        return null;
    }

    /**
     * Builds the screen, sets only the inputs a validation test needs and submits at once. A null
     * name leaves the field as the layout starts it, which is how the first validation test
     * reaches the name check.
     */
    private static AddClassActivity screen(String name, String language, String cover) {
        AddClassActivity activity = Robolectric.buildActivity(AddClassActivity.class,
                new android.content.Intent().putExtra("user_id", "6001")).setup().get();
        if (name != null) {
            activity.etChatGroupName.setText(name);
        }
        activity.languageCode = language;
        activity.coverUrl = cover;
        Clicks.click(activity.findViewById(R.id.customer_title_tv_right));
        return activity;
    }

    @Test
    public void aFilledFormMakesAnOnlineClassGroupWithItsCoverAndAgeGrade() throws Exception {
        AddClassActivity activity = Robolectric.buildActivity(AddClassActivity.class,
                new android.content.Intent().putExtra("user_id", "6001")).setup().get();
        // Opens the age-grade picker dialog; its wheels and buttons are then found by walking the
        // dialog's view tree.
        Clicks.click(activity.findViewById(R.id.add_class_ll_mxrq_select));
        List<View> wheels = new ArrayList<>();
        List<View> buttons = new ArrayList<>();
        Clicks.collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class, wheels);
        Clicks.collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), Button.class, buttons);
        ((NumberPicker) wheels.get(0)).setValue(1);
        // The second Button found in tree order is clicked to confirm; without it the wheel's
        // value would not reach the form.
        buttons.get(1).performClick();
        activity.etChatGroupName.setText("Evening French");
        activity.languageCode = "fr";
        activity.coverUrl = "http://127.0.0.1:8765/img/class.png";
        Clicks.click(activity.findViewById(R.id.customer_title_tv_right));
        // The save reaches the backend asynchronously, so this polls until the row exists before
        // reading it.
        Backend.await(() -> group(backend, "Evening French") != null);
        JsonObject group = group(backend, "Evening French");
        assertEquals("online", group.get("type").getAsString());
        assertEquals("fr", group.get("language").getAsString());
        assertEquals("6001", group.get("user_id").getAsString());
        assertEquals("http://127.0.0.1:8765/img/class.png", group.get("group_avatar").getAsString());
        // Index 1 here matches the wheel value set above, so the picked grade is what the backend
        // stored.
        assertEquals(AgeGradeDictionary.getInstance().gradeCodes[1], group.get("age_grade").getAsString());
    }

    @Test
    public void aClassWithoutANameOrALanguageIsNotSent() throws Exception {
        screen(null, "fr", "http://127.0.0.1:8765/img/class.png");
        // Lets the posted toast show before the latest toast's text is read.
        ShadowLooper.idleMainLooper();
        assertEquals(ShadowToast.getTextOfLatestToast(),
                org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.classname_enter));
        // Second submit: a name is given but the language is empty, so the language check is the
        // one expected to fire.
        screen("No language", "", "http://127.0.0.1:8765/img/class.png");
        ShadowLooper.idleMainLooper();
        assertEquals(ShadowToast.getTextOfLatestToast(),
                org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.please_enter_language));
        // Gives any request time to land, so the null check means nothing was stored rather than
        // nothing stored yet.
        Thread.sleep(300);
        assertNull(group(backend, "No language"));
    }

    @Test
    public void aClassWithoutACoverMakesNoGroup() throws Exception {
        AddClassActivity activity = screen("No cover", "de", null);
        ShadowLooper.idleMainLooper();
        // Waits for the loading dialog to close, so the submit attempt has run its course before
        // checking that no row exists.
        Backend.await(() -> !activity.loadingDialog.dialog.isShowing());
        assertNull(group(backend, "No cover"));
    }
}
