/*
 * Stores the gift list from a successful gift request on the owning GiftHolder, replacing any list
 * it held before.
 */
package app.teaching.appointment;

import com.pelvelin.base_lib.model.im.GiftModel;

import app.api.HttpCallback;
import app.ui.BaseView;

public class GiftCallback2 extends HttpCallback {

    private final GiftHolder owner;

    public GiftCallback2(GiftHolder giftHolder, BaseView baseView) {
        super(baseView);
        owner = giftHolder;
    }

    @Override
    public void onSuccess(Object source) {
        GiftModel giftModel = (GiftModel) source;
        owner.giftList = giftModel.getData();
    }
}
