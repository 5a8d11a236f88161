/*
 * Binds push-history rows that also show a circular cover image. It is the only push-history
 * adapter here that attaches a click listener, a PushHistoryClickListener. The time views and the
 * cover are first reset to empty text and the placeholder. They are overwritten only when the
 * entry's map holds a MasterAppointmentEntity, with times shifted by its offset through
 * CommonUtils.convertTime and then reformatted by DateUtils.
 */
package app.im.adapter;

import android.content.Context;
import android.text.TextUtils;

import app.base.util.DateUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.im.PushHistoryListModel;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

import app.base.adapter.BaseRecyclerAdapter2;
import app.adapter.BaseViewHolder;
import app.base.util.image.ImageLoader;
import app.common.CommonUtils;

public class PushHistoryCoverAdapter extends BaseRecyclerAdapter2<PushHistoryListModel.PushHistoryEntity> {
    
    public PushHistoryCoverAdapter(int layoutResId, Context context) {
        super(layoutResId, context);
    }

    @Override
    public void convert(BaseViewHolder holder, PushHistoryListModel.PushHistoryEntity entity, int position) {
        // 获取推送信息
        entity.getOpera_type();
        String title = entity.getTitle(); // 标题
        // This String shadows the adapter's Context field, so the Context-taking calls below write
        // this.context.
        String context = entity.getContext(); // 上下文

        // 设置标题和内容
        holder.setText2(R.id.item_course_news_tv_title, title);
        holder.setText2(R.id.item_course_news_tv_content, context);

        // 获取附加数据
        PushHistoryListModel.PushHistoryEntity.MapBean map = entity.getMap();

        // 设置点击事件
        holder.itemView.setOnClickListener(new PushHistoryClickListener(this, entity));

        // Entries with no map or no MasterAppointmentEntity show no date, time range or cover.
        holder.setText2(R.id.item_course_news_tv_time, "");
        holder.setText2(R.id.item_course_news_tv_hm, "");
        CircleImageView imgView = (CircleImageView) holder.findView(R.id.item_course_news_iv_cover);
        // The placeholder is set before the appointment checks, so rows without an appointment or
        // without a cover still show an image.
        imgView.setImageResource(R.drawable.image_placeholder);
        if (map != null) {
            MasterAppointmentEntity masterAppointmentEntity = map.getMasterAppointmentEntity();
            
            if (masterAppointmentEntity != null) {
                // 获取预约时间和封面信息
                String startTime = masterAppointmentEntity.getStart_time();
                // The cover comes only from the appointment. Entries whose map or appointment is
                // null never load a cover.
                String cover = masterAppointmentEntity.getCover();
                String endTime = masterAppointmentEntity.getEnd_time();

                // 格式化时间
                String startCalendar = CommonUtils.convertTime(startTime, masterAppointmentEntity.getOffset(), "yyyy-MM-dd HH:mm:ss");
                String endCalendar = CommonUtils.convertTime(endTime, masterAppointmentEntity.getOffset(), "yyyy-MM-dd HH:mm:ss");

                // 设置具体时间段（时:分-时:分）
                holder.setText2(
                    R.id.item_course_news_tv_hm,
                    DateUtils.formatHourMinute(startCalendar, "yyyy-MM-dd HH:mm:ss", "HH:mm") 
                        + "-" 
                        + DateUtils.formatHourMinute(endCalendar, "yyyy-MM-dd HH:mm:ss", "HH:mm")
                );

                // 设置时间日期
                holder.setText2(
                    R.id.item_course_news_tv_time,
                    DateUtils.formatDate(
                        this.context,
                        startCalendar,
                        "yyyy-MM-dd HH:mm:ss",
                        "yyyy-MM-dd"
                    )
                );

                // 设置封面图片
                // The cover loads only when non-empty. Otherwise the placeholder set above stays.
                if (!TextUtils.isEmpty(cover)) {
                    // this.context is the adapter's Context, because the local variable named
                    // context is the entry's text.
                    ImageLoader.load(this.context, cover, imgView);
                }
            }
        }
    }
}
