/*
 * Builds ClassTimeFragment's half-hour time labels for the morning period with its setters, hosted
 * in a bare FragmentActivity and with no backend. slot makes a MasterAppointmentEntity from JSON
 * with a start time, a people count and the device's time-zone offset. When booked is not null, it
 * also adds a userAppointmentinfo entry with that id. The tests check which teacher slots are
 * offered when moving a one-person booking. They also check that updateAppointments replaces the
 * teacher's slots, that a slot held by another booking toasts on tap, and that late slots fill a
 * three-column grid.
 */
package com.jaltelin.qmore.module.me.fragment.fenneNex;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import app.base.util.DateUtils;
import app.base.util.JsonUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import testing.Clicks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The half-hour slots of a period: all of them to arrange classes in, the teacher's free ones of the kind asked for to move a booking to. */
@RunWith(RobolectricTestRunner.class)
public class ClassTimeFragmentTest {

    private static MasterAppointmentEntity slot(String start, int people, String booked) {
        // With the device's own offset, the labels match the clock times written here, so a 09:00
        // start gives 09:00-09:30.
        return JsonUtils.fromJson("{\"start_time\":\"" + start + "\",\"connect_peoplenum\":" + people + ",\"offset\":" + DateUtils.timeZoneOffset()
                + (booked == null ? "" : ",\"map\":{\"userAppointmentinfo\":[{\"id\":\"" + booked + "\"}]}") + "}", MasterAppointmentEntity.class);
    }

    @Test
    public void movingABookingOffersOnlyTheTeachersFreeSlotsOfItsKind() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ClassTimeFragment page = new ClassTimeFragment();
        page.setTitle(host.getString(R.string.morning));
        page.setDate("2099-01-01");
        page.setMasterAppointment(slot("2099-01-01 08:00:00", 1, null));
        page.setMasterEntities(Arrays.asList(slot("2099-01-01 09:00:00", 1, null), slot("2099-01-01 10:00:00", 4, null),
                slot("2099-01-01 11:00:00", 1, "5")));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Of three teacher slots, only 09:00 is offered for the one-person 08:00 booking. The
        // 10:00 slot has four people and the 11:00 one is booked.
        assertEquals(Collections.singletonList("09:00-09:30"), page.timeSlots);

        // With occupied slots set to null, updateAppointments lists all 8 half hours of the period
        // and stores the given list as masterEntities.
        page.setOccupiedSlots(null);
        List<MasterAppointmentEntity> taken = Collections.singletonList(slot("2099-01-01 09:00:00", 1, null));
        page.updateAppointments(taken);
        assertEquals(8, page.timeSlots.size());
        assertEquals(taken, page.masterEntities);
    }

    /** A time of the teacher's that another booking holds is offered, and a tap on it says it is booked. */
    @Test
    public void aTimeTheTeacherHasBookedSaysSo() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ClassTimeFragment page = new ClassTimeFragment();
        page.setTitle(host.getString(R.string.morning));
        page.setDate("2099-01-01");
        page.setMasterAppointment(slot("2099-01-01 08:00:00", 1, null));
        // This slot's booking sits under appointmentinfo with status 2 rather than
        // userAppointmentinfo, and the slot is still offered as a label.
        page.setMasterEntities(Collections.singletonList(JsonUtils.fromJson("{\"start_time\":\"2099-01-01 09:00:00\",\"connect_peoplenum\":1,\"offset\":"
                + DateUtils.timeZoneOffset() + ",\"map\":{\"appointmentinfo\":[{\"status\":2}]}}", MasterAppointmentEntity.class)));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertEquals(Collections.singletonList("09:00-09:30"), page.timeSlots);
        // Measuring and laying out the grid creates the first row's holder, so its text view can
        // be found and tapped.
        page.recyclerViewFixed.measure(0, 0);
        page.recyclerViewFixed.layout(0, 0, 1000, 1000);
        Clicks.click(page.recyclerViewFixed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_textview));
        assertEquals(host.getString(R.string.The_current_time_has_been_booked), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theTeachersSlotsArrivingLaterShowInThreeColumns() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ClassTimeFragment page = new ClassTimeFragment();
        page.setTitle(host.getString(R.string.morning));
        page.setDate("2099-01-01");
        page.setMasterAppointment(slot("2099-01-01 08:00:00", 1, null));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Here the teacher's slots arrive after the commit, through updateAppointments, and both
        // still become labels.
        page.updateAppointments(Arrays.asList(slot("2099-01-01 09:00:00", 1, null), slot("2099-01-01 10:00:00", 1, null)));
        assertEquals(2, page.timeSlots.size());
        assertEquals(3, ((GridLayoutManager) page.recyclerViewFixed.getLayoutManager()).getSpanCount());
    }
}
