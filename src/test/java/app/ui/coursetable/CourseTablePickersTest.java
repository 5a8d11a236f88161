/*
 * Drives an institution's course-table page under Robolectric against the local stub backend. The
 * test signs in and waits until the course-table fragment has a view. It opens the month picker
 * from the table header, turns the year and month wheels and confirms, then checks the header text
 * and the table's dates. Last, it taps the first clickable cell and expects a dialog to be
 * showing. The test starts the backend itself, and the @After method stops it.
 */
package app.ui.coursetable;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;

import app.ui.animation.dialog.DialogHelper;

import com.jaltelin.qmore.module.me.activity.mechanism.MechanismManagementActivity;
import com.jaltelin.qmore.module.me.fragment.mechanism.CourseTableMechanismFragment;
import com.jaltelin.qmore.widget.table.CourseTableLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An institution's course table: another month picked from its header, and a day tapped to arrange a class on it. */
@RunWith(RobolectricTestRunner.class)
public class CourseTablePickersTest {

    private BackendServer backend;

    @After
    public void stop() {
        // Runs any main-looper tasks still queued before the server goes down, so callbacks
        // already posted finish while it can still answer.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    /**
     * Depth-first search for the first leaf view with a click listener. ViewGroups are only
     * searched, never returned, and the header and week selector are skipped so the month picker
     * is not what gets tapped. Returns null when no such leaf exists anywhere below the group.
     */
    private static View firstCell(ViewGroup group, CourseTableLayout table) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                View found = firstCell((ViewGroup) child, table);
                if (found != null) {
                    return found;
                }
            } else if (child.hasOnClickListeners() && child != table.headerView && child != table.weekSelectorView) {
                return child;
            }
        }
        return null;
    }

    /** A wheel turned by the user to the value. */
    private static void turn(NumberPicker wheel, int value) {
        int old = wheel.getValue();
        wheel.setValue(value);
        // NumberPicker.setValue does not notify the change listener, so the listener is fetched
        // through the shadow and called by hand with the old and new values, as a user's turn
        // would deliver them.
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    @Test
    public void aMonthPickedMovesTheTableAndADayTappedAsksWhatToArrange() throws Exception {
        backend = Backend.start();
        SignedIn.as("13900019001", "123456");
        MechanismManagementActivity activity = Robolectric.buildActivity(MechanismManagementActivity.class).setup().get();
        // One-element array so the lambda can store what it finds; the await polls until a
        // CourseTableMechanismFragment with a created view exists, and if several exist the last
        // one in the list wins.
        CourseTableMechanismFragment[] page = new CourseTableMechanismFragment[1];
        Backend.await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof CourseTableMechanismFragment && f.getView() != null) {
                    page[0] = (CourseTableMechanismFragment) f;
                }
            }
            return page[0] != null;
        });
        CourseTableLayout table = page[0].courseTableLayout;

        Clicks.click(table.headerView);
        // The month picker is the most recent dialog; its decor view is searched for the wheels
        // and buttons.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<View> wheels = new ArrayList<>();
        List<View> buttons = new ArrayList<>();
        Clicks.collect(picker, NumberPicker.class, wheels);
        Clicks.collect(picker, Button.class, buttons);
        // Next year is used so the picked month cannot already be the one shown; wheel 0 is taken
        // as the year, wheel 1 as the month, and button 1 as the confirm button. With year Y+1 and
        // month 3 the header must read "Y+1-03".
        int year = LocalDate.now().getYear() + 1;
        turn((NumberPicker) wheels.get(0), year);
        turn((NumberPicker) wheels.get(1), 3);
        Clicks.click(buttons.get(1));
        assertEquals(year + "-03", table.headerView.getText().toString());
        // The week shown may straddle two months, so either its first entry or its seventh must
        // fall in the picked month; for example, a week beginning on the last day of February
        // still ends in March.
        assertTrue(((String) table.getDates().get(0)).startsWith(year + "-03") || ((String) table.getDates().get(6)).startsWith(year + "-03"));

        // Searching from the table itself finds a day cell, because the header and week selector
        // are excluded.
        View cell = firstCell(table, table);
        assertNotNull(cell);
        Clicks.click(cell);
        // DialogHelper keeps the current dialog in a static field, which is what the tapped cell
        // is expected to have opened.
        Dialog asked = DialogHelper.currentDialog;
        assertTrue(asked != null && asked.isShowing());
    }
}
