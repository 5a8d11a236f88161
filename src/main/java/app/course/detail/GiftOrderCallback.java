/*
 * Handles a gift-order response by building a new GiftAdapter with the no-data layout and filling
 * it with the returned orders. The adapter is attached to the holder's RecyclerView only when that
 * view exists. Otherwise it is filled but not shown. Each success replaces the previous adapter.
 */
package app.course.detail;

import app.api.HttpCallback;
import app.base.adapter.BaseRecyclerAdapter2;
import app.ui.BaseView;
import app.course.detail2.CourseSectionHolder;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.UserOrderModel;

import java.util.List;

public class GiftOrderCallback extends HttpCallback {
    public final CourseDetailAdapter owner;
    public final CourseSectionHolder holder;

    public GiftOrderCallback(CourseDetailAdapter owner, BaseView baseView, CourseSectionHolder holder) {
        super(baseView);
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object result) {
        UserOrderModel model = (UserOrderModel) result;
        List<UserOrderModel.UserOrderEntity> list = model.getData();
        BaseRecyclerAdapter2<UserOrderModel.UserOrderEntity> adapter = new GiftAdapter(R.layout.item_dynamic_detail_gift, owner.context, R.layout.layout_no_data);
        if (holder.recyclerView != null) {
            holder.recyclerView.setAdapter(adapter);
        }
        adapter.setData(list);
    }
}
