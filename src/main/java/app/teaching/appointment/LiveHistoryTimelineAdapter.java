/*
 * Binds live-course watch records into a month-grouped timeline. A row opens a year/month header
 * when its course start month, after time-zone conversion, differs from the previous row's. Each
 * row shows the course theme, cover, localized date and time range, a payment method chosen by the
 * record type, and the minutes watched. Rows with map data get an AppointmentClickListener3 click
 * listener. openCourseDetail, reached through dispatchOpenDetail, opens the live course detail
 * page by course id.
 */
package app.teaching.appointment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.courseDetails.LiveCourseDetailActivity2;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.home.MessageGroupEntity;
import com.pelvelin.base_lib.model.personal.ClassRecordHistoryModel;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.ui.adapter.BaseMultiItemAdapter;
import app.base.util.DateUtils;
import app.base.util.image.ImageLoader;
import app.common.CommonUtils;
import app.classroom.ui.title.TitleSplitter;
import app.net.ApiClient;

/**
 * 直播课程记录适配器
 */
public class LiveHistoryTimelineAdapter extends BaseMultiItemAdapter<ClassRecordHistoryModel.ClassRecordHistoryEntity> {

    public LiveHistoryTimelineAdapter(int layoutId, Context context) {
        super(layoutId, context);
    }

    /**
     * Returns 0 for a header and 1 otherwise. A row whose own map is null is never a header, even
     * at position 0. A row that follows one with a null map always starts a header.
     */
    @Override
    public int getItemViewType(int position) {
        List<ClassRecordHistoryModel.ClassRecordHistoryEntity> data = getData();
        if (data == null || data.size() == 0) {
            return 1;
        }
        ClassRecordHistoryModel.ClassRecordHistoryEntity.MapBean map = data.get(position).getMap();
        if (map != null) {
            MasterAppointmentEntity masterAppointmentInfo = map.getMasterAppointmentInfo();
            String start_time = masterAppointmentInfo.getStart_time();
            String end_time = masterAppointmentInfo.getEnd_time();
            //  按时区转换时间
            start_time = CommonUtils.formatWithOffset(start_time, masterAppointmentInfo.getOffset(), "yyyy-MM-dd HH:mm:ss");
            end_time = DateUtils.convertToZone(end_time, masterAppointmentInfo.getOffset(), DateUtils.getTimeZoneOffset(), "yyyy-MM-dd HH:mm:ss");
            //  按时区取年月作为对比，相同只显示一次
            String yearAndMonth = DateUtils.formatDate(start_time, "yyyy-MM-dd HH:mm:ss", "yyyy-MM");
            // A first row with map data always opens a group.
            if (position == 0){
                return 0;
            }else {
                ClassRecordHistoryModel.ClassRecordHistoryEntity.MapBean previousMap = getData().get(position - 1).getMap();
                if (previousMap == null) {
                    return 0;
                }
                MasterAppointmentEntity previousAppointment = previousMap.getMasterAppointmentInfo();
                String previousStart = previousAppointment.getStart_time();
                //  按时区转换时间
                previousStart = DateUtils.convertToZone(previousStart, previousAppointment.getOffset(), DateUtils.getTimeZoneOffset(), "yyyy-MM-dd HH:mm:ss");
                //  按时区取年月作为对比，相同只显示一次
                String previousMonth = DateUtils.formatDate(previousStart, "yyyy-MM-dd HH:mm:ss", "yyyy-MM");
                if (yearAndMonth.equals(previousMonth)){
                    return 1;
                }else {
                    return 0;
                }
            }
        }
        return 1;
    }

    @Override
    public boolean isHeader(int position) {
        return getItemViewType(position) == 0;
    }

