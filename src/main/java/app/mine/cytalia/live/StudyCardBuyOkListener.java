/*
 * Confirm-dialog listener. On OK it resets AssistantStudyCardBuyActivity.intentTag and starts that
 * activity from the fragment. Cancel does nothing.
 */
package app.mine.cytalia.live;

import com.jaltelin.qmore.module.me.activity.cytaLia.ChildPager.AssistantStudyCardBuyActivity;

import app.base.util.ConfirmDialogListener;

public class StudyCardBuyOkListener implements ConfirmDialogListener {
    public final AppointmentCourseFragment fragment;

    public StudyCardBuyOkListener(AppointmentCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void okClicked() {
        // The static tag is written before starting, so a value left by an earlier caller is not
        // carried into this launch.
        AssistantStudyCardBuyActivity.intentTag = "";
        fragment.startActivity(AssistantStudyCardBuyActivity.class);
    }

    @Override
    public void cancelClicked() {
    }
}
