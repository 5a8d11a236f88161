package com.jaltelin.qmore.module.me.activity.fennenex;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.module.me.fragment.fenneNex.livelecturer.LiveLecturerFragment;
import com.jaltelin.qmore.module.me.fragment.fenneNex.totur.PrivateToturFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.teacher.center.ScheduleFragment;
import app.teaching.lecturer.schedule.LiveClassFragment;
import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;

/** The teacher centre: a card a teacher profile, the live lecturer's classes under its card, the private tutor's schedule (the lessons booked with the tutor) under the next. */
@RunWith(RobolectricTestRunner.class)
public class FenneNexActivityTest {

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
    public void showsACardAProfileAndTheWorkspaceOfTheCardShown() throws Exception {
        JsonObject open = new JsonObject();
        open.addProperty("master_id", 19002);
        open.addProperty("user_id", 19002);
        open.addProperty("type", "open_class");
        open.addProperty("title", "French songs");
        open.addProperty("start_time", "2030-02-01 18:00:00");
        open.addProperty("end_time", "2030-02-01 19:00:00");
        JsonObject lesson = new JsonObject();
        lesson.addProperty("master_id", 19002);
        lesson.addProperty("user_id", 19001);
        lesson.addProperty("master_type", "private_education");
        lesson.addProperty("earnings", "120");
        lesson.addProperty("start_time", "2030-02-01 18:00:00");
        lesson.addProperty("end_time", "2030-02-01 19:00:00");
        synchronized (backend.tables) {
            backend.tables.insert("masterAppointment", open);
            backend.tables.insert("userAppointment", lesson);
        }
        SignedIn.as("13900019002", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FenneNexActivity.class).putExtra("user_id", "19002");
        FenneNexActivity centre = Robolectric.buildActivity(FenneNexActivity.class, intent).setup().get();
        Backend.await(() -> centre.entities != null && find(centre.getSupportFragmentManager(), LiveLecturerFragment.class) != null);
        assertEquals(2, centre.entities.size());
        LiveLecturerFragment lecturer = find(centre.getSupportFragmentManager(), LiveLecturerFragment.class);
        Backend.await(() -> {
            LiveClassFragment classes = find(lecturer.getChildFragmentManager(), LiveClassFragment.class);
            return classes != null && classes.appointments != null && !classes.appointments.isEmpty();
        });
        assertEquals("French songs", find(lecturer.getChildFragmentManager(), LiveClassFragment.class).appointments.get(0).getTitle());
        centre.onPageChanged(1);
        centre.getSupportFragmentManager().executePendingTransactions();
        PrivateToturFragment tutor = find(centre.getSupportFragmentManager(), PrivateToturFragment.class);
        Backend.await(() -> {
            ScheduleFragment schedule = find(tutor.getChildFragmentManager(), ScheduleFragment.class);
            return schedule != null && schedule.adapter != null && schedule.adapter.getItemCount() > 0;
        });
        assertEquals(1, find(tutor.getChildFragmentManager(), ScheduleFragment.class).adapter.getItemCount());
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
