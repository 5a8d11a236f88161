/*
 * Binds each string in a recycler list to the content text view of its row.
 */
package app.pay.ui;

import android.content.Context;

import app.base.adapter.BaseRecyclerAdapter;
import app.adapter.BaseViewHolder;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.pay.VipMemberPayActivity;

import java.util.List;

/**
 * 小助手适配器
 */
public class AssistantDetailAdapter extends BaseRecyclerAdapter<String> {

    public AssistantDetailAdapter(VipMemberPayActivity activity, int layoutId, Context context, List datas) {
        // Only the layout id, context and data go to the base adapter, and this adapter keeps no
        // other state.
        super(layoutId, context, datas);
    }

    @Override
    public void covert(BaseViewHolder holder, String rightContent, int position) {
        // The position is ignored, so each row shows only its own string.
        holder.setText(R.id.item_assistant_tab_detail_tv_content, rightContent);
    }
}
