/*
 * Shows each string of its list as the content text of one row.
 */
package app.mine.member;

import android.content.Context;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.member.NoMemberActivity;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;

/**
 * describe:adapter for member rights and duties
 */
public class NoMemberDetailAdapter extends BaseRecyclerAdapter<String> {

    public NoMemberDetailAdapter(NoMemberActivity activity, int itemLayout, Context context, List<String> list) {
        super(itemLayout, context, list);

    }

    @Override
    public void covert(BaseViewHolder holder, String data, int position) {
        // The string is set as it is, so each row's text matches one list entry.
        holder.setText2(R.id.item_assistant_tab_detail_tv_content, data);
    }
}
