/*
 * Binds a timeline of assistant-course appointments grouped by the local calendar month of their
 * start time. getItemViewType compares each row's local start month with the previous row's,
 * isGroupHeader reuses that result, and convert builds the time text, title, teacher or class
 * label and any pending-change status for one row. Times are parsed as "yyyy-MM-dd HH:mm:ss" and
 * shifted from each row's stored offset to the device's. Month groups only come out right when
 * rows arrive sorted by time, since just neighbours are compared.
 */
package app.teaching.appointment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.ui.adapter.BaseMultiItemAdapter;
import app.base.util.DateUtils;
import app.base.util.image.ImageLoader;
import app.classroom.ui.title.TitleSplitter;
import app.common.CommonUtils;
import app.net.ApiClient;

public class AssistantCourseTimelineAdapter extends BaseMultiItemAdapter<AppointmentinfoBean> {

    public AssistantCourseTimelineAdapter(int layoutResId, Context context) {
        super(layoutResId, context);
    }

    /**
     * Hides the timeline container in the item view; the view must contain that id, or
     * setVisibility is called on null.
     */
    @Override
    public void hideHeader(View v) {
        View viewById = v.findViewById(R.id.item_assistant_course_timeline_ll);
        viewById.setVisibility(View.GONE);
    }

    /**
     * Returns 0 when the row opens a new local month and 1 when it continues one. For example,
     * rows 0, 1 and 2 with local start months A, A and B get 0, 1 and 0. The position must be
     * inside the list.
     */
    @Override
    public int getItemViewType(int position) {
        List<AppointmentinfoBean> data = getData();
        // An empty or missing list yields the continuation type instead of failing.
        if (data == null || data.size() == 0) {
            return 1;
        }

        AppointmentinfoBean idBean = data.get(position);
        String start_timet = idBean.getStart_time();
        String end_timet = idBean.getEnd_time();
        // Converted to local time before the month is taken, so a row near midnight can land in a
        // different month than its stored time shows.
        String start_time = CommonUtils.toLocalTime(start_timet, idBean.getOffset(), "yyyy-MM-dd HH:mm:ss");
        DateUtils.convertTimeZone(end_timet, idBean.getOffset(), DateUtils.getLocalOffset(), "yyyy-MM-dd HH:mm:ss");
        String yearAndMonth = DateUtils.formatDate(start_time,"yyyy-MM-dd HH:mm:ss","yyyy-MM");

        // The first row always opens a group.
        if (position == 0){
            return 0;
        }else {
            AppointmentinfoBean previous = getData().get(position - 1);
            String previousStart = previous.getStart_time();
            // The previous row is converted with its own offset, so both sides are judged in the
            // device's time zone.
            String previousLocalStart = CommonUtils.toLocalTime(previousStart, previous.getOffset(), "yyyy-MM-dd HH:mm:ss");
            String previousMonth = DateUtils.formatDate(previousLocalStart,"yyyy-MM-dd HH:mm:ss","yyyy-MM");

            // Compared as "yyyy-MM" strings, so the same month of different years counts as
            // different.
            if (yearAndMonth.equals(previousMonth)){
                return 1;
            }else {
                return 0;
            }

        }

    }

    /**
     * Recomputes the view type, converting this row and the one before it on each call.
     */
    @Override
    public boolean isGroupHeader(int position) {
        return getItemViewType(position) == 0;
    }

