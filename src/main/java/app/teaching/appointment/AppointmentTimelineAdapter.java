/*
 * Binds tutoring appointments into a timeline list. A row starts a new year/month group when its
 * time-zone-converted start month differs from the previous row's. Each row shows the localized
 * date, start and end times, either the student or a small-class signup count, and the course
 * title, language and pending-change status, with colours applied through ApiClient spans. Tapping
 * a row leads to handleClick, which chooses between a cancel confirmation, a status toast, a
 * start-class prompt or a popup offering update and cancel. The static dispatch methods forward to
 * handleClick, showCancelDialog and openUpdatePage.
 */
package app.teaching.appointment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.cytaLia.UpdateAppointmentCourseActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.mob.MobSDK;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.ui.adapter.BaseMultiItemAdapter;
import app.base.util.AppSettings;
import app.base.util.DateUtils;
import app.base.util.JsonUtils;
import app.base.util.image.ImageLoader;
import app.common.CommonUtils;
import app.classroom.ui.title.TitleSplitter;
import app.ui.animation.popup.AnchoredPopup;
import app.net.ApiClient;

/**
 * 辅导课程已预约预约适配器
 */
public class AppointmentTimelineAdapter extends BaseMultiItemAdapter<MasterAppointmentEntity> {

    public AppointmentTimelineAdapter(int layoutId, Context context) {
        super(layoutId, context);
    }


    /**
     * Returns 0 for a header row that shows the year/month title and 1 for a row that continues
     * the previous row's month. An empty data list yields 1. Example: rows starting in months M,
     * M, N give 0, 1, 0.
     */
    @Override
    public int getItemViewType(int position) {
        List<MasterAppointmentEntity> data = getData();
          if (data == null || data.size() == 0) {
            return 1;
        }
        MasterAppointmentEntity entity = data.get(position);
        String start_time = entity.getStart_time();
        String end_time = entity.getEnd_time();
        //  按时区转换时间
        start_time = CommonUtils.formatWithOffset(start_time, entity.getOffset(), "yyyy-MM-dd HH:mm:ss");
        end_time = DateUtils.convertToZone(end_time, entity.getOffset(), DateUtils.getTimeZoneOffset(), "yyyy-MM-dd HH:mm:ss");
        //  按时区取年月作为对比，相同只显示一次
        String yearAndMonth = DateUtils.formatDate(start_time, "yyyy-MM-dd HH:mm:ss", "yyyy-MM");
        // The first row has no predecessor, so it always opens a group.
        if (position == 0){
            return 0;
        }else {
            // The previous row's start goes through convertToZone into the device offset from
            // getTimeZoneOffset, and only then is its "yyyy-MM" key taken for comparison.
            MasterAppointmentEntity previous = getData().get(position - 1);
            String previousStart = previous.getStart_time();
            //  按时区转换时间
            previousStart = DateUtils.convertToZone(previousStart, previous.getOffset(), DateUtils.getTimeZoneOffset(), "yyyy-MM-dd HH:mm:ss");
            //  按时区取年月作为对比，相同只显示一次
            String previousMonth = DateUtils.formatDate(previousStart, "yyyy-MM-dd HH:mm:ss", "yyyy-MM");
            // Equal "yyyy-MM" keys put both rows in one group, so this row gets no title of its
            // own.
            if (yearAndMonth.equals(previousMonth)){
                return 1;
            }else {
                return 0;
            }
        }
    }

    /**
     * Header status comes from the view type, so each call re-runs the time conversions for this
     * row and its predecessor.
     */
    @Override
    public boolean isHeader(int position) {
        return getItemViewType(position) == 0;
    }

    @Override
    public void initHeaderView(View parentView) {
        // Hides the item_assistant_course_timeline_ll container in the view given as a header.
        parentView.findViewById(R.id.item_assistant_course_timeline_ll).setVisibility(View.GONE);
    }

