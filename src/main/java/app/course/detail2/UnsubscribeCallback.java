/*
 * Handles the result of the addUserClass request made in ClassSubscribeCallback. On success, the
 * holder's subscribe text, when present, switches to the R.string.UnSubscribe string.
 */
package app.course.detail2;

import app.api.HttpCallback;

import app.ui.BaseView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

public class UnsubscribeCallback extends HttpCallback {
    public final ClassSubscribeCallback owner;

    public UnsubscribeCallback(ClassSubscribeCallback owner, BaseView baseView) {
        super(baseView);
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object entity) {
        InsertInfoResultModel result = (InsertInfoResultModel) entity;
        LiveCourseDetailHolder holder = owner.holder;
        if (holder.studentSubscribeText != null) {
            holder.studentSubscribeText.setText(holder.itemView.getResources().getString(R.string.UnSubscribe));
        }
    }
}
