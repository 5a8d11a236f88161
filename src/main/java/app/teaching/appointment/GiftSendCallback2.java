/*
 * Handles the server reply to a gift send: on success it shows a plain toast, using the context of
 * the GiftHolder that owns the sending GiftSendListener.
 */
package app.teaching.appointment;

import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.base.util.ToastUtils;
import app.ui.BaseView;

/**
 * 送礼 回调
 */
public class GiftSendCallback2 extends HttpCallback<InsertInfoResultModel> {
    public final GiftSendListener owner;

    public GiftSendCallback2(GiftSendListener giftSendListener, BaseView view) {
        super(view);
        this.owner = giftSendListener;
    }

    @Override
    public void onSuccess(InsertInfoResultModel response) {
        ToastUtils.showMessage(owner.owner.context, "success");
    }
}
