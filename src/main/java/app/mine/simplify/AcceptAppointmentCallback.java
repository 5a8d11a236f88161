/*
 * Handles the server reply to accepting an appointment from a notice row. On success it hides the
 * pending view, shows the status view and labels it accepted. It reaches the row holder and the
 * adapter's fragment through the click listener that sent the request.
 */
package app.mine.simplify;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

public class AcceptAppointmentCallback extends HttpCallback<InsertInfoResultModel> {
    public final AcceptAppointmentClickListener listener;

    public AcceptAppointmentCallback(AcceptAppointmentClickListener listener, BaseView lifecycle) {
        super(lifecycle);
        this.listener = listener;
    }

    @Override
    public void onSuccess(InsertInfoResultModel resultModel) {
        // The result model is not read, so any successful reply counts as acceptance.
        listener.holder.setVisible(R.id.item_personal_msg_tv_status_2, true);
        listener.holder.setVisible(R.id.item_personal_msg_tv_status_1, false);
        listener.holder.setText2(R.id.item_personal_msg_tv_status_2,
                listener.adapter.fragment.getResources().getString(R.string.accepted));
    }
}
