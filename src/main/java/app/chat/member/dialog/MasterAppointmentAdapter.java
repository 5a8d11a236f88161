/*
 * Binds appointment entities into list rows: avatar, title, language level, live type, a start/end
 * status line, age grade and a click handler. In the Chinese UI, the level and age-grade keys are
 * mapped to display names by finding their index in AgeGradeDictionary; otherwise the raw strings
 * are shown. The status line compares offset-adjusted start and end times against the current
 * time.
 */
package app.chat.member.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import app.net.ApiClient;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.util.AppSettings;
import app.base.util.DateUtils;
import app.base.util.JsonUtils;
import app.base.util.image.ImageLoader;
import app.classroom.ui.AgeGradeDictionary;
import app.classroom.ui.title.TitleSplitter;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.home.MessageGroupEntity;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

public class MasterAppointmentAdapter
        extends BaseRecyclerAdapter2<MasterAppointmentEntity>
{
    public MessageGroupEntity group;

    public MasterAppointmentAdapter(int itemLayoutId, Context context, MessageGroupEntity message)
    {
        super(itemLayoutId, context);
        this.group = message;
    }

    @Override
    public void convert(BaseViewHolder helper, MasterAppointmentEntity data, int position)
    {
        String cover = data.getCover();
        String ageGrade = data.getAge_grade();
        String classType = data.getClassroom_type();
        String level = data.getLanguage_level();

        //头像
        CircleImageView headShowView = (CircleImageView) helper.findView(R.id.cross_border_roundIv);
        ImageLoader.load(context, cover, headShowView);

        //课程标题
        String title = data.getTitle();
        if (!TextUtils.isEmpty(title))
        {
            // Only a title with exactly one slash is reworked. "A/B" gives two parts, which
            // TitleSplitter processes and which are rejoined with "/". "A/B/C" or a title with no
            // slash is shown unchanged.
            String[] split = title.split("/");
            if (split != null && split.length == 2)
            {
                TitleSplitter splitter = new TitleSplitter(context, split);
                splitter.split();
                title = CommonUtils.join(splitter.first, "/", splitter.second);
            }
        }


        helper.setText2(R.id.cross_border_tv_group_name, title);


        //语言水平 language_level
        if (AppSettings.getInstance().isChinese())
        {
            // The level is translated only in the Chinese UI, and only when level is set.
            // Otherwise the raw language_level string is shown.
            if (!JsonUtils.isEmpty(level))
            {
                String[] levelKeys = AgeGradeDictionary.getInstance().levelKeys;
                // Stays 0 when no key matches, so an unknown level shows the first level name
                // rather than the raw value.
                int applicationLevelType = 0;
                for (int i = 0; i < levelKeys.length; i++)
                {
                    String key = levelKeys[i];
                    if (key.equals(data.getLanguage_level()))
                    {
                        applicationLevelType = i;
                        break;
                    }
                }
                level = AgeGradeDictionary.getInstance().getLevelNames()[applicationLevelType];
            }
        }

        helper.setText2(R.id.cross_border_tv_language, level);

        //课程形式
        ApiClient.setLiveType(context,classType,(ImageView) helper.findView(R.id.cross_border_iv_live_type2),(TextView) helper.findView(R.id.cross_border_tv_live_type));

        //直播状态 start_time
        String start = data.getStart_time();
        String end = data.getEnd_time();
        // Both times are shifted by the entity's offset and rewritten in the same pattern as now,
        // so the diffs below compare like with like.
        start = CommonUtils.formatTime(start,data.getOffset(),"yyyy-MM-dd HH:mm:ss");
        end = CommonUtils.formatTime(end,data.getOffset(),"yyyy-MM-dd HH:mm:ss");

        //当前时间
        String now = DateUtils.now("yyyy-MM-dd HH:mm:ss");

        // The branches below treat a positive value as a start time still in the future and a
        // positive endHours as an end time not yet reached.
        float hours = DateUtils.diff(start, now, "yyyy-MM-dd HH:mm:ss");

        float endHours = DateUtils.diff(end, now, "yyyy-MM-dd HH:mm:ss");

        // When hours or endHours is exactly 0, no branch matches and the status view is not set in
        // this bind.
        if (hours > 0) // 未开课
        {
            //距离开课还有多久
            String distance = DateUtils.getDistance(now, start);
            String content = String.format(context.getResources().getString(R.string.Distance_begins), distance);
            helper.setText2(R.id.cross_border_tv_live_status2, content);
        } else if (hours < 0 && endHours > 0) // 授课中
        {
            //距离下课还有多久
            String endDistance = DateUtils.getDistance(end, now);
            String content = String.format(context.getResources().getString(R.string.Distance_from_class), endDistance);
            helper.setText2(R.id.cross_border_tv_live_status2, content);
        } else if (endHours < 0)// 课程结束
        {
            CommonUtils.setTextRes(context, R.string.The_current_course_has_ended, helper, R.id.cross_border_tv_live_status2);
        }

        //年级
        if (AppSettings.getInstance().isChinese())//是中文
        {
            if (!JsonUtils.isEmpty(ageGrade))
            {
                String[] ageGradeKeys = AgeGradeDictionary.getInstance().ageGradeKeys;

                // As with the level, an age grade not found among the keys falls back to index 0
                // and shows the first age-grade name.
                int applicationAgeType = 0;
                for (int i = 0; i < ageGradeKeys.length; i++)
                {
                    String key = ageGradeKeys[i];
                    if (key.equals(data.getAge_grade()))
                    {
                        applicationAgeType = i;
                        break;
                    }
                }
                ageGrade = AgeGradeDictionary.getInstance().ageGradeNames[applicationAgeType];
            }
        }


        helper.setText2(R.id.cross_border_ll_total, ageGrade);

        // The listener receives this adapter and the row's entity, so it acts on the clicked
        // appointment.
        helper.itemView.setOnClickListener(new AppointmentJoinClickListener(this, data));
    }
}
