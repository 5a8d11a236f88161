/*
 * On a successful sign-in request, shows a success toast when a Context is available, then posts a
 * PrivateEducationBeginCourseEvent on the default EventBus.
 */
package app.course.booking;

import android.content.Context;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.event.PrivateEducationBeginCourseEvent;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.common.CommonUtils;
import app.ui.BaseView;
import org.greenrobot.eventbus.EventBus;

public final class SignInSuccessHandler
        extends HttpCallback {

    public final Context context;


    public SignInSuccessHandler(
            BaseView view,
            Context context) {
        super(view);
        this.context = context;
    }


    @Override
    public void onSuccess(Object result) {
        InsertInfoResultModel infoResultModel =
                (InsertInfoResultModel) result;
        if (context != null) {
            CommonUtils.showToast(context, R.string.sign_Success, context);
        }
        // The event is posted even when context is null, so only the toast depends on it.
        EventBus.getDefault().post(new PrivateEducationBeginCourseEvent());
    }

}
