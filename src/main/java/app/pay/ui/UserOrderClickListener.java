/*
 * Opens the detail screen for one history entry when its row is tapped. It passes the entry under
 * KEY_INFO_DETAIL through the adapter's activity.
 */
package app.pay.ui;

import android.view.View;

import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.me.activity.pay.CatCoinDetailActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.im.OrderDetailListModel;

public class UserOrderClickListener extends SafeClickListener {
    public final CatCoinDetailAdapter adapter;
    /**
     * This listener is created in CatCoinDetailAdapter.convert on every bind, so it always refers
     * to the entry the row was last bound with.
     */
    public final OrderDetailListModel.OrderDetailEntity.UserOrderEntity entity;

    public UserOrderClickListener(CatCoinDetailAdapter adapter, OrderDetailListModel.OrderDetailEntity.UserOrderEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onSingleClick(View v) {
        adapter.activity.startActivity(CatCoinDetailActivity.class, new ExtraEntity("KEY_INFO_DETAIL", entity));
    }
}
