/*
 * Binds each ItemTvBean to a row by putting its title and content into two text views, with no
 * other logic or state.
 */
package app.teaching.appointment;

import android.content.Context;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.ItemTvBean;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;

import java.util.List;

public class ManagerCenterAdapter extends BaseRecyclerAdapter<ItemTvBean> {
    public ManagerCenterAdapter(int layoutId, Context context, List<ItemTvBean> list) {
        super(layoutId, context, list);
    }

    @Override
    public void covert(BaseViewHolder baseViewHolder, ItemTvBean itemTvBean, int position) {
        baseViewHolder.setText2(R.id.item_mine_manager_center_tv_title, itemTvBean.title);
        baseViewHolder.setText2(R.id.item_mine_manager_center_tv_content, itemTvBean.content);
    }
}
