/*
 * Single-column order list queried either by user or by mechanism, using ids read from the
 * fragment arguments. initView decides which id is sent. The refresh and load-more requests both
 * pass the resulting pair with the current page and page size, and differ only in whether their
 * callback replaces or appends the adapter data. Items are spaced 12 dp apart, and any activity
 * result reloads the list.
 */
package app.order.list;

import android.content.Intent;
import ui.display.DisplayUtil;
import android.os.Bundle;
import android.text.TextUtils;

import app.base.ui.fragment.BaseAdapterFragment;
import app.order.pay.MineOrderAdapter;
import app.net.ApiClient;

import com.jaltelin.qmore.R;

public class MechanismOrderFragment extends BaseAdapterFragment<MineOrderAdapter> {

    public String userId;

    public String mechanismId;

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public int getSpace() {
        return DisplayUtil.dpToPx(getContext(), 12.0f);
    }

    @Override
    public int getBackgroundColor() {
        return getResources().getColor(R.color.color_eeeeee);
    }

    @Override
    public void initView() {
        super.initView();
        Bundle arguments = getArguments();
        userId = arguments.getString("user_id");
        mechanismId = arguments.getString("mechanism_id");
        // a mechanism id takes precedence over the user id
        if (!TextUtils.isEmpty(mechanismId)) {
            // For example, user_id "u1" with mechanism_id "m7" sends a null user id and "m7"; when
            // mechanism_id is null or empty, "u1" is sent with it.
            userId = null;
        }
    }

    @Override
    public void doRefresh() {
        // The third argument is null in both requests, and page number comes before page size.
        ApiClient.getMechanismOrders(userId, mechanismId, null, getCurrentPage(), getPageSize(), new MechanismRefreshCallback(this, null));
    }

    @Override
    public void doLoadMore() {
        ApiClient.getMechanismOrders(userId, mechanismId, null, getCurrentPage(), getPageSize(), new MechanismLoadMoreCallback(this, null));
    }

    @Override
    public void initData() {
        triggerAutoRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        triggerAutoRefresh();
    }

    @Override
    public MineOrderAdapter createAdapter() {
        return new MineOrderAdapter(R.layout.item_mine_order, getContext(), this);
    }
}
