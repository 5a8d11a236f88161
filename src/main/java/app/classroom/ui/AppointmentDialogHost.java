package app.classroom.ui;

import android.content.Context;
import android.view.View;

import com.jaltelin.qmore.R;

import app.net.ApiClient;
import app.ui.text.SafeClickListener;

/**
 * The left button of a course's popup (subscribe, in the lecturer's schedule): asks first, and
 * on ok AppointmentConfirmListener closes the popup and hands on to the cancel listener's action.
 */
public class AppointmentDialogHost extends SafeClickListener {
    public final Context context;
    public final CancelListener cancelListener;

    public AppointmentDialogHost(Context context, CancelListener cancelListener) {
        this.context = context;
        this.cancelListener = cancelListener;
    }

    @Override
    public void onSingleClick(View v) {
        ApiClient.showConfirm(context, "", context.getResources().getString(R.string.Whether_to_subscribe_the_course),
                context.getResources().getString(R.string.cancel),
                context.getResources().getString(R.string.sure),
                new AppointmentConfirmListener(this));
    }
}
