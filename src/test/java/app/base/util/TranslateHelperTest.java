/*
 * Tests translating a message. With a mother tongue given, the translated text comes back through
 * the callback. With none, the user is asked to set one, and confirming that dialog posts a
 * SettingMotherTongueEvent instead of translating.
 */
package app.base.util;

import testing.Clicks;

import android.app.Dialog;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.mian.activity.GuideActivity;
import com.pelvelin.base_lib.model.event.SettingMotherTongueEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.BackendServer;
import testing.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Translating a message into the reader's mother tongue, through the translation stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TranslateHelperTest {

    private BackendServer backend;
    /**
     * Holds the SettingMotherTongueEvent objects this test receives while registered on EventBus.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onSetMotherTongue(SettingMotherTongueEvent event) {
        events.add(event);
    }

    @After
    public void stop() {
        // Only the first test starts a backend, so the second one reaches stop() with it still
        // null.
        if (backend != null) {
            backend.stop();
        }
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void aTextComesBackTranslated() throws Exception {
        backend = Backend.start();
        String[] result = new String[1];
        TranslateHelper.translate("Good morning", "en", text -> result[0] = text);
        Backend.await(() -> result[0] != null);
        // The result keeps a trailing newline.
        assertEquals("Good morning\n", result[0]);
    }

    @Test
    public void withoutAMotherTongueTheUserIsAskedToSetOne() throws Exception {
        EventBus.getDefault().register(this);
        // Gives the translation a running activity on which to show its dialog.
        Robolectric.buildActivity(GuideActivity.class).setup();
        String[] result = new String[1];
        TranslateHelper.translate("Good morning", null, text -> result[0] = text);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming the dialog posts exactly one event.
        Clicks.click(dialog.findViewById(R.id.dialog_confirm_tv_ok));
        assertEquals(1, events.size());
        // The callback is never called, because nothing is translated.
        assertNull(result[0]);
    }
}
