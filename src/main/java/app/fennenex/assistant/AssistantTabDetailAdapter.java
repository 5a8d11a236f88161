/*
 * Binds a list of string titles into recycled rows by writing each title into the row's content
 * text view. It keeps no state of its own and leaves inflation and list handling to
 * BaseRecyclerAdapter.
 */
package app.fennenex.assistant;

import android.content.Context;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.fennenex.AssistantSettledActivity;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;

public class AssistantTabDetailAdapter extends BaseRecyclerAdapter<String> {

    public AssistantTabDetailAdapter(AssistantSettledActivity activity, int itemID,
                                     Context context, List<String> datas) {
        super(itemID, context, datas);
    }

    @Override
    public void covert(BaseViewHolder holder, String title, int position) {
        holder.setText2(R.id.item_assistant_tab_detail_tv_content, title);
    }

}
