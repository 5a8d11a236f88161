/*
 * Shows the benefit strings of the assistant study card screen, writing one string per row into a
 * single text view.
 */
package c.f.a.a.d.a.cytalia.studycardbuy;

import android.content.Context;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.cytaLia.ChildPager.AssistantStudyCardBuyActivity;

import app.base.adapter.BaseRecyclerAdapter;
import app.adapter.BaseViewHolder;

import java.util.List;

/**
 * Tab权益适配器
 *
 */
public class AssistantTabAdapter extends BaseRecyclerAdapter<String> {

    public AssistantTabAdapter(AssistantStudyCardBuyActivity assistantStudyCardBuyActivity,
                                     int bodyResId, Context context, List<String> body) {
        super(bodyResId, context, body);
    }

    @Override
    public void covert(BaseViewHolder holder, String equity, int pos) {
        // The row depends only on the string, so the position argument is not used here.
        holder.setText2(R.id.item_assistant_tab_detail_tv_content,equity);
    }

}
