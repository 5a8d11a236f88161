/*
 * Binds text-only push-history rows: a title, a body and, when the entry's map holds a
 * MasterAppointmentEntity, a date and an HH:mm-HH:mm range. Times are shifted by the appointment
 * offset in CommonUtils.convertTime, then reformatted by DateUtils. No image or click listener is
 * set, and the time views are written only inside the appointment branch.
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

public class PushHistoryTextAdapter extends BaseRecyclerAdapter2<PushHistoryListModel.PushHistoryEntity> {
    
    public PushHistoryTextAdapter(int layoutResId, Context context) {
        super(layoutResId, context);
    }

    @Override
    public void convert(BaseViewHolder holder, PushHistoryListModel.PushHistoryEntity entity, int position) {
        // 获取基本信息
        entity.getOpera_type();
        String title = entity.getTitle(); // 标题
        // This String shadows the adapter's Context field, so formatDate below is given
        // this.context.
        String context = entity.getContext(); // 上下文
        PushHistoryListModel.PushHistoryEntity.MapBean map = entity.getMap(); // 附加数据

        // 设置标题和内容
        holder.setText2(R.id.item_course_news_tv_title, title);
        holder.setText2(R.id.item_course_news_tv_content, context);
        
        if (map != null) {
            MasterAppointmentEntity masterAppointmentEntity = map.getMasterAppointmentEntity();
            
            if (masterAppointmentEntity != null) {
                // 获取时间信息
                String startTime = masterAppointmentEntity.getStart_time();
                String endTime = masterAppointmentEntity.getEnd_time();

                // 格式化时间
                String startCalendar = CommonUtils.convertTime(startTime, masterAppointmentEntity.getOffset(), "yyyy-MM-dd HH:mm:ss");
                String endCalendar = CommonUtils.convertTime(endTime, masterAppointmentEntity.getOffset(), "yyyy-MM-dd HH:mm:ss");

                // 设置日期时间
                holder.setText2(R.id.item_course_news_tv_time, 
                    DateUtils.formatDate(this.context, startCalendar, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
                
                // Converted times with HH:mm parts 09:00 and 10:30 give the text 09:00-10:30.
                holder.setText2(R.id.item_course_news_tv_hm, 
                    DateUtils.formatHourMinute(startCalendar, "yyyy-MM-dd HH:mm:ss", "HH:mm") + 
                    "-" + 
                    DateUtils.formatHourMinute(endCalendar, "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            }
        }
    }
}
