/*
 * Binds a history list of private-education appointments grouped by the local month of their start
 * time. getItemViewType compares each row's local start month with the previous row's, and convert
 * fills the user's name and avatar, class hours, time range and service type, then attaches the
 * row and comment click listeners. Times are parsed as "yyyy-MM-dd HH:mm:ss" and shifted from each
 * row's offset to the device offset.
 */
package app.teaching.appointment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.model.personal.PrivateMasterInfoEntity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.ui.adapter.BaseMultiItemAdapter;
import app.base.util.DateUtils;
import app.base.util.image.ImageLoader;
import app.common.CommonUtils;
import app.net.ApiClient;

public class PrivateEducationHistoryAdapter extends BaseMultiItemAdapter<AppointmentinfoBean> {

    public PrivateEducationHistoryAdapter(int layoutResId, Context context) {
        super(layoutResId, context);
    }

    /**
     * True for type 0, the first row of a local month.
     */
    @Override
    public boolean isGroupHeader(int position) {
        return getItemViewType(position) == 0;
    }

    /**
     * Returns 0 for position 0 or when the local start month differs from the previous row's, else
     * 1; an empty list yields 1.
     */
    @Override
    public int getItemViewType(int position) {
        List<AppointmentinfoBean> data = getData();
        if (data == null || data.size() == 0) {
            return 1;
        }

        AppointmentinfoBean idBean = data.get(position);
        String start_timet = idBean.getStart_time();
        String end_timet = idBean.getEnd_time();
        String start_time = CommonUtils.toLocalTime(start_timet, idBean.getOffset(), "yyyy-MM-dd HH:mm:ss");
        DateUtils.convertTimeZone(end_timet, idBean.getOffset(), DateUtils.getLocalOffset(), "yyyy-MM-dd HH:mm:ss");
        String yearAndMonth = DateUtils.formatDate(start_time, "yyyy-MM-dd HH:mm:ss", "yyyy-MM");

        if (position == 0) {
            return 0;
        } else {
            AppointmentinfoBean previous = getData().get(position - 1);
            String previousStart = previous.getStart_time();
            // The previous start is shifted from its own offset to the local offset before its
            // "yyyy-MM" is compared.
            String previousLocalStart = DateUtils.convertTimeZone(previousStart, previous.getOffset(), DateUtils.getLocalOffset(), "yyyy-MM-dd HH:mm:ss");
            String previousMonth = DateUtils.formatDate(previousLocalStart, "yyyy-MM-dd HH:mm:ss", "yyyy-MM");

            if (yearAndMonth.equals(previousMonth)) {
                return 1;
            } else {
                return 0;
            }

        }

    }

    /**
     * Hides the year and month title container; the item view must hold that id.
     */
    @Override
    public void hideHeader(View v) {
        View viewById = v.findViewById(R.id.item_private_education_history_course_ll_timetitle);
        viewById.setVisibility(View.GONE);
    }

    /**
     * Binds one row; the view type is recomputed from the position, so the position must match the
     * item.
     */
    @Override
    public void convert(BaseViewHolder holder, AppointmentinfoBean idBean, int position) {

        //获取itemtype
        int type = getItemViewType(position);
        // For continuation rows the course container is hidden; header rows leave it as bound.
        if (type == 1) {
            holder.setVisible(R.id.item_private_education_history_course_ll, false);
        }
        AppointmentinfoBean.MapBean map = idBean.getMap();
        // Cleared first so the hours line stays empty unless the master-info list below is
        // non-empty.
        holder.setText2(R.id.item_private_education_history_course_tv_courseHours, "");
        if (map != null) {
            UserInfoEntity userinfo = map.getUserinfo();
            if (userinfo != null) {
                holder.setText2(R.id.item_private_education_history_course_tv_nickName, userinfo.getNick_name());
                String avatar = userinfo.getAvatar();
                CircleImageView viewById = (CircleImageView) holder.findView(R.id.item_private_education_history_course_iv_head);
                //头像
                ImageLoader.loadAvatar(context, avatar, viewById);
            }

            //=================课时==============================
            List<PrivateMasterInfoEntity> masterInfoEntities = map.getMasterInfoEntities();
            // Only the list being non-empty matters; the number shown is the appointment's own
            // offline count, e.g. the class-hours string, ": " and 3.
            if (masterInfoEntities != null && masterInfoEntities.size() > 0) {
                PrivateMasterInfoEntity privateMasterInfoEntity = masterInfoEntities.get(0);
                privateMasterInfoEntity.getCourse_duration();
                int offline_count = idBean.getOffline_count();
                holder.setText2(R.id.item_private_education_history_course_tv_courseHours, context.getResources().getString(R.string.Class_hours) + ": " + offline_count);
            }

        }

        //=========================================2.时间=======================================
        String dateStartTime = idBean.getStart_time();
        String dateEndTime = idBean.getEnd_time();
        // Both ends use the row's offset, and the date comes from the start only, so a range
        // crossing local midnight shows both clock times under the start's date.
        String start_time = CommonUtils.toLocalTime(dateStartTime, idBean.getOffset(), "yyyy-MM-dd HH:mm:ss");
        String end_time = CommonUtils.toLocalTime(dateEndTime, idBean.getOffset(), "yyyy-MM-dd HH:mm:ss");
        String date = DateUtils.formatDate(start_time, "yyyy-MM-dd HH:mm:ss", DateUtils.datePattern);
        // Year and month come from the local start and are written on every row.
        String year = DateUtils.formatDate(start_time, "yyyy-MM-dd HH:mm:ss", "yyyy");
        String month = DateUtils.formatDate(start_time, "yyyy-MM-dd HH:mm:ss", "MM");

        String startClock = DateUtils.formatDate(start_time, "yyyy-MM-dd HH:mm:ss", "HH:mm");
        String endClock = DateUtils.formatDate(end_time, "yyyy-MM-dd HH:mm:ss", "HH:mm");

        holder.setText2(R.id.item_private_education_history_course_tv_year, year);
        holder.setText2(R.id.item_private_education_history_course_tv_month, month);

        //时间
        TextView viewById = (TextView) holder.findView(R.id.item_private_education_history_course_tv_duration);
        // The view shows the day label, the date, then "HH:mm-HH:mm" on separate lines, with only
        // the day label highlighted.
        String durationText = date + "\n" + startClock + "-" + endClock;
        String dayLabel = DateUtils.getDayLabel(context, start_time, "yyyy-MM-dd HH:mm:ss");
        durationText = dayLabel + "\n" + durationText;
        // The size argument is 0 here, where the timeline adapter passes 15.
        ApiClient.highlightWithColor(
                viewById,
                durationText,
                new String[]{dayLabel},
                com.jay.daguerre.R.color.colorPrimary,
                0,
                null);

        //========================================================服务类型======================================
        String service_type_value = idBean.getService_type();
        // Service type "online" is online and "offline" is door to door. Any other value leaves the service
        // text unchanged.
        if ("online".equals(service_type_value)) {
            CommonUtils.setStringText(context, R.string.Online_service, holder, R.id.item_private_education_history_course_tv_serviceType);
        } else if ("offline".equals(service_type_value)) {
            CommonUtils.setStringText(context, R.string.Door_to_door_service, holder, R.id.item_private_education_history_course_tv_serviceType);
        }

        //================点击事件===================
        holder.itemView.setOnClickListener(new AppointmentInfoClickListener(this, idBean));
        //评论
        holder.setOnClickListener2(R.id.item_private_education_history_course_tv_comment, new MasterCommentClickListener(this, idBean));
    }
}
