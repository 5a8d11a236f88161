/*
 * Binds push-history rows as a title, a body and, when the entry carries an appointment, its date
 * and an HH:mm-HH:mm range. Appointment times are first shifted by the appointment's offset
 * through CommonUtils.convertTime into yyyy-MM-dd HH:mm:ss strings. DateUtils then reformats those
 * strings for the two time views. No click listener is attached to these rows.
 */
package app.im.adapter;

import android.content.Context;

import app.base.util.DateUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.im.PushHistoryListModel;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import app.base.adapter.BaseRecyclerAdapter2;
import app.adapter.BaseViewHolder;
import app.common.CommonUtils;

public class PushHistoryAdapter extends BaseRecyclerAdapter2<PushHistoryListModel.PushHistoryEntity> {
    
    public PushHistoryAdapter(int layoutResId, Context context) {
        super(layoutResId, context);
    }

    @Override
    public void convert(BaseViewHolder holder, PushHistoryListModel.PushHistoryEntity entity, int position) {
        // 获取推送信息
        entity.getOpera_type();
        String title = entity.getTitle(); // 标题
        // This local String shadows the adapter's Context field, which is why the date formatting
        // below must write this.context.
        String context = entity.getContext(); // 上下文
        PushHistoryListModel.PushHistoryEntity.MapBean map = entity.getMap();

        // 设置标题和内容
        holder.setText2(R.id.item_course_news_tv_title, title);
        holder.setText2(R.id.item_course_news_tv_content, context);

        // Date and time range are filled only when the entry has both a map and a
        // MasterAppointmentEntity. Otherwise they are left empty.
        holder.setText2(R.id.item_course_news_tv_time, "");
        holder.setText2(R.id.item_course_news_tv_hm, "");
        if (map != null) {
            MasterAppointmentEntity masterAppointmentEntity = map.getMasterAppointmentEntity();
            
            if (masterAppointmentEntity != null) {
                // 获取预约时间信息
                String startTime = masterAppointmentEntity.getStart_time();
                String endTime = masterAppointmentEntity.getEnd_time();

                // 格式化时间
                String startCalendar = CommonUtils.convertTime(startTime, masterAppointmentEntity.getOffset(), "yyyy-MM-dd HH:mm:ss");
                String endCalendar = CommonUtils.convertTime(endTime, masterAppointmentEntity.getOffset(), "yyyy-MM-dd HH:mm:ss");

                // 设置预约日期
                holder.setText2(
                    R.id.item_course_news_tv_time,
                    DateUtils.formatDate(
                        this.context,
                        startCalendar,
                        "yyyy-MM-dd HH:mm:ss",
                        "yyyy-MM-dd"
                    )
                );

                // 设置具体时间段（时:分-时:分）
                holder.setText2(
                    R.id.item_course_news_tv_hm,
                    DateUtils.formatHourMinute(startCalendar, "yyyy-MM-dd HH:mm:ss", "HH:mm") 
                        + "-" 
                        + DateUtils.formatHourMinute(endCalendar, "yyyy-MM-dd HH:mm:ss", "HH:mm")
                );
            }
        }
    }
}
