/*
 * Stores the gift list from a successful gift request on the note adapter as giftBeans, replacing
 * any earlier list; nothing is redrawn here.
 */
package app.dynamic.note;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.im.GiftModel;

public class GiftListCallback extends HttpCallback {
    public final NoteListAdapter host;

    public GiftListCallback(NoteListAdapter host, BaseView baseView) {
        super(baseView);
        this.host = host;
    }

    @Override
    public void onSuccess(Object result) {
        GiftModel giftModel = (GiftModel) result;
        host.giftBeans = giftModel.getData();
    }
}
