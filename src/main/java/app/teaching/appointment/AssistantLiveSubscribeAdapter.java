package app.teaching.appointment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.home.MessageGroupEntity;
import com.pelvelin.base_lib.model.personal.UserClassListModel;

import app.adapter.BaseViewHolder;
import app.base.ui.adapter.BaseMultiItemAdapter;
import app.base.util.DateUtils;
import app.classroom.ui.title.TitleSplitter;
import app.common.CommonUtils;

/**
 * 可订阅的公开课: the open classes a user can subscribe to, one a row (title, class group, time)
 * with a subscribe button; with none, the layout's empty text shows.
 */
public class AssistantLiveSubscribeAdapter extends BaseMultiItemAdapter<UserClassListModel.UserClassEntity> {

    public AssistantLiveSubscribeAdapter(int layoutId, Context context) {
        super(layoutId, context);
    }

    @Override
    public boolean isGroupHeader(int position) {
        return false;
    }

    @Override
    public void hideItemLayout(View itemView) {
        itemView.findViewById(R.id.item_assistant_live_to_subscribe_ll_content).setVisibility(View.GONE);
        itemView.findViewById(R.id.item_assistant_live_to_subscribe_tv_empty).setVisibility(View.VISIBLE);
    }

    @Override
    public void convert(BaseViewHolder holder, UserClassListModel.UserClassEntity item, int position) {
        String title = item.getTitle();
        if (!TextUtils.isEmpty(title)) {
            // A two-part title ("Topic/Travel") is shown in the app's language.
            String[] titles = title.split("/");
            if (titles.length == 2) {
                TitleSplitter splitter = new TitleSplitter(context, titles);
                title = splitter.first + "/" + splitter.second;
            }
        }
        holder.setText2(R.id.item_assistant_live_to_subscribe_tv_title, title);
        MessageGroupEntity group = item.getMap() == null ? null : item.getMap().getGroupinfo();
        holder.setText2(R.id.item_assistant_live_to_subscribe_tv_group, group == null ? "" : group.getGroup_name());
        String format = "yyyy-MM-dd HH:mm:ss";
        holder.setText2(R.id.item_assistant_live_to_subscribe_tv_time, DateUtils.formatDate(item.getStart_time(), format, "yyyy-MM-dd HH:mm")
                + "-" + DateUtils.formatDate(item.getEnd_time(), format, "HH:mm"));
        holder.setOnClickListener2(R.id.item_assistant_live_to_subscribe_tv_subscribe, new UnsubscribeClickListener(this, item));
    }
}