    @Override
    public void initHeaderView(View parentView) {
        parentView.findViewById(R.id.item_live_course_history_timeline_ll).setVisibility(View.GONE);
    }
 @Override
    public void convert(BaseViewHolder holder, ClassRecordHistoryModel.ClassRecordHistoryEntity entity, int position) {
        // Rows of view type 1 hide the title block that header rows keep.
        if (getItemViewType(position) == 1) {
            holder.setVisible(R.id.item_assistant_course_timeline_ll_timetitle, false);
        }
     String start_time = "";
     String end_time = "";
     String theme = "";
     String coverimg = "";
     MessageGroupEntity groupinfo = null;
     MasterAppointmentEntity masterAppointmentInfo = null;
     // When the map is null, theme, cover and times keep their empty defaults and the click
     // listener is cleared.
     ClassRecordHistoryModel.ClassRecordHistoryEntity.MapBean map = entity.getMap();
     if (map != null) {
         masterAppointmentInfo = map.getMasterAppointmentInfo();
         theme = masterAppointmentInfo.getTitle();
         coverimg = masterAppointmentInfo.getCover();
         start_time = masterAppointmentInfo.getStart_time();
         end_time = masterAppointmentInfo.getEnd_time();
         //  按时区转换时间
         start_time = CommonUtils.formatWithOffset(start_time, masterAppointmentInfo.getOffset(), "yyyy-MM-dd HH:mm:ss");
         // The end time is shifted to the device offset from getTimeZoneOffset before its clock
         // time is formatted below.
         end_time = DateUtils.convertToZone(end_time, masterAppointmentInfo.getOffset(), DateUtils.getTimeZoneOffset(), "yyyy-MM-dd HH:mm:ss");
         String day = DateUtils.formatDate(start_time, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
         if (!TextUtils.isEmpty(theme)) {
             String[] split = theme.split("/");
             // Only a theme that splits on "/" into exactly two parts is rebuilt through
             // TitleSplitter; any other theme is shown as it is.
             if (split != null && split.length == 2) {
                 TitleSplitter titleSplitter = new TitleSplitter(context, split);
                 titleSplitter.split();
                 theme = CommonUtils.joinThree(titleSplitter.first,"/",titleSplitter.second);
             }
         }
         groupinfo = map.getGroupinfo();
         // The listener is set on each bind and cleared for null maps, so a recycled row never
         // opens the course of an earlier record.
         holder.itemView.setOnClickListener(new AppointmentClickListener3(this, masterAppointmentInfo, groupinfo));
     } else {
         holder.itemView.setOnClickListener(null);
     }

     String type = entity.getType();
     int minute_num = entity.getMinute_num();

     String startTime = DateUtils.formatDate(start_time, "yyyy-MM-dd HH:mm:ss", "HH:mm");
     String endTime = DateUtils.formatDate(end_time, "yyyy-MM-dd HH:mm:ss", "HH:mm");
     String startDay = DateUtils.formatDate(start_time, "yyyy-MM-dd HH:mm:ss", DateUtils.DATE_FORMAT_DAY);
     String startYear = DateUtils.formatDate(start_time, "yyyy-MM-dd HH:mm:ss", "yyyy");
     String startMonth = DateUtils.formatDate(start_time, "yyyy-MM-dd HH:mm:ss", "MM");
     holder.setText2(R.id.item_live_course_history_timeline_tv_theme, theme);
        // Builds startDay, a newline and "start-end" clock times, for example "09:00-09:30".
        String period = CommonUtils.appendThree(new StringBuilder().append(startDay).append("\n"),startTime,"-",endTime);
        String pension = DateUtils.formatLocalized(context, start_time, "yyyy-MM-dd HH:mm:ss");
        // The localized date (pension) goes first and is the only part coloured.
        period = CommonUtils.joinFour(pension,"\n",period,"\n");
        TextView textView = (TextView) holder.findView(R.id.item_live_course_history_timeline_tv_duration);
        ApiClient.setColorSpan(textView, period, new String[]{pension}, R.color.color_46CECF, 15.0F, null);

     holder.setText2(R.id.item_live_course_history_timeline_tv_timetitle, startYear);
     holder.setText2(R.id.item_live_course_history_timeline_tv_month, startMonth);
     ImageLoader.loadImage(context, coverimg, (CircleImageView) holder.findView(R.id.item_live_course_history_timeline_iv_head));
        // Type "minute" names the live-course time card; any other type, null included, names the
        // second card.
        if ("minute".equals(type)) {
            holder.setText2(R.id.item_live_course_history_timeline_tv_payMethod, String.format(context.getResources().getString(R.string.Paid_view_method_prams)
                    , context.getResources().getString(R.string.Live_course_time_card)));
        } else {
            holder.setText2(R.id.item_live_course_history_timeline_tv_payMethod, String.format(context.getResources().getString(R.string.Paid_view_method_prams)
                    , context.getResources().getString(R.string.Second_card_of_live_class)));
        }
        // minute_num appears as a plain number in the watch-time text.
        holder.setText2(R.id.item_live_course_history_timeline_tv_Seeduration, String.format(context.getResources().getString(R.string.watch_time_parmas), String.valueOf(minute_num)));
    }

    public final void openCourseDetail(Context context, MasterAppointmentEntity masterAppointmentInfo, MessageGroupEntity groupinfo) {
        // Both the course and the group info must be present, though only the course id is passed
        // on, under the "id" extra. The context must be a BaseActivity.
        if (masterAppointmentInfo == null || groupinfo == null) {
            return;
        }
        ((BaseActivity)context).startActivity(LiveCourseDetailActivity2.class,new ExtraEntity("id", masterAppointmentInfo.getId()));
        // 进入直播详情
    }

    public static void dispatchOpenDetail(LiveHistoryTimelineAdapter adapter, Context context, MasterAppointmentEntity masterAppointmentInfo, MessageGroupEntity groupinfo) {
        adapter.openCourseDetail(context, masterAppointmentInfo, groupinfo);
    }
}
