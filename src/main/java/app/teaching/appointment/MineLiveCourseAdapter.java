/*
 * Binds the user's live study courses into a timeline grouped by month, with tap handling and
 * appointment cancellation. getItemViewType gives 0 to a row whose local start falls in a
 * different year-month from the row before, and isFullSpan makes those rows full span; convert
 * hides the title of type 1 rows. convert also fills the teacher's classroom type, avatar,
 * language and level, the class name, the title, and a time block whose highlight depends on
 * status. requestCancelAppointment sends the cancel request and gives the reply to a popup
 * callback carrying a CancelConfirmListener.
 */
package app.teaching.appointment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.home.MessageGroupEntity;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.model.personal.MineLiveStudyCourseModel;
import com.pelvelin.base_lib.ui.activity.BaseActivity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.ui.adapter.BaseMultiItemAdapter;
import app.base.util.AppSettings;
import app.base.util.DateUtils;
import app.base.util.JsonUtils;
import app.base.util.image.ImageLoader;
import app.classroom.ui.AgeGradeDictionary;
import app.classroom.ui.AppointmentPopupCallback;
import app.classroom.ui.title.TitleSplitter;
import app.common.CommonUtils;
import app.net.ApiClient;

/**
 * 我的 直播课
 */
public class MineLiveCourseAdapter extends BaseMultiItemAdapter<MineLiveStudyCourseModel.MineLiveStudyCourseEntity> {
    public MineLiveCourseAdapter(int layoutResId, Context context) {
        super(layoutResId, context);
    }

    @Override
    public int getItemViewType(int position) {
        List<MineLiveStudyCourseModel.MineLiveStudyCourseEntity> mData = getData();
        // Null or empty data yields type 1, so no header is requested.
        if (mData == null || mData.size() == 0) {
            return 1;
        }
        MineLiveStudyCourseModel.MineLiveStudyCourseEntity data = mData.get(position);
        String start_time = data.getStart_time();
        String end_time = data.getEnd_time();
        start_time = CommonUtils.toLocalTime(start_time, data.getOffset(), "yyyy-MM-dd HH:mm:ss");
        end_time = DateUtils.convertTimeZone(end_time, data.getOffset(), DateUtils.getTimeZoneOffset(), "yyyy-MM-dd HH:mm:ss");
        String this_date = DateUtils.formatDate(start_time, "yyyy-MM-dd HH:mm:ss", "yyyy-MM");
        // Position 0 has no earlier row and so always opens a header.
        if (position == 0) {
            return 0;
        }
        MineLiveStudyCourseModel.MineLiveStudyCourseEntity previous = getData().get(position - 1);
        // The previous start is moved from its own offset to the device offset before its
        // year-month is taken. Equal keys, such as both rows in month M, give 1 and different keys
        // give 0; the key includes the year.
        String previousStart = DateUtils.convertTimeZone(previous.getStart_time(), previous.getOffset(), DateUtils.getTimeZoneOffset(), "yyyy-MM-dd HH:mm:ss");
        String last_date = DateUtils.formatDate(previousStart, "yyyy-MM-dd HH:mm:ss", "yyyy-MM");
        if (this_date.equals(last_date)) {
            return 1;
        }

        return 0;
    }

