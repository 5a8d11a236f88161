/*
 * Click handler for one course-table cell. When the table has a selection listener, it looks up
 * the date string stored for this cell's column, parses it into a Date and passes it to the owning
 * fragment's date-selection routine.
 */
package app.ui.coursetable;

import android.view.View;

import app.base.util.DateUtils;
import app.me.mechanism.schedule.CourseTableSelectListener;

import com.jaltelin.qmore.module.me.fragment.mechanism.CourseTableMechanismFragment;
import com.jaltelin.qmore.widget.table.CourseTableLayout;

import java.util.Date;

public class CellClickListener implements View.OnClickListener {

    public final CourseTableLayout layout;
    public final int index;
    public final int slot;

    public CellClickListener(CourseTableLayout layout, int index, int slot) {
        this.layout = layout;
        this.index = index;
        this.slot = slot;
    }

    @Override
    public void onClick(View v) {
        if (CourseTableLayout.getListener(layout) != null) {
            // Dates are held as "yyyy-MM-dd" strings in layout.dates, so index must be a valid
            // position in that list.
            final Date date = DateUtils.parse((String) layout.dates.get(index), "yyyy-MM-dd");
            CourseTableLayout.SelectListener listener = CourseTableLayout.getListener(layout);
            CourseTableMechanismFragment.onDateSelected(((CourseTableSelectListener) listener).fragment, date);
        }
    }
}
