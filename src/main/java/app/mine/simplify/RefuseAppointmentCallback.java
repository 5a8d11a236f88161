/*
 * Handles the server reply to refusing an appointment from a notice row. On success it shows the
 * status view in place of the pending view and labels it refused. It reaches the row holder and
 * the adapter's fragment through the click listener that sent the request, and it does not read
 * the result model.
 */
package app.mine.simplify;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

public class RefuseAppointmentCallback extends HttpCallback<InsertInfoResultModel> {
    public final RefuseAppointmentClickListener listener;

    public RefuseAppointmentCallback(RefuseAppointmentClickListener listener, BaseView lifecycle) {
        super(lifecycle);
        this.listener = listener;
    }

    @Override
    public void onSuccess(InsertInfoResultModel resultModel) {
        listener.holder.setVisible(R.id.item_personal_msg_tv_status_2, true);
        listener.holder.setVisible(R.id.item_personal_msg_tv_status_1, false);
        listener.holder.setVisible(R.id.item_personal_msg_tv_status_2, true);
        listener.holder.setVisible(R.id.item_personal_msg_tv_status_1, false);
        listener.holder.setText2(R.id.item_personal_msg_tv_status_2,
                listener.adapter.fragment.getResources().getString(R.string.refused));
    }
}