    @Override
    public boolean isFullSpan(int position) {
        // Only header rows, type 0, take the full span.
        int type = getItemViewType(position);
        if (type == 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void hideTimeTitle(View view) {
        // This hides the whole timeline container, while convert hides only the title part of type
        // 1 rows.
        view.findViewById(R.id.item_live_course_timeline_ll).setVisibility(View.GONE);
    }

    @Override
    public void convert(BaseViewHolder helper, MineLiveStudyCourseModel.MineLiveStudyCourseEntity item, int position) {
        //转换到本地时间
        String start_time = item.getStart_time();
        String end_time = item.getEnd_time();
        start_time = CommonUtils.toLocalTime(start_time, item.getOffset(), "yyyy-MM-dd HH:mm:ss");
        end_time = CommonUtils.toLocalTime(end_time, item.getOffset(), "yyyy-MM-dd HH:mm:ss");
        //本地时间格式化
        String startClock = DateUtils.formatDate(start_time, "yyyy-MM-dd HH:mm:ss", "HH:mm");
        String endClock = DateUtils.formatDate(end_time, "yyyy-MM-dd HH:mm:ss", "HH:mm");
        String this_date = DateUtils.formatDate(start_time, "yyyy-MM-dd HH:mm:ss", DateUtils.FORMAT_DATE);
        //解析日期 标题
        String year = DateUtils.formatDate(start_time, "yyyy-MM-dd HH:mm:ss", "yyyy");
        String month = DateUtils.formatDate(start_time, "yyyy-MM-dd HH:mm:ss", "MM");
        // The month comparison is recomputed here for this position, converting the times of both
        // rows again.
        if (getItemViewType(position) == 1) {
            helper.setVisible(R.id.item_live_course_timeline_ll_timetitle, false);
        }
        //设置日期和月份
        helper.setText(R.id.item_live_course_timeline_tv_timetitle, year);
        helper.setText(R.id.item_live_course_timeline_tv_month, month);
        //辅导老师信息
        MineLiveStudyCourseModel.MineLiveStudyCourseEntity.MapBean map = item.getMap();
        if (map != null) {
            MasterAppointmentEntity masterAppointmentEntity = map.getMasterAppointmentEntity();
            if (masterAppointmentEntity != null) {
                //用户头像
                String cover = masterAppointmentEntity.getCover();
                String language = masterAppointmentEntity.getLanguage();
                String level_langrage = masterAppointmentEntity.getLanguage_level();
                String class_room_type = masterAppointmentEntity.getClassroom_type();//教室类型
                // Only the exact value "online_video" shows the video label; any other value,
                // including null, shows the voice label.
                if ("online_video".equals(class_room_type)) {
                    CommonUtils.setTextFromRes(context, R.string.Video_live, helper, R.id.item_live_course_timeline_tv_type);
                } else {
                    CommonUtils.setTextFromRes(context, R.string.Voice_live, helper, R.id.item_live_course_timeline_tv_type);
                }
                //教师头像
                ImageLoader.load(context, cover, (CircleImageView) helper.findView(R.id.item_live_course_timeline_iv_head));
                //翻译语言和级别
                if (AppSettings.getInstance().isTranslateEnabled() && !JsonUtils.isEmpty(level_langrage)) {
                    // The level is looked up in the dictionary's keys and replaced by the value at
                    // the same index. If no key matches, index stays 0 and the first value is
                    // shown. The lookup runs only when translation is enabled and the level is
                    // non-empty.
                    String[] keys = AgeGradeDictionary.getInstance().keys;
                    int index = 0;
                    for (int i = 0; i < keys.length; i++) {
                        String key = keys[i];
                        if (key.equals(level_langrage)) {
                            index = i;
                            break;
                        }
                    }
                    level_langrage = AgeGradeDictionary.getInstance().getValues()[index];
                }
                // The language, unlike the level, goes to translateLanguage whenever translation
                // is enabled, even when it is empty.
                helper.setText(R.id.item_live_course_timeline_tv_language, AppSettings.getInstance().isTranslateEnabled() ? JsonUtils.translateLanguage(context, language) : language);
                helper.setText(R.id.item_live_course_timeline_tv_language_level, level_langrage);
            }
            MessageGroupEntity groupinfo = map.getGroupinfo();
            if (groupinfo != null) {
                helper.setText(R.id.item_live_course_timeline_tv_className, groupinfo.getGroup_name());
            }
        }
        //主题
        String title = item.getTitle();
        if (!TextUtils.isEmpty(title)) {
            String[] titles = title.split("/");
            // A title that splits into exactly two parts on "/" is rebuilt from TitleSplitter's
            // parsed halves; other titles are shown unchanged.
            if (titles != null && titles.length == 2) {
                //双语标题
                TitleSplitter titleSplitter = new TitleSplitter(context, titles);
                titleSplitter.parse();
                title = CommonUtils.joinStrings(titleSplitter.first, "/", titleSplitter.second);
            }
        }
        helper.setText(R.id.item_live_course_timeline_tv_theme, title);
        //时间段
        String time_str = CommonUtils.appendStrings(new StringBuilder().append(this_date).append("\n"), startClock, "-", endClock);
        String formatDateNew = DateUtils.formatDate(context, start_time, "yyyy-MM-dd HH:mm:ss");
        String finalStr = CommonUtils.joinStrings(formatDateNew, "\n", time_str, "\n");
        int status = item.getStatus();
        String text = "";
        String end_str = "";
        // This default color matters only for status 4 or 5. For any other status end_str stays
        // empty and the date line is highlighted instead.
        int color = R.color.color_fff5d556;
        if (status == 4) {//预约修改申请进行中
            end_str = context.getResources().getString(R.string.Appointment_modification_application_in_progress);
            color = R.color.color_fff5d556;
        } else if (status == 5) {//预约取消申请进行中
            end_str = context.getResources().getString(R.string.Appointment_Cancellation_Application_in_progress);
            color = R.color.color_fff5b356;
        }
        // Example: status 5 appends the cancellation-in-progress text after the time block and
        // highlights that text in the second color. Status 1 leaves end_str empty, so text equals
        // finalStr and the formatted start date is highlighted.
        text = CommonUtils.concat(finalStr, end_str);
        if (TextUtils.isEmpty(end_str)) {
            ApiClient.setHighlightText((TextView) helper.findView(R.id.item_live_course_timeline_tv_duration), text, new String[]{formatDateNew}, R.color.color_46CECF, 15, null);
        } else {
            ApiClient.setHighlightText((TextView) helper.findView(R.id.item_live_course_timeline_tv_duration), text, new String[]{end_str}, color, 15, null);
        }
        // Every bound row hides the no-appointment view and shows the appointment layout.
        helper.setVisible(R.id.item_live_course_timeline_tv_No_appointment, false);
        helper.setVisible(R.id.item_live_course_timeline_ll_appointment, true);
        //点击条目
        helper.itemView.setOnClickListener(new StatusClickListener(this, item, context, position));
    }

    public final void requestCancelAppointment(Context context,MineLiveStudyCourseModel.MineLiveStudyCourseEntity item,int position) {
        // context must be a BaseActivity, because its root view is handed to the callback.
        View view = CommonUtils.getRootView((BaseActivity) context);
        // The CancelConfirmListener is bound to this adapter, item and position, which ties the
        // reply back to the row being cancelled.
        AppointmentPopupCallback callback = new AppointmentPopupCallback(null, view, context, true, new CancelConfirmListener(this, item, context, position));
        ApiClient.cancelAppointment(item.getAppointment_id(), callback);
    }

    /**
     * Static entry point that only delegates to requestCancelAppointment on the given adapter.
     */
    public static void cancelAppointment(MineLiveCourseAdapter adapter, Context context, MineLiveStudyCourseModel.MineLiveStudyCourseEntity item, int position) {
        adapter.requestCancelAppointment(context, item, position);
    }
}
