/*
 * Lays out help-center tiles two per row, sized from the screen width, each showing its
 * ItemViewBean's title and icon.
 */
package app.teaching.appointment;

import android.content.Context;
import android.widget.LinearLayout;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.ItemViewBean;

import java.util.List;

import app.adapter.BaseViewHolder;
import ui.display.DisplayUtil;
import app.base.adapter.BaseRecyclerAdapter;

public class HelpCenterAdapter extends BaseRecyclerAdapter<ItemViewBean> {
    public HelpCenterAdapter(int layoudId, Context mContext, List<ItemViewBean> list){
        super(layoudId,mContext,list);
    }
    @Override
    public void covert( BaseViewHolder baseViewHolder, ItemViewBean itemViewBean, int position){
        LinearLayout ll = (LinearLayout) baseViewHolder.findView(R.id.item_help_center_ll);
        // Width is what is left after three 16dp gaps, split in two. At 1080px and 3x density that
        // is (1080 - 144) / 2 = 468px. The height that follows is 468 * 168 / 185 = 424px with
        // integer division.
        ll.getLayoutParams().width = (DisplayUtil.getScreenWidth(context) - DisplayUtil.dp2px(context, 16.0F) * 3) / 2;
        // 宽:高 = 185:168
        ll.getLayoutParams().height = ll.getLayoutParams().width * 24 * 7 / 185;
        baseViewHolder.setText2(R.id.item_help_center_tv_title, itemViewBean.title);
        baseViewHolder.setImageResource(R.id.item_help_center_iv_icon, itemViewBean.iconResId);

    }

}