    /**
     * Builds every piece of row text from the local start and end times; the position is used
     * again to recompute the header decision.
     */
    @Override
    public void convert(final BaseViewHolder holder, AppointmentinfoBean item, int position) {
        String dateStartTime = item.getStart_time();
        String dateEndTime = item.getEnd_time();
        String start_time = CommonUtils.toLocalTime(dateStartTime, item.getOffset(), "yyyy-MM-dd HH:mm:ss");
        String end_time = CommonUtils.toLocalTime(dateEndTime, item.getOffset(), "yyyy-MM-dd HH:mm:ss");
        String startTime = DateUtils.formatDate(start_time, "yyyy-MM-dd HH:mm:ss", "HH:mm");
        String endTime = DateUtils.formatDate(end_time,"yyyy-MM-dd HH:mm:ss","HH:mm");
        DateUtils.formatDate(start_time,"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd");
        String date = DateUtils.formatDate(start_time,"yyyy-MM-dd HH:mm:ss",DateUtils.datePattern);
        String year = DateUtils.formatDate(start_time,"yyyy-MM-dd HH:mm:ss","yyyy");
        String month = DateUtils.formatDate(start_time,"yyyy-MM-dd HH:mm:ss","MM");
        int type = getItemViewType(position);
        // Continuation rows hide the year and month title block so only a month's first row shows
        // it.
        if (type == 1) {
            holder.setVisible(R.id.item_assistant_course_timeline_ll_timetitle, false);
        }

        // Gives date then "HH:mm-HH:mm", e.g. "09:00-10:30"; the next lines put the day label in
        // front and a newline at the end.
        String duration = date + "\n" + startTime + "-" + endTime;
        String dayLabel = DateUtils.getDayLabel(context,start_time,"yyyy-MM-dd HH:mm:ss");
        duration = dayLabel + "\n" + duration + "\n";
        String title = item.getTitle();
        // Only a title that splits into exactly two parts is rebuilt from the splitter's halves;
        // "A/B/C" stays as is, and "A/" gives one part because String.split drops trailing empty
        // strings.
        if (!TextUtils.isEmpty(title)){
            String[] split = title.split("/");
            if (split != null && split.length == 2){
               TitleSplitter titleSplitter= new TitleSplitter(context,split);
               titleSplitter.parse();
               title = titleSplitter.firstPart + "/" + titleSplitter.secondPart;
            }
        }
        holder.setText2(R.id.item_assistant_course_timeline_tv_theme,title);
        String master_type = item.getMaster_type();
        // Private-education rows show the teacher's avatar and nickname, falling back to the
        // numeric user id when the nickname is empty; a missing map or teacher leaves these views
        // untouched.
        if ("private_education".equals(master_type)){
            AppointmentinfoBean.MapBean map = item.getMap();
            if (map != null){
                UserInfoEntity masterinfo = map.getMasterinfo();
                if (masterinfo != null){
                    int user_id = masterinfo.getUser_id();
                    String nick_name = masterinfo.getNick_name();
                    String avatar = masterinfo.getAvatar();
                    //头像
                    ImageLoader.loadAvatar(context, avatar, (CircleImageView) holder.findView(R.id.item_assistant_course_timeline_iv_head));

                    if (TextUtils.isEmpty(nick_name)){
                        holder.setText2(R.id.item_assistant_course_timeline_tv_nickName, String.valueOf(user_id));
                    }else{
                        holder.setText2(R.id.item_assistant_course_timeline_tv_nickName, nick_name);
                    }
                }

            }
        }else if ("exclusive_courses".equals(master_type)){
            // Exclusive courses show a fixed icon and the to-be-allocated string in place of a
            // teacher.
            holder.setImageResource(R.id.item_assistant_course_timeline_iv_head,R.mipmap.play_yellow);
            CommonUtils.setStringText(context, R.string.Mechanism_to_be_allocated, holder, R.id.item_assistant_course_timeline_tv_nickName);
        }else {
            AppointmentinfoBean.MapBean map = item.getMap();
            if (map != null){
                MasterAppointmentEntity masterAppointmentEntity = map.getMasterAppointmentEntity();
                if (masterAppointmentEntity != null){
                    Integer connect_peoplenum = masterAppointmentEntity.getConnect_peoplenum();
                    if (connect_peoplenum != null){
                        // Other master types check the connected head count: more than one shows
                        // the small-class label and icon, one or fewer shows the teacher; a null
                        // count shows neither.
                        if (connect_peoplenum > 1){
                            CommonUtils.setStringText(context, R.string.Small_class, holder, R.id.item_assistant_course_timeline_tv_nickName);
                            holder.setImageResource(R.id.item_assistant_course_timeline_iv_head, R.mipmap.small_class);
                        }else {

                            UserInfoEntity masterinfo = map.getMasterinfo();
                            if (masterinfo != null){
                                int user_id = masterinfo.getUser_id();
                                String nick_name = masterinfo.getNick_name();
                                String avatar = masterinfo.getAvatar();
                                //头像
                                ImageLoader.loadAvatar(context, avatar, (CircleImageView) holder.findView(R.id.item_assistant_course_timeline_iv_head));

                                if (TextUtils.isEmpty(nick_name)){
                                    holder.setText2(R.id.item_assistant_course_timeline_tv_nickName, String.valueOf(user_id));
                                }else{
                                    holder.setText2(R.id.item_assistant_course_timeline_tv_nickName, nick_name);
                                }
                            }
                        }
                    }
                }
            }
        }
        //状态文字
        String statusText = "";
        //默认
        int statusColor = R.color.color_fff5d556;
        // Status is read only when the row has a map: 4 gives the modification-pending text in the
        // default color, 5 the cancellation-pending text in its own color, other codes an empty
        // status.
        if (item.getMap() != null) {
            int status = item.getStatus();
            if (status == 4) {
                statusText = context.getResources().getString(R.string.Appointment_modification_application_in_progress);
            } else if (status == 5) {
                statusText = context.getResources().getString(R.string.Appointment_Cancellation_Application_in_progress);
                //Cancel
                statusColor = R.color.color_fff5b356;
            }
            // With a map, the day label and the status are each colored in the duration view at
            // size 15; without one only the day label is colored.
            duration = CommonUtils.concat(duration,statusText);

            //时间
            ApiClient.highlightWithColors(
                    (TextView) holder.findView(R.id.item_assistant_course_timeline_tv_duration),
                    duration,
                    new String[]{dayLabel, statusText},
                    new int[]{R.color.color_46CECF, statusColor},
                    15,
                    null);
        }else {
            //时间
            ApiClient.highlightWithColor(
                    (TextView) holder.findView(R.id.item_assistant_course_timeline_tv_duration),
                    duration,
                    new String[]{dayLabel},
                    R.color.color_46CECF,
                    15,
                    null);
        }
        // Year and month are set on every row, even where the title block is hidden.
        holder.setText2(R.id.item_assistant_course_timeline_tv_timetitle,year);
        holder.setText2(R.id.item_assistant_course_timeline_tv_month,month);
        // Each bound row hides the no-appointment placeholder and shows the appointment block.
        holder.setVisible(R.id.item_assistant_course_timeline_tv_No_appointment,false);
        holder.setVisible(R.id.item_assistant_course_timeline_ll_appointment, true);
    }

}
