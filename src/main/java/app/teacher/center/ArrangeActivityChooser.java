/*
 * Reacts to the option picked in the dialog that AssistantCourseFragment.openArrangeDialog opens.
 * It builds a ClassArrageBean from the fragment's masterInfo and the date captured at
 * construction. It then starts one of two arrangement activities for result with request code 101,
 * which the fragment's onActivityResult turns into a list refresh.
 */
package app.teacher.center;

import app.classroom.ui.OptionSelectedListener;

import com.jaltelin.qmore.module.me.activity.fennenex.AssistantClassArrangeActivity;
import com.jaltelin.qmore.module.me.activity.fennenex.OneOnFourAssistantClassArrangeActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.personal.ClassArrageBean;

import java.util.Date;

public class ArrangeActivityChooser implements OptionSelectedListener {
    public final AssistantCourseFragment fragment;
    public final Date date;

    public ArrangeActivityChooser(AssistantCourseFragment fragment, Date date) {
        this.fragment = fragment;
        this.date = date;
    }

    @Override
    public void onOptionSelected(int select) {
        // masterInfo is read four times and must be non-null here; setDragFloatActionButton only
        // wires the button that leads here when masterInfo is set. The user id becomes a string by
        // concatenation, and the final flag is passed as false.
        ClassArrageBean bean = new ClassArrageBean(AssistantCourseFragment.getMasterInfo(this.fragment).getUser_id() + "", date, AssistantCourseFragment.getMasterInfo(this.fragment).getMechanism_id(),
                AssistantCourseFragment.getMasterInfo(this.fragment).getType(), AssistantCourseFragment.getMasterInfo(this.fragment).getTeach_language(), false);
        // Option 0 opens the one-on-four screen with the bean under the extra key "data". Every
        // other index opens the regular arrangement screen under a different key, so each activity
        // must read its own key.
        if (select==0) {
            this.fragment.startActivityForResult(OneOnFourAssistantClassArrangeActivity.class, new ExtraEntity("data", bean), 101);
        } else {
            this.fragment.startActivityForResult(AssistantClassArrangeActivity.class, new ExtraEntity("KEY_LIVELECTURERCOURSEFRAGMENT", bean), 101);
        }
    }
}
