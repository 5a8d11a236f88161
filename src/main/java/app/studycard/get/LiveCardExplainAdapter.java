/*
 * Binds each explanation string for the live-class study card into the content text view of its
 * list row, one string per row.
 */
package app.studycard.get;

import android.content.Context;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.fragment.studycard.LiveClassStudyCardGetFragment;

import app.adapter.BaseViewHolder;

import app.base.adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 *
 * 直播课学习卡说明列表的适配器<br/>
 */
public class LiveCardExplainAdapter extends BaseRecyclerAdapter<String> {

    /**
     * Hands only the row layout, context and explanation list to the base adapter, which then
     * passes each string with its position to covert.
     */
    public LiveCardExplainAdapter(LiveClassStudyCardGetFragment liveClassStudyCardGetFragment, int item_live_class_minute_card_explain, Context context, List<String> liveCardExplainList) {
        super(item_live_class_minute_card_explain, context, liveCardExplainList);
    }

    @Override
    public void covert(BaseViewHolder holder, String explain, int position) {
        // The string is set as given, with no formatting, so each entry appears verbatim.
        holder.setText(R.id.item_live_class_minute_card_explain_tv_content, explain);
    }
}
