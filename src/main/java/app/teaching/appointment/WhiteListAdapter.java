/*
 * Shows the user's whitelisted groups with cover, name, type, language, participant count and live
 * status, and supports a multi-select edit mode. Selection is kept in selectedList and matched by
 * group id rather than object identity, through containsGroup and removeGroup. In edit mode, each
 * bound row shows a checkbox and gets a WhiteListCheckListener that toggles its entry. setEditMode
 * clears the selection and rebinds every row, so entering or leaving edit mode starts with nothing
 * selected.
 */
package app.teaching.appointment;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.home.MessageGroupEntity;
import com.pelvelin.base_lib.model.personal.WhiteListModel;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter2;
import app.net.ApiClient;
import app.common.CommonUtils;
import app.base.util.AppSettings;
import app.base.util.JsonUtils;
import app.base.util.image.ImageLoader;

public class WhiteListAdapter extends BaseRecyclerAdapter2<WhiteListModel.WhiteListEntity> {

    /**
     * Read by convert on each bind to decide checkbox visibility and click handling. Change it
     * through setEditMode so that rows are rebound.
     */
    public boolean editMode = false;
    /**
     * Selected entries, which WhiteListCheckListener adds and removes directly. That toggle never
     * adds a second entry with a group id already present.
     */
    public List<WhiteListModel.WhiteListEntity> selectedList = new ArrayList<>();

    public WhiteListAdapter(int layoutId, Context context) {
        super(layoutId, context);
    }

    public List<WhiteListModel.WhiteListEntity> getSelectedList() {
        return selectedList;
    }

    public final boolean containsGroup(List<WhiteListModel.WhiteListEntity> list, WhiteListModel.WhiteListEntity entity) {
        // A null or empty list contains nothing; otherwise a linear scan compares group ids.
        if (list == null || list.size() == 0) return false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getGroup_id() == entity.getGroup_id()) return true;
        }
        return false;
    }

    @Override
    public void convert(BaseViewHolder holder, WhiteListModel.WhiteListEntity entity, int position) {
        WhiteListModel.WhiteListEntity.MapBeanX mapBeanX = entity.getMap();
        // Without map data or group info, the method returns before binding any field.
        if (mapBeanX == null) return;
        MessageGroupEntity messageGroupEntity = mapBeanX.getGroupInfo();
        if (messageGroupEntity == null) return;
        String groupCoverUri = messageGroupEntity.getFaceUrl();
        String groupName = messageGroupEntity.getGroup_name();
        String levelType = messageGroupEntity.getType();
        // The language code is shown as a localized language name only when translation is enabled
        // and the code is not blank; otherwise the raw value appears.
        String language = messageGroupEntity.getLanguage();
        int personNum = messageGroupEntity.getNumber_participants();
        //封面
        ImageLoader.loadImage(context, groupCoverUri, (CircleImageView) holder.findView(R.id.item_my_white_list_iv_cover));
        //标题
        holder.setText2(R.id.item_my_white_list_groupName, groupName);
        //类型图标和等级
        CommonUtils.setGroupType(context, levelType,
                (ImageView) holder.findView(R.id.item_my_white_list_iv_groupType), (TextView) holder.findView(R.id.item_my_white_list_tv_groupType));
        //语言
        holder.setText2(R.id.item_my_white_list_tv_language, AppSettings.getInstance().shouldTranslate()
                && !JsonUtils.isBlank(language) ? JsonUtils.getLanguageName(context, language) : language);
        //人数
        holder.setText2(R.id.item_my_white_list_tv_personNum,
                String.format(context.getResources().getString(R.string.Number_participants), String.valueOf(personNum)));

        int state = messageGroupEntity.getStatus();//1播放中 2已结束
        if (state == 1) {
            CommonUtils.setText(context, R.string.broadcasting, holder, R.id.item_my_white_list_tv_status);
        } else if (state == 2) {
            // An ended group shows its show time when present, otherwise the "over" text. Statuses
            // other than 1 and 2 clear the status text.
            String showTime = messageGroupEntity.getShow_time();
            if (TextUtils.isEmpty(showTime))
                CommonUtils.setText(context, R.string.over, holder, R.id.item_my_white_list_tv_status);
            else
                holder.setText2(R.id.item_my_white_list_tv_status, showTime);
        } else {
            holder.setText2(R.id.item_my_white_list_tv_status, "");
        }
        //选中状态
        ImageView checkBox = (ImageView) holder.findView(R.id.item_my_white_list_iv_checkbox);
        // Every bind shows whether the row is selected; a tap switches the icon.
        checkBox.setImageResource(containsGroup(selectedList, entity) ? R.mipmap.check_state : R.mipmap.uncheck_state);
        // The checkbox is only visible in edit mode, though its image is set on every bind.
        holder.setVisible(R.id.item_my_white_list_iv_checkbox, editMode);


        // Outside edit mode the listener is cleared, so a reused row cannot toggle the selection.
        if (editMode) {
            holder.itemView.setOnClickListener(new WhiteListCheckListener(this, entity, checkBox));
        } else {
            holder.itemView.setOnClickListener(null);
        }
    }

    public final void removeGroup(List<WhiteListModel.WhiteListEntity> list, WhiteListModel.WhiteListEntity entity) {
        // A null list or entity is a no-op. Only the first entry with the same group id is
        // removed, through the iterator so the list is not changed under a running loop.
        if (list == null || entity == null) return;
        Iterator<WhiteListModel.WhiteListEntity> iterator = list.iterator();
        while (iterator.hasNext()) {
            WhiteListModel.WhiteListEntity temp = iterator.next();
            if (temp.getGroup_id() == entity.getGroup_id()) {
                iterator.remove();
                break;
            }
        }
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Because the selection is cleared before notifyDataSetChanged, every rebound row shows
        // unchecked in the new mode.
        if (selectedList != null) selectedList.clear();
        notifyDataSetChanged();
    }
}
