/*
 * Lists a master's appointment slots grouped by local start day, with a header at the first slot
 * of each day. Each slot's start and end times are converted from the slot's own offset to local
 * time. convert then builds the date and clock block, the status text, and either the booked user
 * or, for small classes, the remaining places. Row taps go to AppointmentClickListener. The dialog
 * builders hand user choices to their own listeners, and the update path opens
 * UpdateAppointmentCourseActivity with the slot.
 */
package app.teaching.appointment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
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

import app.net.ApiClient;
import app.base.ui.adapter.BaseMultiItemAdapter;
import app.adapter.BaseViewHolder;
import app.ui.animation.popup.AnchoredPopup;
import app.base.util.AppSettings;
import app.base.util.DateUtils;
import app.base.util.JsonUtils;
import app.base.util.image.ImageLoader;
import app.classroom.ui.title.TitleSplitter;
import app.common.CommonUtils;

public class MasterAppointmentAdapter2 extends BaseMultiItemAdapter<MasterAppointmentEntity> {
    public MasterAppointmentAdapter2(int layoutId, Context context) {
        super(layoutId, context);
    }

    /**
     * Asks for confirmation before cancelling a slot and quotes the nick name with the local clock
     * range; a slot from 09:00 to 09:45 local reads 09:00-09:45. The entity must carry a map with
     * userinfo because both are read without null checks.
     */
    public final void buildCancelAppointmentDialog(BaseViewHolder baseViewHolder, Context context, MasterAppointmentEntity masterAppointmentEntity) {
        String start_time = masterAppointmentEntity.getStart_time();
        String end_time = masterAppointmentEntity.getEnd_time();
        String localStart = CommonUtils.toLocalTime(start_time, masterAppointmentEntity.getOffset(), "yyyy-MM-dd HH:mm:ss");
        String localEnd = CommonUtils.toLocalTime(end_time, masterAppointmentEntity.getOffset(), "yyyy-MM-dd HH:mm:ss");
        String timeRange = DateUtils.formatDate(localStart, "yyyy-MM-dd HH:mm:ss", "HH:mm") + "-" + DateUtils.formatDate(localEnd, "yyyy-MM-dd HH:mm:ss", "HH:mm");
        // cancel_appointment_tip takes its two arguments in opposite order by language: Chinese
        // gets the nick name first and then the time range, while other languages get the time
        // range first.
        ApiClient.showDialog(context, "", AppSettings.getInstance().isChinese() ? String.format(context.getResources().getString(R.string.cancel_appointment_tip), masterAppointmentEntity.getMap().getUserinfo().getNick_name(), timeRange) : String.format(context.getResources().getString(R.string.cancel_appointment_tip), timeRange, masterAppointmentEntity.getMap().getUserinfo().getNick_name()), context.getResources().getString(R.string.Think_again), context.getResources().getString(R.string.commit), new AppointmentCancelDialogListener(this, masterAppointmentEntity, context, baseViewHolder));
    }

    /**
     * Shows the course-table popup over the activity's root view, so context must be a
     * BaseActivity. A missing map, missing user info or empty booking list leaves the matching
     * views unfilled.
     */
    public final void buildCourseTableDialog(BaseViewHolder baseViewHolder, Context context, MasterAppointmentEntity masterAppointmentEntity) {
        AnchoredPopup popup = JsonUtils.showPopup(((BaseActivity) context).getWindow().getDecorView().getRootView(), context, R.layout.dialog_study_course_table, true);
        CircleImageView circleImageView = (CircleImageView) popup.findViewById(R.id.dialog_study_course_table_iv_head);
        TextView nickNameView = (TextView) popup.findViewById(R.id.dialog_study_course_table_tv_nickName);
        TextView titleView = (TextView) popup.findViewById(R.id.dialog_study_course_table_tv_title);
        MasterAppointmentEntity.MapBean map = masterAppointmentEntity.getMap();
        UserInfoEntity userInfoEntity = null;
        List<AppointmentinfoBean> appointmentinfo = null;
        AppointmentinfoBean appointmentinfoBean = null;
        if (map != null) {
            userInfoEntity = map.getAppointmentuserinfo();
            appointmentinfo = map.getAppointmentinfo();
        }
        if (userInfoEntity != null) {
            ImageLoader.loadImage(MobSDK.getContext(), userInfoEntity.getAvatar(), circleImageView);
            nickNameView.setText(userInfoEntity.getNick_name());
        }
        // Only the first booking's title is shown, even when several bookings exist.
        if (appointmentinfo != null && appointmentinfo.size() > 0) {
            appointmentinfoBean = appointmentinfo.get(0);
        }
        if (appointmentinfoBean != null) {
            String title = appointmentinfoBean.getTitle();
            if (!TextUtils.isEmpty(title)) {
                // Only a title with exactly two slash-separated parts is rewritten. "A/B" passes
                // both parts to TitleSplitter and shows its firstPart and secondPart joined by a
                // slash. "A/B/C" is shown unchanged, and so is "A/", because split drops trailing
                // empty strings and leaves one part.
                String[] split = title.split("/");
                if (split != null && split.length == 2) {
                    TitleSplitter titleSplitter = new TitleSplitter(MobSDK.getContext(), split);
                    titleSplitter.parse();
                    title = titleSplitter.firstPart + "/" + titleSplitter.secondPart;
                }
            }
            // The title is wrapped in 《 》; an empty title shows just the marks.
            titleView.setText("《" + title + "》");
        }
        // With more than one connected person the slot is a small class, so the update option is
        // hidden while the cancel option stays.
        if (masterAppointmentEntity.getConnect_peoplenum() > 1) {
            popup.findViewById(R.id.dialog_study_course_table_tv_update_appointment).setVisibility(View.GONE);
        }
        popup.setClickListener(R.id.dialog_study_course_table_tv_update_appointment, new AppointmentCancelClickListener(this, context, masterAppointmentEntity));
        popup.setClickListener(R.id.dialog_study_course_table_tv_cancel_appointment, new AppointmentActionClickListener(this, baseViewHolder, context, masterAppointmentEntity));
    }

