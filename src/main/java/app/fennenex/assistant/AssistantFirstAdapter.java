package app.fennenex.assistant;

import android.content.Context;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;

import com.jaltelin.qmore.module.me.activity.fennenex.AssistantClassArrangeActivity;

import java.util.List;

/**
 * Week-row adapter. All row binding is delegated to AssistantClassArrangeActivity.bindItem, the
 * same as the other assistant adapters.
 */
public class AssistantFirstAdapter extends BaseRecyclerAdapter<String> {
    public final AssistantClassArrangeActivity activity;

    /**
     * Only assistantClassArrangeActivity is kept. The Context goes to the base adapter.
     */
    public AssistantFirstAdapter(AssistantClassArrangeActivity assistantClassArrangeActivity, int item_week, Context activity, List<String> weeks) {
        super(item_week, activity, weeks);
        this.activity = assistantClassArrangeActivity;
    }

    @Override
    public void covert(BaseViewHolder holder, String week) {
        AssistantClassArrangeActivity.bindItem(activity, holder, week);
    }
}
