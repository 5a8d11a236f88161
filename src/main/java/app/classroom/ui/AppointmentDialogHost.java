package app.classroom.ui;

import android.content.Context;
import android.view.View;

import com.jaltelin.qmore.R;

import app.ui.animation.dialog.DialogHelper;
import app.ui.text.SafeClickListener;

/**
 * The left button of a class card: asks whether to go on, and on yes closes the card and runs the
 * card's action (cancelling the class, or subscribing to it).
 */
public class AppointmentDialogHost extends SafeClickListener {
    public final Context context;
    public final CancelListener cancelListener;

    public AppointmentDialogHost(Context context, CancelListener cancelListener) {
        this.context = context;
        this.cancelListener = cancelListener;
    }

    @Override
    public void onSingleClick(View view) {
        DialogHelper.showConfirmDialog(context, "", context.getResources().getString(R.string.Whether_to_cancel_the_course_or_not),
                context.getResources().getString(R.string.cancel), context.getResources().getString(R.string.sure),
                new AppointmentConfirmListener(this));
    }
}
