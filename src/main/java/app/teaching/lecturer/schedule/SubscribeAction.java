/*
 * Subscription action for one appointment, handed to the popup's subscribe button. Its onCancel
 * sends the user token, the login user id and the appointment id to
 * ApiClient.subscribeAppointment, and SubscribeCallback handles the reply.
 */
package app.teaching.lecturer.schedule;

import app.base.util.user.UserManager;
import app.classroom.ui.CancelListener;
import app.common.CommonUtils;
import app.net.ApiClient;

import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

public class SubscribeAction implements CancelListener {
    public final LiveClassFragment fragment;
    public final MasterAppointmentEntity entity;

    public SubscribeAction(LiveClassFragment fragment, MasterAppointmentEntity entity) {
        this.fragment = fragment;
        this.entity = entity;
    }

    @Override
    public void onCancel() {
        ApiClient.subscribeAppointment(
                UserManager.getInstance().getUserToken(),
                CommonUtils.getLoginUserId(),
                entity.getId(),
                new SubscribeCallback(this, null));
    }
}
