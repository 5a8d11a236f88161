package app.teaching.appointment;

import android.view.View;

import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.UserOrderEntity;

/**
 * 订单 点击
 */
public class OrderClickListener implements View.OnClickListener {
    public final UserInfoEntity userInfo;
    public final UserOrderEntity order;
    public final GiftHolder owner;

    public OrderClickListener(GiftHolder owner, UserInfoEntity userInfo, UserOrderEntity order) {
        this.owner = owner;
        this.userInfo = userInfo;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        // Passes userInfo and the order id to GiftHolder.openOrder. order must be non-null.
        owner.openOrder(userInfo,order.getId());
    }
}
