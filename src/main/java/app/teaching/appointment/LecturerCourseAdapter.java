/*
 * Shows a lecturer's courses grouped by month. getItemViewType returns 0 for the first row and for
 * each row whose start year-month differs from the previous row's, and 1 otherwise. convert builds
 * a weekday, date and time block with the weekday highlighted, plus year and month labels.
 * Non-header rows hide that block, so it shows once per group. The title, the level name, the
 * language and the classroom type get display text, mapped only while AppSettings is enabled, and
 * the cover is loaded into a round image.
 */
package app.teaching.appointment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.ui.adapter.BaseMultiItemAdapter;
import app.base.util.AppSettings;
import app.base.util.DateUtils;
import app.base.util.JsonUtils;
import app.base.util.image.ImageLoader;
import app.classroom.ui.AgeGradeDictionary;
import app.classroom.ui.title.TitleSplitter;
import app.common.CommonUtils;
import app.net.ApiClient;

public class LecturerCourseAdapter extends BaseMultiItemAdapter<MasterAppointmentEntity> {
    public LecturerCourseAdapter(int layoutResId, Context context) {
        super(layoutResId, context);
    }

    @Override
    public boolean isGroupHeader(int position) {
        return getItemViewType(position) == 0;
    }

    @Override
    public int getItemViewType(int pos) {
        List<MasterAppointmentEntity> currentData = getData();
        // An empty or missing list reports every position as a plain row.
        if (currentData == null || currentData.size() == 0) {
            return 1;
        }

        MasterAppointmentEntity item = currentData.get(pos);
        String fromTime = item.getStart_time();
        String toTime = item.getEnd_time();

        String myFromTime = CommonUtils.formatTime(fromTime, item.getOffset(), "yyyy-MM-dd HH:mm:ss");

        DateUtils.convertTime(toTime, item.getOffset(), DateUtils.getTimeZoneOffset(), "yyyy-MM-dd HH:mm:ss");

        // The group key is the start time cut to "yyyy-MM". For example, rows starting in months
        // M, M, N give types 0, 1, 0.
        String key = DateUtils.convertFormat(myFromTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM");

        if (pos == 0) {
            return 0;
        } else {
            MasterAppointmentEntity mItem = getData().get(pos - 1);
            String mFromTime = mItem.getStart_time();

            String mInputWeek = DateUtils.convertTime(mFromTime, mItem.getOffset(), DateUtils.getTimeZoneOffset(), "yyyy-MM-dd HH:mm:ss");
            String mKey = DateUtils.convertFormat(mInputWeek, "yyyy-MM-dd HH:mm:ss", "yyyy-MM");

            if (key.equals(mKey)) {
                return 1;
            } else {
                return 0;
            }
        }

    }

    @Override
    public void setupHeader(View header) {
        // No null check here, so the header view passed in must contain this title container.
        View temHeader = header.findViewById(R.id.item_assistant_lecturer_begin_course_ll_timetitle);
        temHeader.setVisibility(View.GONE);
    }

    @Override
    public void convert(BaseViewHolder holder, final MasterAppointmentEntity item, int pos) {
        String fromTime = item.getStart_time();
        String toTime = item.getEnd_time();

        String myFromTime = CommonUtils.formatTime(fromTime, item.getOffset(), "yyyy-MM-dd HH:mm:ss");
        String myToTime = CommonUtils.formatTime(toTime, item.getOffset(), "yyyy-MM-dd HH:mm:ss");
        String time = DateUtils.convertFormat(myFromTime, "yyyy-MM-dd HH:mm:ss", DateUtils.fullTimeFormat);

        String mhmFrom = DateUtils.convertFormat(myFromTime, "yyyy-MM-dd HH:mm:ss", "HH:mm");
        String mhmTo = DateUtils.convertFormat(myToTime, "yyyy-MM-dd HH:mm:ss", "HH:mm");

        String mWeek = DateUtils.formatWeekDay(context, myFromTime, "yyyy-MM-dd HH:mm:ss");

        String mYear = DateUtils.convertFormat(myFromTime, "yyyy-MM-dd HH:mm:ss", "yyyy");
        String mMon = DateUtils.convertFormat(myFromTime, "yyyy-MM-dd HH:mm:ss", "MM");
        TextView txt = holder.findView(R.id.item_assistant_lecturer_begin_course_tv_duration);

        // The duration text has three lines: the weekday, the start date in fullTimeFormat, and
        // "HH:mm-HH:mm".
        String mSpannDateShow = CommonUtils.concat(time, "\n", mhmFrom, "-", mhmTo);

        String mSpannShow = CommonUtils.concat(mWeek, "\n", mSpannDateShow);
        holder.setText2(R.id.item_assistant_lecturer_begin_course_tv_timetitle, mYear);
        holder.setText2(R.id.item_assistant_lecturer_begin_course_tv_month, mMon);

        // Only the weekday part of the text is coloured, using colorPrimary.
        ApiClient.setHighlightText(txt, mSpannShow, new String[]{mWeek}, com.jay.daguerre.R.color.colorPrimary, 0.0F, null);

        // Rows inside a month hide the year and month block.
        if (getItemViewType(pos) == 1) {
            holder.setVisible(R.id.item_assistant_lecturer_begin_course_ll, false);
        }

        String title = item.getTitle();
        if (!TextUtils.isEmpty(title)) {
            String[] tokens = title.split("/");
            // Only a title with exactly two slash-separated parts is rebuilt through
            // TitleSplitter; any other title is shown as stored.
            if (tokens != null && tokens.length == 2) {
                TitleSplitter splitter = new TitleSplitter(context, tokens);
                splitter.parse();
                title = CommonUtils.concat(splitter.first, "/", splitter.second);
            }
        }
        holder.setText2(R.id.item_assistant_lecturer_begin_course_tv_theme, title);

        String levelName = item.getLanguage_level();
        // levelKeys and getLevelNames() are parallel arrays; an unknown level leaves index 0 and
        // shows the first name.
        boolean isEnabled = AppSettings.getInstance().isEnabled() && !JsonUtils.isEmpty(levelName);
        if (isEnabled) {
            String[] levelKeys = AgeGradeDictionary.getInstance().levelKeys;
            int index = 0;
            for (int i = 0; i < levelKeys.length; i++) {
                if (levelKeys[i].equals(levelName)) {
                    index = i;
                    break;
                }
            }

            levelName = AgeGradeDictionary.getInstance().getLevelNames()[index];
        }
        holder.setText2(R.id.item_assistant_lecturer_begin_course_tv_className, levelName);


        String _language = item.getLanguage();
        // The language is translated only while the setting is on and a value is present;
        // otherwise the raw value is shown.
        holder.setText2(R.id.item_assistant_lecturer_begin_course_tv_language
                , AppSettings.getInstance().isEnabled() && !JsonUtils.isEmpty(_language) ? JsonUtils.translate(context, _language) : _language);

        String type = item.getClassroom_type();
        // Only the two known classroom types get fixed labels; any other value is shown raw, as is
        // every value while the setting is off.
        if (AppSettings.getInstance().isEnabled() && type != null) {
            switch (type) {
                case "online_video":
                    type = "视频直播";
                    break;
                case "online_voice":
                    type = "语音直播";
                    break;
            }

        }


        holder.setText2(R.id.item_assistant_lecturer_begin_course_tv_language_level, type);

        String cover = item.getCover();
        // The cover goes straight to ImageLoader, with no empty check here.
        ImageLoader.display(context, cover, (CircleImageView) holder.findView(R.id.item_assistant_lecturer_begin_course_iv_head));
    }
}
