/*
 * Binds message groups into selectable rows and keeps the chosen groups in selectedGroups. Groups
 * are matched by group_id rather than by object identity. Each bind redraws the checkmark from
 * selectedGroups and attaches a fresh GroupSelectListener. That listener adds or removes the
 * clicked group through containsGroup and removeGroup. getSelectedGroups returns this same list
 * object, so callers see later clicks.
 */
package app.teaching.appointment;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.home.MessageGroupEntity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.adapter.BaseViewHolder;
import app.net.ApiClient;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.util.AppSettings;
import app.base.util.image.ImageLoader;
import app.base.util.JsonUtils;
import app.common.CommonUtils;

/**
 * 选择群 adapter
 */
public class GroupListAdapter extends BaseRecyclerAdapter2<MessageGroupEntity> {
    /**
     * Starts empty and holds groups in click order. Because matching uses group_id, a group
     * reloaded as a new object still shows as checked.
     */
    public List<MessageGroupEntity> selectedGroups = new ArrayList<>();

    public GroupListAdapter(int layoutId, Context mContext) {
        super(layoutId, mContext);
    }

    public List<MessageGroupEntity> getSelectedGroups() {
        return selectedGroups;
    }

    /**
     * 根据 group_id 判断群是否存在
     */
    public final boolean containsGroup(List<MessageGroupEntity> groups, MessageGroupEntity target) {
        // A null or empty list never matches.
        if (groups == null || groups.size() == 0) {
            return false;
        }
        for (int i = 0; i < groups.size(); i++) {
            MessageGroupEntity group = groups.get(i);
            String group_id_1 = group.getGroup_id();
            String group_id_2 = target.getGroup_id();
            // Every listed group needs a non-null group_id, since equals is called on it. A null
            // target id just fails to match. For example, two distinct objects both with id 12
            // match.
            if (group_id_1.equals(group_id_2)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void convert( BaseViewHolder baseViewHolder, MessageGroupEntity messageGroupEntity, int position){
        // 展示
        //群头像
        // 群名
        // 打钩
        String face_url = messageGroupEntity.getFaceUrl();
        String group_name = messageGroupEntity.getGroup_name();
        String type = messageGroupEntity.getType();
        int status = messageGroupEntity.getStatus();
        String language = messageGroupEntity.getLanguage();
        int number_participants = messageGroupEntity.getNumber_participants();

        CircleImageView view = (CircleImageView) baseViewHolder.findView(R.id.item_my_white_list_iv_cover);
        ImageLoader.load(context, face_url, view);

        baseViewHolder.setText2(R.id.item_my_white_list_groupName, group_name);

        // 群类型
        ImageView groupTypeIcon = (ImageView) baseViewHolder.findView(R.id.item_my_white_list_iv_groupType);
        TextView groupTypeText = (TextView) baseViewHolder.findView(R.id.item_my_white_list_tv_groupType);
        CommonUtils.setGroupType(context, type, groupTypeIcon, groupTypeText);

        // 显示翻译之后的语言版本
        String group_Language;

        // The language is translated only in Chinese mode and only when it is non-empty. Otherwise
        // the raw value is shown as it is.
        if (AppSettings.getInstance().isChinese() && !JsonUtils.isEmpty(language)) {
            group_Language = language;
            group_Language = JsonUtils.translateLanguage(context, group_Language);
        } else {
            group_Language = language;
        }
        baseViewHolder.setText2(R.id.item_my_white_list_tv_language, group_Language);

        // 参与人数, 并根据群直播状态做出显示
        baseViewHolder.setText2(R.id.item_my_white_list_tv_personNum, String.format(context.getResources().getString(R.string.Number_participants), String.valueOf(number_participants)));
        // Status 1 shows broadcasting. Status 2 shows show_time, or over when it is empty. Any
        // other status clears the text.
        if (status == 1) {
            CommonUtils.setTextRes(context, R.string.broadcasting, baseViewHolder, R.id.item_my_white_list_tv_status);
        } else if (status == 2) {
            String show_time = messageGroupEntity.getShow_time();
            if (TextUtils.isEmpty(show_time)) {
                CommonUtils.setTextRes(context, R.string.over, baseViewHolder, R.id.item_my_white_list_tv_status);
            } else {
                baseViewHolder.setText2(R.id.item_my_white_list_tv_status, show_time);
            }
        } else {
            baseViewHolder.setText2(R.id.item_my_white_list_tv_status, "");
        }

        // 支持勾选
        ImageView check_state = (ImageView) baseViewHolder.findView(R.id.item_my_white_list_iv_checkbox);
        // Each bind shows whether the group is selected. GroupSelectListener switches it, on click.
        check_state.setImageResource(containsGroup(selectedGroups, messageGroupEntity) ? R.mipmap.check_state : R.mipmap.uncheck_state);


        // A new listener is created per bind, so after recycling a click acts on the group now
        // shown in this row.
        baseViewHolder.itemView.setOnClickListener(new GroupSelectListener(this, messageGroupEntity, check_state));
    }

    /**
     * 将群从群列表中去除
     */
    public final void removeGroup(List<MessageGroupEntity> groups, MessageGroupEntity target) {
        // With a null or empty list there is nothing to remove.
        if (groups == null || groups.size() <= 0) {
        } else {
            // The iterator removes every entry with the target's group_id, so duplicates go too.
            // Removing inside a for-each loop would throw ConcurrentModificationException.
            Iterator<MessageGroupEntity> iterator = groups.iterator();
            while (iterator.hasNext()) {
                MessageGroupEntity group = iterator.next();
                String group_id_1 = group.getGroup_id();
                String group_id_2 = target.getGroup_id();
                if (group_id_1.equals(group_id_2)) {
                    iterator.remove();
                }
            }
        }
    }
}
