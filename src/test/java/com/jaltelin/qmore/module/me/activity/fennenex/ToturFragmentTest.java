package com.jaltelin.qmore.module.me.activity.fennenex;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.module.me.fragment.fenneNex.private_totur.ToturFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.teacher.center.AssistantCourseFragment;
import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;

/** An assistant tutor's workspace in the teacher centre: the tutor's own single classes. */
@RunWith(RobolectricTestRunner.class)
public class ToturFragmentTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void listsTheTutorsSingleClasses() throws Exception {
        for (String[] slot : new String[][]{{"19003", "Spanish A1"}, {"19002", "French A1"}}) {
            JsonObject row = new JsonObject();
            row.addProperty("master_id", Integer.valueOf(slot[0]));
            row.addProperty("user_id", Integer.valueOf(slot[0]));
            row.addProperty("type", "single_class");
            row.addProperty("title", slot[1]);
            row.addProperty("connect_peoplenum", 0);
            row.addProperty("start_time", "2030-02-02 10:00:00");
            row.addProperty("end_time", "2030-02-02 10:30:00");
            backend.tables.insert("masterAppointment", row);
        }
        JsonObject tutor = new JsonObject();
        tutor.addProperty("user_id", 19003);
        tutor.addProperty("type", "major");
        tutor.addProperty("status", 2);
        backend.tables.insert("masterInfo", tutor);
        SignedIn.as("13900019003", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FenneNexActivity.class).putExtra("user_id", "19003");
        FenneNexActivity centre = Robolectric.buildActivity(FenneNexActivity.class, intent).setup().get();
        Backend.await(() -> find(centre.getSupportFragmentManager(), ToturFragment.class) != null);
        ToturFragment workspace = find(centre.getSupportFragmentManager(), ToturFragment.class);
        Backend.await(() -> {
            AssistantCourseFragment classes = find(workspace.getChildFragmentManager(), AssistantCourseFragment.class);
            return classes != null && classes.appointments != null;
        });
        AssistantCourseFragment classes = find(workspace.getChildFragmentManager(), AssistantCourseFragment.class);
        assertEquals(1, classes.appointments.size());
        assertEquals("Spanish A1", classes.appointments.get(0).getTitle());
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }
}
