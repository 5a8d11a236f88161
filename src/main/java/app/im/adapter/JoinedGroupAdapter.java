/*
 * Binds rows for groups the user has joined. Each item carries a group and a user in its map.
 * convert first rebuilds the group's map so that it holds only that user. It then fills the type
 * icon, name, label, language, participant count, avatar and live status, and attaches a
 * GroupInfoClickListener that opens the group. The group entity is changed in place, so any other
 * holder of that object sees the new map.
 */
package app.im.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import app.net.ApiClient;

import app.base.util.AppSettings;
import app.base.util.JsonUtils;
import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.home.MessageGroupEntity;
import com.pelvelin.base_lib.model.im.MyMessageJoinGroupModel;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

import app.base.adapter.BaseRecyclerAdapter2;
import app.adapter.BaseViewHolder;
import app.base.util.image.ImageLoader;
import app.common.CommonUtils;

/**
 * 已加入群组列表适配器
 */
public class JoinedGroupAdapter extends BaseRecyclerAdapter2<MyMessageJoinGroupModel.MyMessageJoinGroupEntity> {

    public JoinedGroupAdapter(int layoutResId, Context context) {
        super(layoutResId, context);
        // The user data is refreshed once, when the adapter is created, not on each bind.
        UserManager.refresh();
    }

    @Override
    public void convert(BaseViewHolder holder, MyMessageJoinGroupModel.MyMessageJoinGroupEntity entity, int position) {
        // 获取群组和用户信息
        MessageGroupEntity messageGroupEntity = entity.getMap().getGroupinfo();
        UserInfoEntity userInfoEntity = entity.getMap().getUserinfo();
        // Any earlier map on the group is discarded. Each bind builds a new MapBean containing
        // only the item's userinfo, so binding the same item again yields the same result.
        MessageGroupEntity.MapBean mapBean = new MessageGroupEntity.MapBean();
        mapBean.setUserinfo(userInfoEntity);
        messageGroupEntity.setMap(mapBean);

        // 设置群组类型图标和文字
        ApiClient.setGroupIcon(
            context,
            messageGroupEntity.getType(),
            (ImageView) holder.findView(R.id.cross_border_iv_live_type2),
            (TextView) holder.findView(R.id.cross_border_tv_live_type)
        );

        // 基本信息设置
        holder.setText2(R.id.cross_border_tv_group_name, messageGroupEntity.getGroup_name());
        holder.setText2(R.id.cross_border_tv_theme, messageGroupEntity.getLabel());

        // 处理语言显示（支持翻译）
        String language = messageGroupEntity.getLanguage();
        // The setting is read on every bind, so turning translation on or off changes a row the
        // next time it is bound.
        boolean translateEnabled = AppSettings.getInstance().isTranslateEnabled();
        
        // The language code goes through JsonUtils.translate only when translation is on and the
        // code is non-empty. Otherwise the raw value is shown as is, even if it is null or empty.
        holder.setText2(
            R.id.cross_border_tv_language,
            translateEnabled && !JsonUtils.isEmpty(messageGroupEntity.getLanguage()) ? 
                JsonUtils.translate(context, messageGroupEntity.getLanguage()) : 
                language
        );

        // 设置参与人数
        holder.setText2(
            R.id.cross_border_ll_total,
            String.format(
                context.getResources().getString(R.string.Number_participants),
                String.valueOf(messageGroupEntity.getNumber_participants())
            )
        );

        // 加载头像
        ImageLoader.load(
            context,
            messageGroupEntity.getFaceUrl(),
            (CircleImageView) holder.findView(R.id.cross_border_roundIv)
        );

        // 处理状态显示
        if (messageGroupEntity.getStatus() == 1) {
            // 直播中
            CommonUtils.setTextRes(context, R.string.broadcasting, holder, R.id.cross_border_tv_live_status2);
        } else if (messageGroupEntity.getStatus() == 2) {
            // 已结束
            String showTime = messageGroupEntity.getShow_time();
            // For status 2, a null or empty show_time falls back to the over string. Status 1
            // shows broadcasting, and any other status clears the field.
            if (TextUtils.isEmpty(showTime)) {
                CommonUtils.setTextRes(context, R.string.over, holder, R.id.cross_border_tv_live_status2);
            } else {
                holder.setText2(R.id.cross_border_tv_live_status2, showTime);
            }
        } else {
            holder.setText2(R.id.cross_border_tv_live_status2, "");
        }

        // 特殊类型处理
        if ("voice_chat".equals(messageGroupEntity.getType()) || 
            "realtime_video".equals(messageGroupEntity.getType()) || 
            "realtime_voice".equals(messageGroupEntity.getType())) {
            // These three types overwrite whatever status was just set with an empty string. A
            // voice_chat group with status 1 therefore shows no broadcasting text.
            holder.setText2(R.id.cross_border_tv_live_status2, "");
        }

        // 设置点击事件
        holder.itemView.setOnClickListener(new GroupInfoClickListener(this, messageGroupEntity));
    }
}
