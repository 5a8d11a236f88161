/*
 * Sends the cancel request for one live course once the user confirms, passing the login token and
 * the course id as a string, with a CancelCallback that removes the row on success.
 */
package app.teaching.appointment;

import android.content.Context;

import com.pelvelin.base_lib.model.personal.MineLiveStudyCourseModel;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

import app.base.util.JsonUtils;
import app.base.util.user.UserManager;
import app.classroom.ui.CancelListener;
import app.net.ApiClient;

public class CancelConfirmListener implements CancelListener {

    /**
     * Package-private so CancelCallback can read the adapter, context and position.
     */
    final MineLiveCourseAdapter adapter;
    final MineLiveStudyCourseModel.MineLiveStudyCourseEntity courseEntity;
    final Context context;
    final int position;

    public CancelConfirmListener(MineLiveCourseAdapter adapter,
                                 MineLiveStudyCourseModel.MineLiveStudyCourseEntity courseEntity,
                                 Context context, int position) {
        this.adapter = adapter;
        this.courseEntity = courseEntity;
        this.context = context;
        this.position = position;
    }

    @Override
    public void onCancel() {
        // Needs a logged-in user, as the login result is used without a null check.
        String token_user_for = UserManager.getLoginResult().getUserToken();
        String appointment_id = String.valueOf(courseEntity.getId());
        // The context must be a BaseActivity, since it is cast to serve as the callback's view.
        CancelCallback cancelCallback = new CancelCallback(this,(BaseActivity) context);
        JsonUtils.execute(ApiClient.getService().deleteUserClass(token_user_for, appointment_id), cancelCallback);
    }
}
