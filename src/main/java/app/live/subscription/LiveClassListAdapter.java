/*
 * Binds each user class in the live subscription list to a row showing the group face image, group
 * type icon, group name, reworked title, start-end time range and a checkbox. Single selection is
 * kept in selectedPositions, which is shared with the LiveClassItemClickListener that each bound
 * row gets, and convert reads it to draw the checkbox. The adapter keeps the LiveClassListCallback
 * that created it, so listeners can reach the activity.
 */
package app.live.subscription;

import android.content.Context;
import android.text.TextUtils;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.util.DateUtils;
import app.base.util.image.ImageLoader;
import app.classroom.ui.title.TitleSplitter;
import app.common.CommonUtils;
import app.net.ApiClient;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.home.MessageGroupEntity;
import com.pelvelin.base_lib.model.personal.UserClassListModel.UserClassEntity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程列表适配器
 */
public class LiveClassListAdapter extends BaseRecyclerAdapter2<UserClassEntity> {
    /**
     * Creating callback; item listeners use its activity field to record the chosen class.
     */
    public final LiveClassListCallback parentCallback;
    /**
     * Adapter positions of selected rows; the item click listener keeps this list to at most one
     * entry.
     */
    public List<Integer> selectedPositions = new ArrayList<>();

    /**
     * isOpenLoadMore and the layout id are passed straight to BaseRecyclerAdapter2.
     */
    public LiveClassListAdapter(LiveClassListCallback parentCallback, int layoutResId, Context context, List<UserClassEntity> datas, boolean isOpenLoadMore) {
        super(layoutResId, context, datas, isOpenLoadMore);
        this.parentCallback = parentCallback;
    }

    @Override
    public void convert(BaseViewHolder holder, UserClassEntity userClass, int position) {
        // The checkbox is reset first because holders are reused. Rows whose map or group info is
        // null keep only this reset and get no click listener.
        holder.setImageResource(R.id.item_live_class_iv_checkbox, R.mipmap.uncheck_state);

        UserClassEntity.MapBean mapBean = userClass.getMap();
        if (mapBean != null) {
            MessageGroupEntity messageGroupEntity = mapBean.getGroupinfo();
            if (messageGroupEntity != null) {
                if (messageGroupEntity.getFaceUrl() != null) {
                    CircleImageView headView = (CircleImageView) holder.findView(R.id.item_live_class_iv_head);
                    ImageLoader.loadImage(context, messageGroupEntity.getFaceUrl(), headView);
                }

                int groupType = ApiClient.getGroupTypeIcon(messageGroupEntity.getType());
                // -1 means getGroupTypeIcon has no icon for this type, and the image view is left
                // as it is.
                if (groupType != -1) {
                    holder.setImageResource(R.id.item_live_class_iv_grouptype, groupType);
                }
                // An empty or null group name is shown as an empty string.
                holder.setText2(R.id.item_live_class_tv_groupName,
                        TextUtils.isEmpty(messageGroupEntity.getGroup_name()) ? "" : messageGroupEntity.getGroup_name());

                String title = userClass.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    // Only titles that split into exactly two parts on "/" are rebuilt. For "A/B",
                    // TitleSplitter gets both parts and the text becomes builderOf(splitter), then
                    // secondPart, "/", lastPart. "A/B/C" or a title without "/" is shown
                    // unchanged.
                    String[] titleParts = title.split("/");
                    if (titleParts != null && titleParts.length == 2) {
                        TitleSplitter splitter = new TitleSplitter(context, titleParts);
                        title = CommonUtils.builderOf(splitter).append(splitter.secondPart).append("/").append(splitter.lastPart).toString();
                    }
                }
                // The title is wrapped in # marks; for example "Math" becomes "#Math#".
                holder.setText2(R.id.item_live_class_tv_title, "#" + title + "#");

                // Both times are formatted with the same pattern and then joined with a single
                // hyphen.
                String startTime = DateUtils.formatDate(userClass.getStart_time(), "yyyy-MM-dd HH:mm:ss", "");
                String endTime = DateUtils.formatDate(userClass.getEnd_time(), "yyyy-MM-dd HH:mm:ss", "");
                holder.setText2(R.id.item_live_class_tv_duration, new StringBuilder(startTime).append("-").append(endTime).toString());

                // The checkbox is set again from selectedPositions, replacing the reset above, so
                // after notifyDataSetChanged the drawn state follows the list.
                if (selectedPositions.contains(position)) {
                    holder.setImageResource(R.id.item_live_class_iv_checkbox, R.mipmap.check_state);
                } else {
                    holder.setImageResource(R.id.item_live_class_iv_checkbox, R.mipmap.uncheck_state);
                }
                // Each bind makes a new listener that captures this row's position, holder and
                // entity.
                holder.itemView.setOnClickListener(new LiveClassItemClickListener(this, position, holder, userClass));
            }
        }
    }
}
