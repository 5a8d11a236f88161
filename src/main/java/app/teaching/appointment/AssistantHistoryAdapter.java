/*
 * Binds a user's past appointments into a timeline in which the first row of each month carries a
 * year and month header. getItemViewType compares the local year-month of each row's start with
 * the row before: a new month gives type 0, which isFullSpan makes a full-span row, and other rows
 * get type 1, whose header container convert hides. convert moves times to local time and fills
 * either the user's or the teacher's profile, depending on userSide. It also hands the item to the
 * summary and comment click listeners.
 */
package app.teaching.appointment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.ui.adapter.BaseMultiItemAdapter;
import app.base.util.DateUtils;
import app.base.util.image.ImageLoader;
import app.classroom.ui.title.TitleSplitter;
import app.common.CommonUtils;
import app.net.ApiClient;

/**
 * 助教 历史课程
 */
public class AssistantHistoryAdapter extends BaseMultiItemAdapter<AppointmentinfoBean> {
    public AssistantHistoryAdapter(int layoutResId, Context context) {
        super(layoutResId, context);
    }
    /**
     * Chooses whose profile each row shows: true uses map.userinfo and false uses map.masterinfo.
     * It is read on every bind, so rows bound before setUserSide keep the other profile until they
     * are bound again.
     */
    public boolean userSide;

    public void setUserSide(boolean userSide) {
        this.userSide = userSide;
    }

    @Override
    public boolean isFullSpan(int position) {
        int type = getItemViewType(position);
        if (type == 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int getItemViewType(int position) {
        List<AppointmentinfoBean> mData = getData();
        // Null or empty data reports type 1, so no header is requested when there is nothing to
        // compare.
        if (mData == null || mData.size() == 0) {
            return 1;
        }
        AppointmentinfoBean data = mData.get(position);
        String start_time = data.getStart_time();
        String end_time = data.getEnd_time();
        start_time = CommonUtils.toLocalTime(start_time, data.getOffset(), "yyyy-MM-dd HH:mm:ss");
        end_time = DateUtils.convertTimeZone(end_time, data.getOffset(), DateUtils.getTimeZoneOffset(), "yyyy-MM-dd HH:mm:ss");
        // The key keeps the year, so the same month in two different years still counts as a new
        // month.
        String this_date = DateUtils.formatDate(start_time, "yyyy-MM-dd HH:mm:ss", "yyyy-MM");
        if (position == 0) {
            return 0;
        }
        AppointmentinfoBean previous = getData().get(position - 1);
        // The previous row's start is shifted from its own offset to the device offset before its
        // year-month is taken, so both rows are compared in one local zone. Example: if both rows
        // map to month M the result is 1, and if the previous row maps to the month before M the
        // result is 0.
        String previousStart = DateUtils.convertTimeZone(previous.getStart_time(), previous.getOffset(), DateUtils.getTimeZoneOffset(), "yyyy-MM-dd HH:mm:ss");
        String last_date = DateUtils.formatDate(previousStart, "yyyy-MM-dd HH:mm:ss", "yyyy-MM");
        if (this_date.equals(last_date)) {
            return 1;
        }

        return 0;
    }

    @Override
    public void hideTimeTitle(View view) {
        view.findViewById(R.id.item_assistant_history_course_timeline_ll_timetitle).setVisibility(View.GONE);
    }

    @Override
    public void convert(BaseViewHolder helper, AppointmentinfoBean item, int position) {
        //转换到当前时区时间
        String start_time = item.getStart_time();
        String end_time = item.getEnd_time();
        start_time = CommonUtils.toLocalTime(start_time, item.getOffset(), "yyyy-MM-dd HH:mm:ss");
        end_time = CommonUtils.toLocalTime(end_time, item.getOffset(), "yyyy-MM-dd HH:mm:ss");
        //本地时间格式化
        String this_date = DateUtils.formatDate(start_time, "yyyy-MM-dd HH:mm:ss", DateUtils.FORMAT_DATE);
        //解析日期 标题
        String year = DateUtils.formatDate(start_time, "yyyy-MM-dd HH:mm:ss", "yyyy");
        String month = DateUtils.formatDate(start_time, "yyyy-MM-dd HH:mm:ss", "MM");
        // A type 1 row continues the month of the row above, so the container holding its header
        // is hidden.
        if (getItemViewType(position) == 1) {
            helper.setVisible(R.id.item_assistant_history_course_timeline_ll, false);
        }
        String startClock = DateUtils.formatDate(start_time, "yyyy-MM-dd HH:mm:ss", "HH:mm");
        String endClock = DateUtils.formatDate(end_time, "yyyy-MM-dd HH:mm:ss", "HH:mm");
        //辅导老师信息
        AppointmentinfoBean.MapBean map = item.getMap();
        // When map is null, the avatar and nickname views are left as they are.
        if (map != null) {
            UserInfoEntity masterinfo = map.getMasterinfo();
            UserInfoEntity userinfo = map.getUserinfo();
            if(userSide) {
                if(userinfo != null) {
                    String cover = userinfo.getAvatar();
                    String nickName = userinfo.getNick_name();
                    //用户头像
                    ImageLoader.load(context, cover, (CircleImageView) helper.findView(R.id.item_assistant_history_course_timeline_iv_head));
                    helper.setText(R.id.item_assistant_history_course_timeline_tv_nickName, nickName);
                }
            }else {
                if(masterinfo != null) {
                    String cover = masterinfo.getAvatar();
                    String nickName = masterinfo.getNick_name();
                    //教师头像
                    ImageLoader.load(context, cover, (CircleImageView) helper.findView(R.id.item_assistant_history_course_timeline_iv_head));
                    helper.setText(R.id.item_assistant_history_course_timeline_tv_nickName, nickName);
                }
            }
        }
        helper.setText(R.id.item_assistant_history_course_timeline_tv_timetitle, year);
        helper.setText(R.id.item_assistant_history_course_timeline_tv_month, month);

        TextView tvDate = (TextView) helper.findView(R.id.item_assistant_history_course_timeline_tv_duration);
        // The duration text stacks the context-formatted start date, this_date, and the start and
        // end clocks such as 09:00-10:00, ending in a newline. Only the first line is highlighted,
        // at size 15.
        String time_str = CommonUtils.joinStrings(this_date, "\n", startClock, "-", endClock);
        String formatDateNew = DateUtils.formatDate(context, start_time, "yyyy-MM-dd HH:mm:ss");
        String final_str = CommonUtils.joinStrings(formatDateNew, "\n", time_str, "\n");
        ApiClient.setHighlightText(tvDate, final_str, new String[]{formatDateNew}, R.color.color_46CECF, 15,null);
        //主题
        String title = item.getTitle();
        if (!TextUtils.isEmpty(title)) {
            // Only a title that splits into exactly two parts is rebuilt from TitleSplitter's
            // halves. Any other title, including null or empty, is shown unchanged.
            String[] titles = title.split("/");
            if (titles != null && titles.length == 2) {
                //双语标题
                TitleSplitter titleSplitter = new TitleSplitter(context, titles);
                titleSplitter.parse();
                title = CommonUtils.joinStrings(titleSplitter.first, "/", titleSplitter.second);
            }
        }
        helper.setText(R.id.item_assistant_history_course_timeline_tv_theme, title);
        //查看总结
        helper.setOnClickListener(R.id.item_assistant_history_course_timeline_tv_Summary,new SummaryClickListener(this,item));
        //查看评论
        helper.setOnClickListener(R.id.item_assistant_history_course_timeline_tv_comment,new AppointmentCommentClickListener(this,item));
    }


}
