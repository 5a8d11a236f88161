package app.classroom.ui;

import android.content.Context;
import android.view.View;

import com.jaltelin.qmore.R;

import app.net.ApiClient;
import app.ui.text.SafeClickListener;

/**
 * The left button of a course's popup (subscribe, in the lecturer's schedule; cancel, on her own
 * class): asks its question first, and on ok AppointmentConfirmListener closes the popup and hands
 * on to the cancel listener's action.
 */
public class AppointmentDialogHost extends SafeClickListener {
    public final Context context;
    public final CancelListener cancelListener;
    public final int question;

    public AppointmentDialogHost(Context context, CancelListener cancelListener) {
        this(context, cancelListener, R.string.Whether_to_subscribe_the_course);
    }

    public AppointmentDialogHost(Context context, CancelListener cancelListener, int question) {
        this.context = context;
        this.cancelListener = cancelListener;
        this.question = question;
    }

    @Override
    public void onSingleClick(View v) {
        ApiClient.showConfirm(context, "", context.getResources().getString(question),
                context.getResources().getString(R.string.cancel),
                context.getResources().getString(R.string.sure),
                new AppointmentConfirmListener(this));
    }
}
