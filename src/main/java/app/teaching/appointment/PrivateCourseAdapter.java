/*
 * Binds a teacher's private-course appointment rows, grouped under month titles, for a
 * RecyclerView. getItemViewType decides whether a row starts a new month group: type 0 means a
 * title row and type 1 means a row that continues the group. isTitleItem and convert both read
 * that type. convert fills the student, schedule, status and price views, resizes the row by
 * status and attaches click listeners that carry this adapter and the item. Every row's text is
 * converted from the item's own offset into local time before it is shown.
 */
package app.teaching.appointment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.model.personal.PrivateMasterInfoEntity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.net.ApiClient;
import app.base.ui.adapter.BaseMultiItemAdapter;
import app.base.util.image.ImageLoader;
import app.base.util.DateUtils;
import app.base.util.JsonUtils;
import app.common.CommonUtils;

//我要开课-私教适配器
public class PrivateCourseAdapter extends BaseMultiItemAdapter<AppointmentinfoBean> {

    public PrivateCourseAdapter(int layoutResId, Context context) {
        super(layoutResId, context);
    }

    /**
     * The base adapter asks this to decide where a month header belongs; it is true exactly when
     * getItemViewType returns 0.
     */
    @Override
    public boolean isTitleItem(int position) {
        return this.getItemViewType(position) == 0;
    }

    @Override
    public int getItemViewType(int position) {
        // An empty or null list yields type 1. A non-empty list gives position 0 type 0, so the
        // first row always opens a group.
        List<AppointmentinfoBean> data = getData();
        if (data != null && data.size() != 0) {
            //获取当前数据对象
            AppointmentinfoBean appointmentinfoBean = data.get(position);
            String startTime = appointmentinfoBean.getStart_time();
            String endTime = appointmentinfoBean.getEnd_time();
            String ft = "yyyy-MM-dd HH:mm:ss";
            // The current row's start is localised with CommonUtils.convertTime, while the
            // previous row's start goes through DateUtils.toZonedTime with the device offset. Both
            // are cut to "yyyy-MM" so only the month is compared.
            String start = CommonUtils.convertTime(startTime, appointmentinfoBean.getOffset(), ft);
            endTime = DateUtils.toZonedTime(endTime, appointmentinfoBean.getOffset(), Float.valueOf(DateUtils.getLocalOffset()), ft);
            String month = DateUtils.reformat(start, ft, "yyyy-MM");
            //进行group,大于0与前一个比较
            if (position != 0) {
                // This assumes rows are sorted by start time. For example, three rows in one month
                // followed by a row in the next month give types 0, 1, 1, 0, so a title appears
                // only at the first and fourth rows.
                AppointmentinfoBean previous = getData().get(position - 1);
                String previousStart = previous.getStart_time();
                Float timeZone = previous.getOffset();
                String previousLocalStart = DateUtils.toZonedTime(previousStart, timeZone, Float.valueOf(DateUtils.getLocalOffset()), ft);
                String previousMonth = DateUtils.reformat(previousLocalStart, ft, "yyyy-MM");
                //相同,表示在一个group
                return month.equals(previousMonth) ? 1 : 0;
            }
        } else {
            return 1;
        }
        return 0;
    }

    @Override
    public void hideTimeTitle(View view) {
        //进行隐藏
        view.findViewById(R.id.item_private_education_begin_course_ll_timetitle).setVisibility(View.GONE);
    }

