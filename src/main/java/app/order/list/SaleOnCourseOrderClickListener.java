/*
 * Opens the detail screen for a tapped sale-on-course order. It reaches the fragment through the
 * refresh callback that installed this listener.
 */
package app.order.list;

import android.view.View;

import app.base.adapter.BaseRecyclerAdapter2;

import com.jaltelin.qmore.module.me.activity.order.SaleOnCourseOrderDetailActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.order.SaleOnCourseOrderModel;

public class SaleOnCourseOrderClickListener implements BaseRecyclerAdapter2.OnItemClickListener2{
    public final SaleOnCourseRefreshCallback callback;

    public SaleOnCourseOrderClickListener(SaleOnCourseRefreshCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onItemClick(View v, Object itemData) {
        // The cast assumes every item in the adapter is a sale-on-course entity.
        SaleOnCourseOrderModel.SaleOnCourseOrderEntity e = (SaleOnCourseOrderModel.SaleOnCourseOrderEntity) itemData;
        // The entity travels under the "data" key. Request code 100 is the value
        // BaseSaleOnCourseOrderFragment.onActivityResult checks before it refreshes, so coming
        // back from details reloads the list.
        callback.fragment.startActivityForResult(SaleOnCourseOrderDetailActivity.class,
                new ExtraEntity("data", e), 100);
    }

    @Override
    public void onItemLongClick(View v, Object itemData) {
        SaleOnCourseOrderModel.SaleOnCourseOrderEntity e = (SaleOnCourseOrderModel.SaleOnCourseOrderEntity) itemData;
    }
}
