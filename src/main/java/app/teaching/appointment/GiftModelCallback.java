/*
 * HTTP callback tied to a GiftReceiveAdapter and a BaseView, which it hands to HttpCallback; on
 * success the payload is cast to GiftModel, so a payload of any other type throws
 * ClassCastException.
 */
package app.teaching.appointment;

import app.api.HttpCallback;
import app.ui.BaseView;
import com.pelvelin.base_lib.model.base.JsonListResult;
import com.pelvelin.base_lib.model.im.GiftModel;

public class GiftModelCallback extends HttpCallback {
    public final GiftReceiveAdapter adapter;

    public GiftModelCallback(GiftReceiveAdapter giftReceiveAdapter, BaseView baseView) {
        super(baseView);
        this.adapter = giftReceiveAdapter;
    }

    @Override
    public void onSuccess(Object data) {
        JsonListResult result = (GiftModel) data;
        result.getData();
    }
}