    @Override
    public void convert(BaseViewHolder holder, AppointmentinfoBean item, int pos) {
        //判断给定位置的view类型，以便进行复用
        if (getItemViewType(pos) == 1) {
            // A continuation row hides this layout block. The block is not set visible again for
            // type 0 in this method.
            holder.setVisible(R.id.item_private_education_begin_course_ll, false);
        }
        //预约(学生)信息
        AppointmentinfoBean.MapBean map = item.getMap();
        // The hours text is cleared before the map checks so a recycled view shows nothing when
        // the item has no course list.
        holder.setText2(R.id.item_private_education_begin_course_tv_courseHours, "");
        //先处理用户信息
        if (map != null) {
            //预约用户信息对象
            UserInfoEntity appointmentuserinfo = map.getUserinfo();
            // Name, avatar and the refuse and accept listeners are bound only when user info
            // exists. Without it these views keep whatever the reused holder last showed.
            if (appointmentuserinfo != null) {
                String userNickName = appointmentuserinfo.getNick_name();
                String userPhoto = appointmentuserinfo.getAvatar();
                holder.setText2(R.id.item_private_education_begin_course_tv_nickName, userNickName);
                CircleImageView photo = (CircleImageView) holder.findView(R.id.item_private_education_begin_course_iv_head);
                //加载用户头像
                ImageLoader.loadImage(context, userPhoto, photo);
                String id = item.getId();
                // Both listeners receive the appointment id and the user entity, so they act on
                // this row's student.
                holder.setOnClickListener2(R.id.item_private_education_begin_course_tv_refuse, new AppointmentClickListener2(this, id, appointmentuserinfo));
                //联系用户
                holder.setOnClickListener2(R.id.item_private_education_begin_course_tv_accept, new ContactUserClickListener(this, id, appointmentuserinfo));
            }
            //封装信息对象所有课程名称,封面不用了
            List<PrivateMasterInfoEntity> list = map.getMasterInfoEntities();
            // Only the first course entry is consulted. The hours figure shown comes from the
            // item's offline count, not from that entry.
            if (list != null && list.size() > 0) {
                PrivateMasterInfoEntity entity = list.get(0);
                //课时
                entity.getCourse_duration();
                //总时间
                int lessonHour = item.getOffline_count();
                holder.setText2(R.id.item_private_education_begin_course_tv_courseHours,context.getResources().getString(R.string.Class_hours) + ": " + lessonHour);
                //预约课程的封面图,默认第一个
                entity.getPhoto();
            }
        }
        String startTime = item.getStart_time();
        String endTime = item.getEnd_time();
        // Start and end are both shifted by the item's own offset with the same pattern. Every
        // piece of text below is cut from these two local strings.
        String zonedStartTime = CommonUtils.convertTime(startTime, item.getOffset(), "yyyy-MM-dd HH:mm:ss");
        String zonedEndTime = CommonUtils.convertTime(endTime, item.getOffset(), "yyyy-MM-dd HH:mm:ss");
        //开课日期
        String datetime = DateUtils.reformat(zonedStartTime, "yyyy-MM-dd HH:mm:ss", DateUtils.DATE_FORMAT);
        //开课年
        String year = DateUtils.reformat(zonedStartTime, "yyyy-MM-dd HH:mm:ss", "yyyy");
        //月
        String month = DateUtils.reformat(zonedStartTime, "yyyy-MM-dd HH:mm:ss", "MM");
        //点
        String startClock = DateUtils.reformat(zonedStartTime, "yyyy-MM-dd HH:mm:ss", "HH:mm");
        String endClock = DateUtils.reformat(zonedEndTime, "yyyy-MM-dd HH:mm:ss", "HH:mm");
        holder.setText2(R.id.item_private_education_begin_course_tv_year, year);
        holder.setText2(R.id.item_private_education_begin_course_tv_month, month);
        TextView startTimeView = (TextView) holder.findView(R.id.item_private_education_begin_course_tv_duration);
        // The duration is the date on one line and the "HH:mm-HH:mm" range on the next, for
        // example a 09:00 to 10:30 lesson gives "…\n09:00-10:30".
        String duration = datetime + "\n" + startClock + "-" + endClock;
        //内容的第一行文字部分
        String startFmt = DateUtils.formatForDisplay(context, zonedStartTime, "yyyy-MM-dd HH:mm:ss");
        int status = item.getStatus();
        String statuStr = "";
        // The time-title container's height is changed per status and written back through
        // setLayoutParams after the switch.
        LinearLayout ll = (LinearLayout) holder.findView(R.id.item_private_education_begin_course_ll_timetitle);
        ViewGroup.LayoutParams layoutParams = ll.getLayoutParams();
        //设置item的状态 2-待上课,3-已结束,6-待处理,8-待付款,9-待完成
        statuStr = context.getResources().getString(R.string.waiting_process);
        switch (status) {
            case 2:
                //待上课
                layoutParams.height = ApiClient.dp2px(context, 120.0F);
                // Only the exact value "online" gives the waiting-for-class text; any other
                // service type, including null, gets the door-visit text.
                statuStr = "online".equals(item.getService_type()) ? context.getResources().getString(R.string.Waiting_for_class) : context.getResources().getString(R.string.Stay_at_your_door);
                // Each case sets all three panels explicitly, so at most one is visible and a
                // recycled row never keeps a stale panel.
                holder.setVisible(R.id.item_private_education_begin_course_ll_wait_process, false);
                holder.setVisible(R.id.item_private_education_begin_course_ll_go_door, true);
                holder.setVisible(R.id.item_private_education_begin_course_ll_wait_finish, false);
                break;
            case 8:
                //待支付
                layoutParams.height = ApiClient.dp2px(context, 80.0F);
                statuStr = context.getResources().getString(R.string.To_be_paid);
                holder.setVisible(R.id.item_private_education_begin_course_ll_wait_process, false);
                holder.setVisible(R.id.item_private_education_begin_course_ll_go_door, false);
                holder.setVisible(R.id.item_private_education_begin_course_ll_wait_finish, false);
                break;
            case 3:
                //已结束
                layoutParams.height = ApiClient.dp2px(context, 80.0F);
                statuStr = context.getResources().getString(R.string.over);//已结束
                holder.setVisible(R.id.item_private_education_begin_course_ll_wait_process, false);
                holder.setVisible(R.id.item_private_education_begin_course_ll_go_door, false);
                holder.setVisible(R.id.item_private_education_begin_course_ll_wait_finish, false);
                break;
            case 6:
                //待处理
                layoutParams.height = ApiClient.dp2px(context, 120.0F);
                statuStr = context.getResources().getString(R.string.waiting_process);//待接受
                holder.setVisible(R.id.item_private_education_begin_course_ll_wait_process, true);
                holder.setVisible(R.id.item_private_education_begin_course_ll_go_door, false);
                holder.setVisible(R.id.item_private_education_begin_course_ll_wait_finish, false);
                break;
            case 9:
                //待完成
                layoutParams.height = ApiClient.dp2px(context, 120.0F);
                statuStr = context.getResources().getString(R.string.wait_finish_class);
                holder.setVisible(R.id.item_private_education_begin_course_ll_wait_process, false);
                holder.setVisible(R.id.item_private_education_begin_course_ll_go_door, false);
                holder.setVisible(R.id.item_private_education_begin_course_ll_wait_finish, true);
                break;
        }
        ll.setLayoutParams(layoutParams);
        // The three lines are the display start, the date and clock range, and the status text.
        // Only the first line, startFmt, is passed as the highlighted part in colorPrimary.
        ApiClient.setHighlightText(startTimeView, startFmt + "\n" + duration + "\n" + statuStr, new String[]{startFmt}, com.jay.daguerre.R.color.colorPrimary, 0f, null);
        //课程价格
        String courseprice = String.valueOf(item.getEarnings());
        //预约学生数
        item.getStudent_count();
        int lessonNum = item.getOffline_count();
        String serviceType = item.getService_type();
        // Earnings are turned into a string first and then formatted by JsonUtils.formatPrice.
        holder.setText2(R.id.item_private_education_begin_course_tv_course_price, JsonUtils.formatPrice(courseprice));

        //预约学生数
        courseprice = item.getStudent_count() + "";
        holder.setText2(R.id.item_private_education_begin_course_tv_person_num, courseprice + context.getResources().getString(R.string.person));

        // Any service type other than "online", including null, is treated as door-to-door: it
        // shows navigation wording and reveals the phone frame.
        if ("online".equals(serviceType)) {
            //联网上课
            CommonUtils.setTextRes(context, R.string.Online_service ,holder, R.id.item_private_education_begin_course_tv_serviceType);
            CommonUtils.setTextRes(context, R.string.shangKe ,holder, R.id.item_private_education_begin_course_tv_loc);
            holder.setVisible(R.id.item_private_education_begin_course_fl_tel, false);
        } else {
            //到身边课
            CommonUtils.setTextRes(context, R.string.Door_to_door_service ,holder, R.id.item_private_education_begin_course_tv_serviceType);
            CommonUtils.setTextRes(context, R.string.Navigation ,holder, R.id.item_private_education_begin_course_tv_loc);
            holder.setVisible(R.id.item_private_education_begin_course_fl_tel, true);
        }
        // The phone and location listeners are attached whether or not the frame is visible. Each
        // gets the whole item and, for location, the service type read above.
        holder.setOnClickListener2(R.id.item_private_education_begin_course_fl_tel, new OfflineMobileClickListener(this, item));
        holder.setOnClickListener2(R.id.item_private_education_begin_course_fl_loc, new AppointmentLocationClickListener(this, serviceType, item));
        holder.itemView.setOnClickListener(new AppointmentDetailClickListener(this, item));
        // A new camera-permission listener is created on every bind, so the finish-class button
        // has one per row binding.
        holder.setOnClickListener2(R.id.item_private_education_begin_course_tv_finish_class, new CameraPermissionListener(this));
    }
}
