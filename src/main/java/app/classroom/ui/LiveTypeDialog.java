/*
 * Uses the same two-option layout as CourseTypeDialog but keeps the layout's own images. A click
 * sends index 0 for the live option or 1 for the student-assistant option to the listener, then
 * dismisses.
 */
package app.classroom.ui;

import android.content.Context;

import app.ui.animation.dialog.CustomDialog;
import com.jaltelin.qmore.R;

public final class LiveTypeDialog extends CustomDialog {

    public final OptionSelectedListener listener;

    public LiveTypeDialog(Context context,OptionSelectedListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void initViews() {
        findView(R.id.dialog_muti_course_select_iv_live).setOnClickListener(new SelectLiveOptionClick(this));
        findView(R.id.dialog_muti_course_select_iv_student_assistant).setOnClickListener(new SelectAssistantOptionClick(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_muti_course_select;
    }

}
