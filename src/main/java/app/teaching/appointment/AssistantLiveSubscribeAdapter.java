/*
 * Fills one row per open class with the class title, its time span and its class group's name and
 * avatar. A tap on the subscribe button goes to an UnsubscribeClickListener that holds this
 * adapter and the row's class.
 */
package app.teaching.appointment;

import android.content.Context;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.home.MessageGroupEntity;
import com.pelvelin.base_lib.model.personal.UserClassListModel.UserClassEntity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

import app.adapter.BaseViewHolder;
import app.base.ui.adapter.BaseMultiItemAdapter;
import app.base.util.DateUtils;
import app.base.util.image.ImageLoader;

/**
 * The open classes a student can subscribe to (OpenClassSubscribeFragment): a row a class, with
 * its class group and times, and a button that asks to subscribe (UnsubscribeClickListener).
 */
public class AssistantLiveSubscribeAdapter extends BaseMultiItemAdapter<UserClassEntity> {

    public AssistantLiveSubscribeAdapter(int layoutId, Context context) {
        super(layoutId, context);
    }

    @Override
    public void convert(BaseViewHolder holder, UserClassEntity item, int position) {
        holder.setText2(R.id.item_assistant_live_to_subscribe_tv_title, item.getTitle());
        // Both times are read with the full pattern, but only the start keeps its day. A class
        // from 09:00:00 to 10:30:00 reads as its day, then 09:00-10:30, and a class ending on a
        // later day still shows only the end's clock time.
        holder.setText2(R.id.item_assistant_live_to_subscribe_tv_time,
                DateUtils.formatDate(item.getStart_time(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm")
                        + "-" + DateUtils.formatDate(item.getEnd_time(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
        // A class without a map counts the same as one without group info.
        MessageGroupEntity group = item.getMap() == null ? null : item.getMap().getGroupinfo();
        if (group != null) {
            holder.setText2(R.id.item_assistant_live_to_subscribe_tv_group, group.getGroup_name());
            ImageLoader.loadImage(context, group.getFaceUrl(), (CircleImageView) holder.findView(R.id.item_assistant_live_to_subscribe_iv_head));
        } else {
            holder.setText2(R.id.item_assistant_live_to_subscribe_tv_group, "");
            ((CircleImageView) holder.findView(R.id.item_assistant_live_to_subscribe_iv_head)).setImageDrawable(null);
        }
        holder.setOnClickListener2(R.id.item_assistant_live_to_subscribe_tv_subscribe, new UnsubscribeClickListener(this, item));
    }
}