    /**
     * Binds one appointment. The nickname, title and duration text are set only when getMap() is
     * non-null. The appointment/no-appointment toggle and the click listener are applied on every
     * bind.
     */
    @Override
    public void convert(BaseViewHolder holder,MasterAppointmentEntity entity, int position) {
        String start_time = entity.getStart_time();
        String end_time = entity.getEnd_time();
        //  按时区转换时间
        start_time = CommonUtils.formatWithOffset(start_time, entity.getOffset(), "yyyy-MM-dd HH:mm:ss");
        end_time = CommonUtils.formatWithOffset(end_time, entity.getOffset(), "yyyy-MM-dd HH:mm:ss");
        String startDay = DateUtils.formatDate(start_time, "yyyy-MM-dd HH:mm:ss", DateUtils.DATE_FORMAT_DAY);
        String startYear = DateUtils.formatDate(start_time, "yyyy-MM-dd HH:mm:ss", "yyyy");
        String startMonth = DateUtils.formatDate(start_time, "yyyy-MM-dd HH:mm:ss", "MM");
        // Year and month go into the title block. The block stays visible only on header rows,
        // because rows of view type 1 hide it just below.
        holder.setText2(R.id.item_assistant_course_timeline_tv_timetitle, startYear);
        holder.setText2(R.id.item_assistant_course_timeline_tv_month, startMonth);
        String startTime = DateUtils.formatDate(start_time, "yyyy-MM-dd HH:mm:ss", "HH:mm");
        String endTime = DateUtils.formatDate(end_time, "yyyy-MM-dd HH:mm:ss", "HH:mm");
        if (getItemViewType(position) == 1) {
            holder.setVisible(R.id.item_assistant_course_timeline_ll_timetitle, false);
        }

        // Example: startTime 09:00 and endTime 09:30 give startDay + "\n09:00-09:30".
        String period = CommonUtils.joinFive(startDay,"\n",startTime,"-",endTime);
        String localDate = DateUtils.formatLocalized(context, start_time, "yyyy-MM-dd HH:mm:ss");
        // Puts the localized date line first. The result is localDate + "\n" + period + "\n", and
        // localDate is the part coloured later.
        period = CommonUtils.joinFour(localDate,"\n",period,"\n");
        MasterAppointmentEntity.MapBean map = entity.getMap();
        int peopleNum = entity.getConnect_peoplenum();
        if (map != null) {
            List<AppointmentinfoBean> appointmentinfo = map.getAppointmentinfo();
            UserInfoEntity appointmentuserinfo = map.getAppointmentuserinfo();
            if (appointmentuserinfo != null) {
                int user_id = appointmentuserinfo.getUser_id();
                String nick_name = appointmentuserinfo.getNick_name();
                String avatar = appointmentuserinfo.getAvatar();
                // An empty nickname falls back to the numeric user id; for example, user_id 42
                // shows as "42".
                nick_name = TextUtils.isEmpty(nick_name) ? String.valueOf(user_id) : nick_name;
                // More than one connected participant marks a small class. The row then shows the
                // signed-up count in color_ffff6000 with the small-class icon, in place of the
                // nickname and avatar.
                if (peopleNum > 1) {
                    holder.setTextColor(R.id.item_assistant_course_timeline_tv_nickName, context.getResources().getColor(R.color.color_ffff6000));
                    String signedUpFormat = context.getResources().getString(R.string.small_class_signed_up_num);
                    // A null appointment list counts as 0 signups.
                    int size = appointmentinfo == null ? 0 : appointmentinfo.size();
                    String content = String.format(signedUpFormat, size == 0 ? "0" : String.valueOf(size));
                    holder.setText2(R.id.item_assistant_course_timeline_tv_nickName, content);
                    holder.setImageResource(R.id.item_assistant_course_timeline_iv_head, R.mipmap.small_class);
                } else {
                    holder.setTextColor(R.id.item_assistant_course_timeline_tv_nickName, context.getResources().getColor(R.color.color_999999));
                    holder.setText2(R.id.item_assistant_course_timeline_tv_nickName, nick_name);
                    ImageLoader.loadImage(context, avatar, (CircleImageView) holder.findView(R.id.item_assistant_course_timeline_iv_head));
                }
            }
        // Only the first appointment entry supplies the title, language and status.
        if (appointmentinfo != null && appointmentinfo.size() > 0) {
            AppointmentinfoBean appointmentinfoBean = appointmentinfo.get(0);
            if (appointmentinfoBean != null) {
                String title = appointmentinfoBean.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    String[] split = title.split("/");
                    // Only a title that splits on "/" into exactly two parts goes through
                    // TitleSplitter and is rejoined from its first and second parts; any other
                    // title is shown as it is.
                    if (split != null && split.length == 2) {
                        TitleSplitter titleSplitter = new TitleSplitter(context, split);
                        titleSplitter.split();
                       title = CommonUtils.joinThree(titleSplitter.first,"/",titleSplitter.second);
                    }
                }
                holder.setText2(R.id.item_assistant_course_timeline_tv_theme, title);
                String language = appointmentinfoBean.getLanguage();
                // With the Chinese app setting, the language value goes through
                // JsonUtils.translate; otherwise the raw value is shown.
                holder.setText2(R.id.item_assistant_course_timeline_tv_language,AppSettings.getInstance().isChinese()? JsonUtils.translate(context, language): language);
                int status = appointmentinfoBean.getStatus();
                String statusText = "";
                // Status 4 shows the modification-in-progress text in color_fff5d556, and status 5
                // shows the cancellation-in-progress text in color_fff5b356. Any other status
                // leaves the text empty.
                int statusColor = R.color.color_fff5d556;
                if (status == 4) {
                    statusText = context.getResources().getString(R.string.Appointment_modification_application_in_progress);
                } else if (status == 5) {
                    statusText = context.getResources().getString(R.string.Appointment_Cancellation_Application_in_progress);
                    statusColor = R.color.color_fff5b356;
                }

                // The status text is appended after period's trailing newline, so it sits on its
                // own last line. The localized date and the status text each get their own colour.
                String courseTime = CommonUtils.joinTwo(period,statusText);
                TextView textView = (TextView) holder.findView(R.id.item_assistant_course_timeline_tv_duration);
                ApiClient.setColorSpans(textView, courseTime, new String[]{localDate,statusText}, new int[]{R.color.color_46CECF,statusColor}, 15.0F, null);
            }
        }else {
            // With no appointment entries, only the localized date is coloured.
            TextView textView = (TextView) holder.findView(R.id.item_assistant_course_timeline_tv_duration);
            ApiClient.setColorSpan(textView, period, new String[]{localDate}, R.color.color_46CECF, 15.0F, null);
        }
        }
        // The appointment block is shown by default. It is swapped for the no-appointment label
        // when the first entry has status 1 or the list is empty. Both visibilities are set on
        // every bind, so a recycled row does not keep an earlier state.
        holder.setVisible(R.id.item_assistant_course_timeline_tv_No_appointment, false);
        holder.setVisible(R.id.item_assistant_course_timeline_ll_appointment, true);
        if (map != null){
        List<AppointmentinfoBean> appointmentinfo = map.getAppointmentinfo();
        if (appointmentinfo != null && appointmentinfo.size() > 0) {
            AppointmentinfoBean appointmentinfoBean = appointmentinfo.get(0);
            int status = appointmentinfoBean.getStatus();
            if (1 == status){
                holder.setVisible(R.id.item_assistant_course_timeline_tv_No_appointment, true);
                holder.setVisible(R.id.item_assistant_course_timeline_ll_appointment, false);
            }
        }else {
            holder.setVisible(R.id.item_assistant_course_timeline_tv_No_appointment, true);
            holder.setVisible(R.id.item_assistant_course_timeline_ll_appointment, false);
        }}
        // 点击事件
        holder.itemView.setOnClickListener(new MasterAppointmentClickListener(this, entity, context, position, holder));
    }

    /**
     * 点击
     */
    public final void handleClick(MasterAppointmentEntity entity, Context context, int position, BaseViewHolder holder) {
        // The tap action depends on the first appointment entry. An empty list or status 1 asks to
        // cancel, and status 5 or 4 only shows its pending toast. Any other status either offers
        // to start class, opens the one-to-one popup, or reports that it is not class time. A null
        // map or a null first entry does nothing.
        MasterAppointmentEntity.MapBean map = entity.getMap();
        if (map != null) {
            List<AppointmentinfoBean> appointmentinfo = map.getAppointmentinfo();
            if (appointmentinfo == null || appointmentinfo.size() <= 0) {
                //  取消约课
                confirmCancel(entity,position);
                return;
            }
            AppointmentinfoBean appointmentinfoBean = appointmentinfo.get(0);
            if (appointmentinfoBean == null) {
                return;
            }
            int status = appointmentinfoBean.getStatus();
            if (status == 5){
                CommonUtils.showToast(context, R.string.Appointment_Cancellation_Application_in_progress,context);
            }else if (status == 4){
                CommonUtils.showToast(context, R.string.Appointment_modification_application_in_progress,context);
            }else if (status == 1){
                //  取消约课
                confirmCancel(entity,position);
            }else {
                // 判断是否上课中
                String start_time = entity.getStart_time();
                String end_time = entity.getEnd_time();
                //  按时区转换时间
                start_time = CommonUtils.formatWithOffset(start_time, entity.getOffset(), "yyyy-MM-dd HH:mm:ss");
                end_time = CommonUtils.formatWithOffset(end_time, entity.getOffset(), "yyyy-MM-dd HH:mm:ss");
                // Both comparisons run the converted start and end against the current time,
                // formatted in the same pattern.
                float compareTime = DateUtils.compareTime(start_time, DateUtils.currentTime("yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");
                float compareEndTime = DateUtils.compareTime(end_time, DateUtils.currentTime("yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");
                // isInTime is true only when the start comparison is negative and the end
                // comparison is positive; a zero start comparison counts as not in time.
                boolean isInTime = compareTime >0?false:compareTime <0 && compareEndTime >0;
                if (isInTime) {
                    // 提醒是否上课
                    ApiClient.showConfirmDialog(this.context,
                            null,
                            this.context.getResources().getString(R.string.Class_time_has_begun_start_class),
                            this.context.getResources().getString(R.string.cancel),
                            this.context.getResources().getString(R.string.sure),
                            new AppointmentActionDialogListener(this, entity));
                } else {
                    int connect_peoplenum = entity.getConnect_peoplenum();
                    // Outside class time, only an appointment with exactly one participant opens
                    // the popup; any other count gets the not-class-time toast.
                    if (connect_peoplenum == 1) {
                        // 获取当前窗口对象
                        Window window = ((BaseActivity) context).getWindow();
                        AnchoredPopup dialog = JsonUtils.createPopup(window.getDecorView().getRootView(), context, R.layout.dialog_study_course_table, true);
                        CircleImageView imageView = (CircleImageView) dialog.findViewById(R.id.dialog_study_course_table_iv_head);
                        TextView tv_nickName = (TextView) dialog.findViewById(R.id.dialog_study_course_table_tv_nickName);
                        TextView tv_title = (TextView) dialog.findViewById(R.id.dialog_study_course_table_tv_title);
                        //    数据
                        MasterAppointmentEntity.MapBean dialogMap = entity.getMap();
                        UserInfoEntity userInfoEntity = null;
                        AppointmentinfoBean firstAppointmentinfo = null;
                        if (dialogMap != null) {
                            userInfoEntity = dialogMap.getAppointmentuserinfo();
                            List<AppointmentinfoBean> dialogAppointmentinfo = dialogMap.getAppointmentinfo();
                            // Only the first appointment entry feeds the popup title, matching
                            // what the row itself shows.
                            if (dialogAppointmentinfo != null && dialogAppointmentinfo.size() > 0) {
                                firstAppointmentinfo = dialogAppointmentinfo.get(0);
                            }
                        }
                        if (userInfoEntity != null) {
                            ImageLoader.loadImage(MobSDK.getContext(), userInfoEntity.getAvatar(), imageView);
                            tv_nickName.setText(userInfoEntity.getNick_name());
                        }
                        if (firstAppointmentinfo != null) {
                            String title = firstAppointmentinfo.getTitle();
                            if (!TextUtils.isEmpty(title)) {
                                String[] titleParts = title.split("/");
                                if (titleParts != null && titleParts.length == 2) {
                                    TitleSplitter titleSplitter = new TitleSplitter(MobSDK.getContext(), titleParts);
                                    title = CommonUtils.startBuilder(titleSplitter).append(titleSplitter.first).append("/").append(titleSplitter.second).toString();
                                }
                            }
                            // The title is wrapped in 《 》; a null title gives empty brackets.
                            tv_title.setText(new StringBuilder("《").append(title == null ? "" : title).append("》"));
                        }
                        int peopleNum = entity.getConnect_peoplenum();
                        dialog.findViewById(R.id.dialog_study_course_table_tv_update_appointment).setVisibility(peopleNum > 1 ? View.GONE : View.VISIBLE);
                        // Both popup buttons receive the popup and the entity, so they can act on
                        // this appointment; the cancel button also gets the row holder.
                        dialog.setClickListener(R.id.dialog_study_course_table_tv_update_appointment, new CancelAppointmentClickListener(this, dialog,context,entity));
                        dialog.setClickListener(R.id.dialog_study_course_table_tv_cancel_appointment, new CancelAppointmentHolderListener(this,dialog,holder,context,entity));
                    } else {
                        // 提示不在上课时间
                        CommonUtils.showToast(context, R.string.no_is_time_for_class,context);
                    }
                }
            }
        }
    }

    // 取消约课
    public final void confirmCancel(MasterAppointmentEntity entity,int position) {
        // A null entity shows nothing. Otherwise the confirm dialog hands the entity and its row
        // position to CancelAppointmentDialogListener2.
        if (entity == null) {
            return ;
        }
        ApiClient.showConfirmDialog(context,
                context.getResources().getString(R.string.prompt),
                context.getResources().getString(R.string.Whether_to_cancel_the_course_or_not),
                context.getResources().getString(R.string.cancel),
                context.getResources().getString(R.string.sure),
                new CancelAppointmentDialogListener2(this,entity,position));
    }

    /**
     * 取消约课时
     */
    public final void showCancelDialog(BaseViewHolder holder, Context context, MasterAppointmentEntity entity) {
        // Builds the cancellation tip from the appointment's converted start and end clock times,
        // for example "09:00-10:00".
        String start_time = entity.getStart_time();
        String end_time = entity.getEnd_time();
        //  按时区转换时间
        start_time = CommonUtils.formatWithOffset(start_time, entity.getOffset(), "yyyy-MM-dd HH:mm:ss");
        end_time = CommonUtils.formatWithOffset(end_time, entity.getOffset(), "yyyy-MM-dd HH:mm:ss");
        String startTime = DateUtils.formatDate(start_time, "yyyy-MM-dd HH:mm:ss", "HH:mm");
        String endTime = DateUtils.formatDate(end_time, "yyyy-MM-dd HH:mm:ss", "HH:mm");
        String dt = startTime + "-" + endTime;
        String string = context.getResources().getString(R.string.cancel_appointment_tip);
        String tip;
        // Under the Chinese setting the student label is passed first and the time range second;
        // otherwise the order is reversed. Each order must match the placeholders of
        // cancel_appointment_tip for that language.
        if (AppSettings.getInstance().isChinese()) {
            tip = String.format(string, context.getResources().getString(R.string.student), dt);
        } else {
            tip = String.format(string, dt, context.getResources().getString(R.string.student));
        }
        // The dialog has an empty title, and confirming goes to AppointmentCancelListener with
        // this adapter, the entity, the context and the holder.
        ApiClient.showConfirmDialog(context,
                "",
                tip,
                context.getResources().getString(R.string.Think_again),
                context.getResources().getString(R.string.commit),
                new AppointmentCancelListener(this,entity, context, holder));
    }



    /**
     * Requires a BaseActivity context; the whole entity travels under the "assistant_data" extra.
     */
    public final void openUpdatePage(Context context, MasterAppointmentEntity entity) {
        ((BaseActivity)context).startActivity(UpdateAppointmentCourseActivity.class,new ExtraEntity("assistant_data", entity));
    }

    // Entry points of the extracted click listeners.

    public static void dispatchClick(AppointmentTimelineAdapter adapter, MasterAppointmentEntity entity, Context context, int position, BaseViewHolder holder) {
        adapter.handleClick(entity, context, position, holder);
    }

    public static void dispatchCancelDialog(AppointmentTimelineAdapter adapter, BaseViewHolder holder, Context context, MasterAppointmentEntity entity) {
        adapter.showCancelDialog(holder, context, entity);
    }

    public static void dispatchOpenUpdate(AppointmentTimelineAdapter adapter, Context context, MasterAppointmentEntity entity) {
        adapter.openUpdatePage(context, entity);
    }
}
