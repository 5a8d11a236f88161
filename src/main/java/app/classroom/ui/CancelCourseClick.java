/*
 * On a single click, shows a confirm dialog asking whether to cancel the course, with an empty
 * title and cancel and sure labels. Its CancelCourseConfirmListener reaches the popup callback's
 * listener back through holder.
 */
package app.classroom.ui;

import android.content.Context;
import android.view.View;

import com.jaltelin.qmore.R;

import app.ui.text.SafeClickListener;
import app.net.ApiClient;

/**
 * 取消预约事件的绑定
 */
public class CancelCourseClick extends SafeClickListener {
    /**
     * 预约PopupCallback
     */
    public final AppointmentPopupCallback holder;

    public CancelCourseClick(AppointmentPopupCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onSingleClick(View view) {
        // 弹出取消授课的Dialog
        Context context = holder.context;
        // Every string is resolved through the holder's context, the same context the popup was
        // built with.
        ApiClient.showConfirm(context, "", context
                        .getResources().getString(R.string.Whether_to_cancel_the_course_or_not),
                holder.context.getResources().getString(R.string.cancel),
                holder.context.getResources().getString(R.string.sure),
                new CancelCourseConfirmListener(this));
    }
}
