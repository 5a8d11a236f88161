/*
 * Binds live-group rows from MessageGroupEntity items. A switch on the type string picks a label
 * string, a label colour and an icon. Unknown types instead hide the icon and show the raw
 * group_type text. iconResId carries that decision from the switch to the step that chooses
 * between icon and text, with -1 meaning no known type. The rest of the bind fills name, language,
 * participant count, avatar and status, and attaches a GroupEntityClickListener.
 */
package app.im.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.util.AppSettings;
import app.base.util.JsonUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.home.MessageGroupEntity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

import java.util.List;

import app.base.adapter.BaseRecyclerAdapter;
import app.adapter.BaseViewHolder;
import app.base.util.image.ImageLoader;
import app.common.CommonUtils;

public class LiveGroupAdapter extends BaseRecyclerAdapter<MessageGroupEntity> {
    
    public LiveGroupAdapter(int layoutResId, Context context, List<MessageGroupEntity> data) {
        super(layoutResId, context, data);
    }

    @Override
    public void covert(BaseViewHolder holder, MessageGroupEntity entity, int position) {
        // type must not be null, because a switch on a null String throws NullPointerException.
        // Matching is exact and case-sensitive, so "Voice_chat" falls to the default branch.
        String type = entity.getType();
        // This video icon is kept for recreation_live, life_live, realtime_video and online_video.
        // Only the three voice types replace it.
        int iconResId = R.mipmap.video_live_group_chat;

        // 根据类型设置不同的显示
        switch (type) {
            // colour_47CECF goes with the video-style types and colour_F232E7 with the voice
            // types. Each case sets both the colour and the label on the same TextView.
            case "recreation_live": // 直播
                holder.setTextColor(R.id.cross_border_tv_live_type, 
                    context.getResources().getColor(R.color.color_47CECF));
                CommonUtils.setTextRes(context, R.string.Live_broadcast_crossborder_scenes, 
                    holder, R.id.cross_border_tv_live_type);
                break;
                
            // life_live differs from recreation_live only in its label string. Both use the same
            // colour and the video icon.
            case "life_live": // 娱乐直播
                CommonUtils.setTextRes(context, R.string.Live_entertainment, 
                    holder, R.id.cross_border_tv_live_type);
                holder.setTextColor(R.id.cross_border_tv_live_type,
                    context.getResources().getColor(R.color.color_47CECF));
                break;
                
            // voice_chat, realtime_voice and online_voice are the only cases that switch iconResId
            // to audio_live_group_chat.
            case "voice_chat": // 语音
                holder.setTextColor(R.id.cross_border_tv_live_type,
                    context.getResources().getColor(R.color.color_F232E7));
                CommonUtils.setTextRes(context, R.string.Voice_Chat, 
                    holder, R.id.cross_border_tv_live_type);
                iconResId = R.mipmap.audio_live_group_chat;
                break;
                
            case "realtime_video": // 实时视频
                holder.setTextColor(R.id.cross_border_tv_live_type,
                    context.getResources().getColor(R.color.color_47CECF));
                CommonUtils.setTextRes(context, R.string.Live_video_group_chat, 
                    holder, R.id.cross_border_tv_live_type);
                break;
                
            case "online_video": // 在线视频
                holder.setTextColor(R.id.cross_border_tv_live_type,
                    context.getResources().getColor(R.color.color_47CECF));
                CommonUtils.setTextRes(context, R.string.live_video_classroom, 
                    holder, R.id.cross_border_tv_live_type);
                break;
                
            case "realtime_voice": // 实时语音
                holder.setTextColor(R.id.cross_border_tv_live_type,
                    context.getResources().getColor(R.color.color_F232E7));
                CommonUtils.setTextRes(context, R.string.Voice_live_group_chat, 
                    holder, R.id.cross_border_tv_live_type);
                iconResId = R.mipmap.audio_live_group_chat;
                break;
                
            case "online_voice": // 在线语音
                holder.setTextColor(R.id.cross_border_tv_live_type,
                    context.getResources().getColor(R.color.color_F232E7));
                CommonUtils.setTextRes(context, R.string.Voice_live_classroom, 
                    holder, R.id.cross_border_tv_live_type);
                iconResId = R.mipmap.audio_live_group_chat;
                break;

            // -1 marks an unknown type. The label is cleared here, and the raw group_type
            // text is shown in place of an icon.
            default:
                ((TextView) holder.findView(R.id.cross_border_tv_live_type)).setText("");
                iconResId = -1;
                break;
        }

        // 处理类型图标显示
        TextView tvType2 = (TextView) holder.findView(R.id.cross_border_tv_live_type2);
        // Exactly one of the two views is visible. For example, "voice_chat" gives the audio icon
        // id, so ivType2 is VISIBLE and tvType2 is GONE. An unknown type such as "foo" gives -1,
        // so the reverse holds.
        tvType2.setVisibility(iconResId == -1 ? View.VISIBLE : View.GONE);

        ImageView ivType2 = (ImageView) holder.findView(R.id.cross_border_iv_live_type2);
        ivType2.setVisibility(iconResId != -1 ? View.VISIBLE : View.GONE);

        if (iconResId == -1) {
            // The default branch has already blanked the type label, so for unknown types this
            // group_type text is the only type information shown.
            tvType2.setText(entity.getGroup_type());
        } else {
            ivType2.setImageResource(iconResId);
        }

        // 设置基本信息
        holder.setText2(R.id.cross_border_tv_group_name, entity.getGroup_name());

        // 处理语言显示（支持翻译）
        String language = entity.getLanguage();
        // The setting is read on every bind. The language code is translated only when this is on
        // and the code is non-empty; otherwise the raw value is shown.
        boolean translateEnabled = AppSettings.getInstance().isTranslateEnabled();

        holder.setText2(R.id.cross_border_tv_language, 
            translateEnabled && !JsonUtils.isEmpty(entity.getLanguage()) ? 
                JsonUtils.translate(context, entity.getLanguage()) : 
                language
        );

        // 设置参与人数
        holder.setText2(
            R.id.cross_border_ll_total,
            String.format(
                context.getResources().getString(R.string.Number_participants),
                String.valueOf(entity.getNumber_participants())
            )
        );

        // 加载头像
        ImageLoader.load(
            context,
            entity.getFaceUrl(),
            (CircleImageView) holder.findView(R.id.cross_border_roundIv)
        );

        // 处理状态显示
        if (entity.getStatus() == 1) {
            // Status 1 shows "broadcasting" and status 2 shows show_time or "over". Any other
            // status clears this field.
            CommonUtils.setTextRes(context, R.string.broadcasting, 
                holder, R.id.cross_border_tv_live_status2);
        } else if (entity.getStatus() == 2) {
            // A null or empty show_time falls back to the over string.
            String showTime = entity.getShow_time();
            if (TextUtils.isEmpty(showTime)) {
                CommonUtils.setTextRes(context, R.string.over, 
                    holder, R.id.cross_border_tv_live_status2);
            } else {
                holder.setText2(R.id.cross_border_tv_live_status2, showTime);
            }
        } else {
            // Unlike JoinedGroupAdapter, this adapter does not clear the status afterwards for
            // voice or real-time types, so those types keep the text set here.
            holder.setText2(R.id.cross_border_tv_live_status2, "");
        }

        // 设置点击事件
        holder.itemView.setOnClickListener(new GroupEntityClickListener(this, entity));
    }
}
