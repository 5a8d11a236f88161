/*
 * Handles the final step of MemberListAdapter.sendGift: when the server confirms, it shows the
 * Send_successfully toast in the adapter's context.
 */
package app.chat.member.dialog;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.common.CommonUtils;

public class GiftSendCallback extends HttpCallback {
    public final MemberListAdapter adapter;

    public GiftSendCallback(MemberListAdapter adapter, BaseView baseView) {
        super(baseView);
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(Object data) {
        InsertInfoResultModel model = (InsertInfoResultModel) data;
        CommonUtils.showToast(adapter.context, R.string.Send_successfully, adapter.context);
    }
}
