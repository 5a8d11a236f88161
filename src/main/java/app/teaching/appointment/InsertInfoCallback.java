/*
 * On a successful response, shows a fixed "success" toast in the context of the adapter reached
 * through the owning GiftSendCallback. The InsertInfoResultModel cast is the only use of the
 * result.
 */
package app.teaching.appointment;

import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.util.ToastUtils;

public class InsertInfoCallback extends HttpCallback {
    public final GiftSendCallback owner;

    public InsertInfoCallback(GiftSendCallback owner, BaseView view) {
        super(view);
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        InsertInfoResultModel resultModel = (InsertInfoResultModel) result;
        ToastUtils.show(owner.adapter.context, "success");
    }
}
