/*
 * Offers two course options from the dialog_muti_course_select layout. initViews sets each
 * option's image and attaches a click handler. The handler passes index 0 for the live option or 1
 * for the student-assistant option to the stored OptionSelectedListener, then dismisses. The ids
 * looked up must exist in the layout that getLayoutId returns.
 */
package app.classroom.ui;

import android.content.Context;
import android.widget.ImageView;

import app.ui.animation.dialog.CustomDialog;
import com.jaltelin.qmore.R;

public final class CourseTypeDialog extends CustomDialog {

    public final OptionSelectedListener listener;

    public CourseTypeDialog(Context context, OptionSelectedListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void initViews() {
        ImageView iv_live = (ImageView) findView(R.id.dialog_muti_course_select_iv_live);
        ImageView iv_student_assistant = (ImageView) findView(R.id.dialog_muti_course_select_iv_student_assistant);

        // LiveTypeDialog uses the same layout but keeps its images, while this dialog replaces
        // both option images.
        iv_live.setImageResource(R.drawable.mechanism_add_course_of_live_lecturer);
        iv_student_assistant.setImageResource(R.drawable.mechanism_add_course_of_lstudent_assistant);

        findView(R.id.dialog_muti_course_select_iv_live).setOnClickListener(new SelectLiveOptionClick2(this));
        findView(R.id.dialog_muti_course_select_iv_student_assistant).setOnClickListener(new SelectAssistantOptionClick2(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_muti_course_select;
    }

}