    /**
     * Static forms of the instance entry points below, taking the adapter as their first argument;
     * each forwards to the matching instance method.
     */
    public static void showCancelAppointmentDialog(MasterAppointmentAdapter2 masterAppointmentAdapter2, BaseViewHolder baseViewHolder, Context context, MasterAppointmentEntity masterAppointmentEntity) {
        masterAppointmentAdapter2.buildCancelAppointmentDialog(baseViewHolder, context, masterAppointmentEntity);
    }

    public static void showCourseTableDialog(MasterAppointmentAdapter2 masterAppointmentAdapter2, BaseViewHolder baseViewHolder, Context context, MasterAppointmentEntity masterAppointmentEntity) {
        masterAppointmentAdapter2.buildCourseTableDialog(baseViewHolder, context, masterAppointmentEntity);
    }

    public static void startUpdateAppointment(MasterAppointmentAdapter2 masterAppointmentAdapter2, Context context, MasterAppointmentEntity masterAppointmentEntity) {
        masterAppointmentAdapter2.openUpdateAppointmentActivity(context, masterAppointmentEntity);
    }

    // 0 starts a new day group, 1 continues the day of the previous item
    @Override
    public int getItemViewType(int position) {
        List<MasterAppointmentEntity> data = getData();
        // An empty or missing list reports 1, the continuing type, so isHeaderPosition answers
        // false.
        if (data == null || data.size() == 0) {
            return 1;
        }
        MasterAppointmentEntity masterAppointmentEntity = data.get(position);
        String start_time = masterAppointmentEntity.getStart_time();
        String end_time = masterAppointmentEntity.getEnd_time();
        String localStart = CommonUtils.toLocalTime(start_time, masterAppointmentEntity.getOffset(), "yyyy-MM-dd HH:mm:ss");
        DateUtils.convertTime(end_time, masterAppointmentEntity.getOffset(), Float.valueOf(DateUtils.getTimeZone()), "yyyy-MM-dd HH:mm:ss");
        String startDay = DateUtils.formatDate(localStart, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        // The first position always starts a group. Every later position compares its local start
        // day with the previous item's: a previous slot at 23:30 and this one at 00:15 on the next
        // local day give 0.
        if (position == 0) {
            return 0;
        }
        // The previous item's start is converted by DateUtils.convertTime from its offset to the
        // device time zone, while this item uses CommonUtils.toLocalTime; only the yyyy-MM-dd part
        // of each is compared.
        if (startDay.equals(DateUtils.formatDate(DateUtils.convertTime(getData().get(position - 1).getStart_time(), getData().get(position - 1).getOffset(), Float.valueOf(DateUtils.getTimeZone()), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"))) {
            return 1;
        }
        return 0;
    }

    @Override
    public boolean isHeaderPosition(int position) {
        // Headers are exactly the group starts, so their count is one for position 0 plus one for
        // each day change between neighbours. Each call recomputes the type through date
        // formatting.
        return getItemViewType(position) == 0;
    }

    @Override
    public void hideItemLayout(View view) {
        view.findViewById(R.id.item_userassistant_detail_begin_ll).setVisibility(View.GONE);
    }

    /**
     * Passes the slot under the "assistant_data" extra; context must be a BaseActivity for the
     * cast.
     */
    public final void openUpdateAppointmentActivity(Context context, MasterAppointmentEntity masterAppointmentEntity) {
        ((BaseActivity) context).startActivity(UpdateAppointmentCourseActivity.class, new ExtraEntity("assistant_data", masterAppointmentEntity));
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MasterAppointmentEntity masterAppointmentEntity, int position) {
        // is_appointment chooses between the no-appointment text and the appointment block. The
        // small-class branch below overrides this and shows the block whenever more than one
        // person can connect.
        if (masterAppointmentEntity.isIs_appointment()) {
            baseViewHolder.setVisible(R.id.item_userassistant_detail_begin_tv_No_appointment, false);
            baseViewHolder.setVisible(R.id.item_userassistant_detail_begin_ll_appointment, true);
        } else {
            baseViewHolder.setVisible(R.id.item_userassistant_detail_begin_tv_No_appointment, true);
            baseViewHolder.setVisible(R.id.item_userassistant_detail_begin_ll_appointment, false);
        }
        String start_time = masterAppointmentEntity.getStart_time();
        String end_time = masterAppointmentEntity.getEnd_time();
        String localStart = CommonUtils.toLocalTime(start_time, masterAppointmentEntity.getOffset(), "yyyy-MM-dd HH:mm:ss");
        String localEnd = CommonUtils.toLocalTime(end_time, masterAppointmentEntity.getOffset(), "yyyy-MM-dd HH:mm:ss");
        String startClock = DateUtils.formatDate(localStart, "yyyy-MM-dd HH:mm:ss", "HH:mm");
        String endClock = DateUtils.formatDate(localEnd, "yyyy-MM-dd HH:mm:ss", "HH:mm");
        // Rows that continue a day hide the year and month title, so continuing rows do not repeat
        // it.
        if (getItemViewType(position) == 1) {
            baseViewHolder.setVisible(R.id.item_userassistant_detail_begin_ll_timetitle, false);
        }
        DateUtils.formatDate(localStart, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        String displayDate = DateUtils.formatDate(localStart, "yyyy-MM-dd HH:mm:ss", DateUtils.DISPLAY_PATTERN);
        String year = DateUtils.formatDate(localStart, "yyyy-MM-dd HH:mm:ss", "yyyy");
        String month = DateUtils.formatDate(localStart, "yyyy-MM-dd HH:mm:ss", "MM");
        baseViewHolder.setText2(R.id.item_userassistant_detail_begin_tv_timetitle, year);
        baseViewHolder.setText2(R.id.item_userassistant_detail_begin_tv_month, month);
        MasterAppointmentEntity.MapBean map = masterAppointmentEntity.getMap();
        // The time block holds the DISPLAY_PATTERN date, then on the next line the clock range,
        // for example 09:00-09:45.
        String timeRange = displayDate + "\n" + startClock + "-" + endClock;
        String startDay = DateUtils.formatDate(localStart, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        String dayLabel;
        // The day label is "今天" or "Today" when the local start day equals the current day;
        // otherwise it is the start date formatted for the app language.
        if (DateUtils.formatDate(DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd").equals(startDay)) {
            dayLabel = AppSettings.getInstance().isChinese() ? "今天" : "Today";
        } else {
            dayLabel = AppSettings.getInstance().isChinese() ? DateUtils.formatChineseDate(localStart, "yyyy-MM-dd HH:mm:ss") : DateUtils.formatEnglishDate(localStart, "yyyy-MM-dd HH:mm:ss");
        }
        // The trailing newline puts any status text on its own fourth line, after the label, date
        // and clock range.
        String durationText = dayLabel + "\n" + timeRange + "\n";
        String title = masterAppointmentEntity.getTitle();
        // The slot title sets the theme only when non-empty, using the same two-part split as the
        // popup; the first booking's title may replace it below.
        if (!TextUtils.isEmpty(title)) {
            String[] split = title.split("/");
            if (split != null && split.length == 2) {
                TitleSplitter titleSplitter = new TitleSplitter(this.context, split);
                titleSplitter.parse();
                title = titleSplitter.firstPart + "/" + titleSplitter.secondPart;
            }
            baseViewHolder.setText2(R.id.item_userassistant_detail_begin_tv_theme, title);
        }
        // Status 4 (modification application) keeps color_fff5d556, status 5 (cancellation
        // application) switches to color_fff5b356, and any other status adds no text.
        int status = masterAppointmentEntity.getStatus();
        String statusText = "";
        int statusColor = R.color.color_fff5d556;
        if (status == 4) {
            statusText = this.context.getResources().getString(R.string.Appointment_modification_application_in_progress);
        } else if (status == 5) {
            statusColor = R.color.color_fff5b356;
            statusText = this.context.getResources().getString(R.string.Appointment_Cancellation_Application_in_progress);
        }
        String fullText = durationText + statusText;
        // dayLabel and statusText are passed with colours at matching indexes, color_46CECF and
        // statusColor, along with the combined text and a size of 15. With no status, the second
        // entry is an empty string.
        ApiClient.setColoredText((TextView) baseViewHolder.findView(R.id.item_userassistant_detail_begin_tv_duration), fullText, new String[]{dayLabel, statusText}, new int[]{R.color.color_46CECF, statusColor}, 15.0f, null);
        int places = masterAppointmentEntity.getConnect_peoplenum();
        // More than one connectable person marks a small class. The block is forced visible, the
        // head shows the small_class icon, and the name line shows the localized identity type and
        // the remaining places instead of a user.
        if (places > 1) {
            baseViewHolder.setVisible(R.id.item_userassistant_detail_begin_tv_No_appointment, false);
            baseViewHolder.setVisible(R.id.item_userassistant_detail_begin_ll_appointment, true);
            baseViewHolder.setImageResource(R.id.item_userassistant_detail_begin_iv_head, R.mipmap.small_class);
            baseViewHolder.setTextColor(R.id.item_userassistant_detail_begin_tv_nickName, this.context.getResources().getColor(R.color.color_ffff6000));
            // Known identity codes map to localized strings; any other value is formatted as it
            // stands.
            String identity_type = masterAppointmentEntity.getIdentity_type();
            if ("major".equals(identity_type)) {
                identity_type = this.context.getResources().getString(R.string.major);
            } else if ("cross_border".equals(identity_type)) {
                identity_type = this.context.getResources().getString(R.string.cross_border);
            } else if ("mother_tongue".equals(identity_type)) {
                identity_type = this.context.getResources().getString(R.string.mother_tongue);
            } else if ("private_education".equals(identity_type)) {
                identity_type = this.context.getResources().getString(R.string.private_education);
            } else if ("live_lecturer".equals(identity_type)) {
                identity_type = this.context.getResources().getString(R.string.live_lecturer);
            }
            if (map != null) {
                List<AppointmentinfoBean> appointmentinfo = map.getAppointmentinfo();
                if (appointmentinfo != null) {
                    // Remaining places are the absolute difference between the connect count and
                    // the number of bookings, so 4 places with 1 booking give 3. Without a booking
                    // list, the full connect count is shown.
                    places = Math.abs(places - appointmentinfo.size());
                }
                UserInfoEntity userinfo = map.getUserinfo();
                if (userinfo != null) {
                    // When the slot's user is the current user, the no-appointment view gets
                    // No_appointment and otherwise Appointment; one-to-one slots below follow the
                    // same rule.
                    if (userinfo.getUser_id() == CommonUtils.getUserId()) {
                        CommonUtils.setTextRes(this.context, R.string.No_appointment, baseViewHolder, R.id.item_userassistant_detail_begin_tv_No_appointment);
                    } else {
                        CommonUtils.setTextRes(this.context, R.string.Appointment, baseViewHolder, R.id.item_userassistant_detail_begin_tv_No_appointment);
                    }
                }
                // The remaining-places line is written only when the map exists.
                baseViewHolder.setText2(R.id.item_userassistant_detail_begin_tv_nickName, String.format(this.context.getResources().getString(R.string.Small_class_remaining_person), identity_type, String.valueOf(places)));
            }
        } else if (map != null) {
            UserInfoEntity appointmentuserinfo = map.getAppointmentuserinfo();
            if (appointmentuserinfo != null) {
                int user_id = appointmentuserinfo.getUser_id();
                String nick_name = appointmentuserinfo.getNick_name();
                String avatar = appointmentuserinfo.getAvatar();
                ImageLoader.loadImage(this.context, avatar, (CircleImageView) baseViewHolder.findView(R.id.item_userassistant_detail_begin_iv_head));
                if (TextUtils.isEmpty(nick_name)) {
                    nick_name = String.valueOf(user_id);
                }
                baseViewHolder.setTextColor(R.id.item_userassistant_detail_begin_tv_nickName, this.context.getResources().getColor(R.color.color_999999));
                baseViewHolder.setText2(R.id.item_userassistant_detail_begin_tv_nickName, nick_name);
            }
            UserInfoEntity userinfo = map.getUserinfo();
            if (userinfo != null) {
                if (userinfo.getUser_id() == CommonUtils.getUserId()) {
                    CommonUtils.setTextRes(this.context, R.string.No_appointment, baseViewHolder, R.id.item_userassistant_detail_begin_tv_No_appointment);
                } else {
                    CommonUtils.setTextRes(this.context, R.string.Appointment, baseViewHolder, R.id.item_userassistant_detail_begin_tv_No_appointment);
                }
            }
            // When bookings exist, the first booking's non-empty title replaces the theme set from
            // the slot title, after the same two-part rewrite.
            List<AppointmentinfoBean> appointmentinfo = map.getAppointmentinfo();
            if (appointmentinfo != null && appointmentinfo.size() > 0) {
                String courseTitle = appointmentinfo.get(0).getTitle();
                if (!TextUtils.isEmpty(courseTitle)) {
                    String[] titleParts = courseTitle.split("/");
                    if (titleParts != null && titleParts.length == 2) {
                        TitleSplitter courseTitleSplitter = new TitleSplitter(this.context, titleParts);
                        courseTitleSplitter.parse();
                        courseTitle = courseTitleSplitter.firstPart + "/" + courseTitleSplitter.secondPart;
                    }
                    baseViewHolder.setText2(R.id.item_userassistant_detail_begin_tv_theme, courseTitle);
                }
            }
        }
        MasterAppointmentEntity.MapBean itemMap = masterAppointmentEntity.getMap();
        // Each bind installs a new row listener holding the slot, its map, the holder and the
        // position.
        baseViewHolder.itemView.setOnClickListener(new AppointmentClickListener(this, masterAppointmentEntity, itemMap, baseViewHolder, position));
    }

    /**
     * Confirms cancelling a user appointment with cancel and sure buttons;
     * AssistantAppointmentDialogListener receives the adapter and the slot.
     */
    public static void showCancelUserAppointmentPrompt(MasterAppointmentAdapter2 masterAppointmentAdapter2, MasterAppointmentEntity masterAppointmentEntity) {
        Context context = masterAppointmentAdapter2.context;
        ApiClient.showDialog(context, context.getResources().getString(R.string.user_appointment_title), masterAppointmentAdapter2.context.getResources().getString(R.string.user_appointment_content), masterAppointmentAdapter2.context.getResources().getString(R.string.cancel), masterAppointmentAdapter2.context.getResources().getString(R.string.sure), new AssistantAppointmentDialogListener(masterAppointmentAdapter2, masterAppointmentEntity));
    }

    /**
     * Confirms cancelling the course; the position travels with the slot to
     * CancelAppointmentDialogListener.
     */
    public static void showCancelCoursePrompt(MasterAppointmentAdapter2 masterAppointmentAdapter2, MasterAppointmentEntity masterAppointmentEntity, int position) {
        Context context = masterAppointmentAdapter2.context;
        ApiClient.showDialog(context, context.getResources().getString(R.string.prompt), masterAppointmentAdapter2.context.getResources().getString(R.string.Whether_to_cancel_the_course_or_not), masterAppointmentAdapter2.context.getResources().getString(R.string.cancel), masterAppointmentAdapter2.context.getResources().getString(R.string.sure), new CancelAppointmentDialogListener(masterAppointmentAdapter2, masterAppointmentEntity, position));
    }

    // The same entry points on the adapter itself, as its click listeners call them.

    public void startUpdateAppointment(Context context, MasterAppointmentEntity masterAppointmentEntity) {
        openUpdateAppointmentActivity(context, masterAppointmentEntity);
    }

    public void showCancelAppointmentDialog(BaseViewHolder baseViewHolder, Context context, MasterAppointmentEntity masterAppointmentEntity) {
        buildCancelAppointmentDialog(baseViewHolder, context, masterAppointmentEntity);
    }

    public void showCourseTableDialog(BaseViewHolder baseViewHolder, Context context, MasterAppointmentEntity masterAppointmentEntity) {
        buildCourseTableDialog(baseViewHolder, context, masterAppointmentEntity);
    }

    /**
     * With two arguments this call resolves to the static overload rather than to this method, so
     * it does not recurse.
     */
    public void showCancelUserAppointmentPrompt(MasterAppointmentEntity masterAppointmentEntity) {
        showCancelUserAppointmentPrompt(this, masterAppointmentEntity);
    }

    public void showCancelCoursePrompt(MasterAppointmentEntity masterAppointmentEntity, int position) {
        // This call likewise resolves to the static three-argument overload.
        showCancelCoursePrompt(this, masterAppointmentEntity, position);
    }
}
