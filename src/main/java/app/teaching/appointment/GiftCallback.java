/*
 * On success, casts the response to GiftModel and replaces the owning GiftContributionAdapter's
 * giftList with its data, so later reads of that field see the new list.
 */
package app.teaching.appointment;

import com.pelvelin.base_lib.model.im.GiftModel;

import app.api.HttpCallback;
import app.ui.BaseView;

public class GiftCallback extends HttpCallback {
    public final GiftContributionAdapter owner;

    public GiftCallback(GiftContributionAdapter owner, BaseView view) {
        super(view);
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        GiftModel giftModel = (GiftModel) result;
        owner.giftList = giftModel.getData();
    }
}
