/*
 * Binds each ItemViewBean from the list supplied at construction into a settings row, putting its
 * title and icon resource into the same two view ids that the menu rows use.
 */
package app.teaching.appointment;

import android.content.Context;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.ItemViewBean;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;

public class MineSettingsAdapter extends BaseRecyclerAdapter<ItemViewBean> {

    public MineSettingsAdapter(int layoutId, Context context, List<ItemViewBean> mDatas) {
        super(layoutId, context, mDatas);
    }

    @Override
    public void covert(BaseViewHolder holder, ItemViewBean entity, int position) {
        holder.setText2(R.id.item_mine_view_tv_title, entity.title);
        holder.setImageResource(R.id.item_mine_view_iv_icon,entity.iconResId);
    }
}
