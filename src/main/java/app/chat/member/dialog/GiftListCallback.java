/*
 * Stores the gift catalogue fetched when MemberListAdapter is built in adapter.giftList. Until
 * this succeeds the list stays null, and the send-gift button only closes the dialog.
 */
package app.chat.member.dialog;

import com.pelvelin.base_lib.model.base.JsonListResult;
import com.pelvelin.base_lib.model.im.GiftModel;

import app.api.HttpCallback;
import app.ui.BaseView;

public class GiftListCallback extends HttpCallback {
    public final MemberListAdapter adapter;

    public GiftListCallback(MemberListAdapter adapter, BaseView baseView) {
        super(baseView);
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(Object data) {
        JsonListResult model = (GiftModel) data;
        adapter.giftList = model.getData();
    }
}
