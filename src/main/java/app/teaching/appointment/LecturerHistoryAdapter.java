/*
 * Lists a lecturer's past sessions grouped by local month. getItemViewType returns 0 for the first
 * session of each yyyy-MM and 1 for the rest, isHeaderPosition treats 0 as a header, and convert
 * hides the second layout block on type-1 rows. convert also fills the year, month, a highlighted
 * day-and-time text, the title, the cover image, participant and comment counts and the group
 * name, and attaches a GroupClickListener holding this adapter, the group and the session.
 * startCourseDetail, also reachable through the static openLiveDetail, opens the course detail
 * screen for a session.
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
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.ui.adapter.BaseMultiItemAdapter;
import app.net.ApiClient;
import app.common.CommonUtils;
import app.classroom.ui.title.TitleSplitter;
import app.base.util.DateUtils;
import app.base.util.image.ImageLoader;

public class LecturerHistoryAdapter extends BaseMultiItemAdapter<MasterAppointmentEntity> {

    public LecturerHistoryAdapter(int layoutId, Context context) {
        super(layoutId, context);
    }

    @Override
    public boolean isHeaderPosition(int position) {
        return getItemViewType(position) == 0;
    }

    @Override
    public int getItemViewType(int position) {
        List<MasterAppointmentEntity>data=getData();
        // With no data, every position reports type 0, a header.
        if(data==null||data.size()==0){
           return 0;
        }
        else{
            MasterAppointmentEntity entity=data.get(position);
        String startTime=entity.getStart_time();
        String endTime=entity.getEnd_time();
        Float timeStampOffSet = entity.getOffset();
        startTime = CommonUtils.convertTime(startTime, timeStampOffSet, "yyyy-MM-dd HH:mm:ss");
        endTime = DateUtils.toLocalTime(endTime, timeStampOffSet, DateUtils.getTimeZoneOffset(), "yyyy-MM-dd HH:mm:ss");

        String currentDateMonth=DateUtils.convertFormat(startTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM");
        // Months are compared as yyyy-MM strings of local start times, so sessions on the 3rd and
        // the 28th of one month give 0 then 1, and the first session of the next month gives 0.
        if (position == 0) {
            return  0;
        }
        else {
            String lastStartTime = getData().get(position - 1).getStart_time();
            lastStartTime=DateUtils.toLocalTime(lastStartTime, getData().get(position - 1).getOffset(), DateUtils.getTimeZoneOffset(), "yyyy-MM-dd HH:mm:ss");
            String lastDateMonth=DateUtils.convertFormat(lastStartTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM");
            if(currentDateMonth.equals(lastDateMonth))
            return 1;
            return 0;
        }
        }
    }

    @Override
    public void hideItemLayout(View itemView) {
        // Both the view and the ll3 block are null-checked, so a layout without ll3 is left
        // untouched.
        if(itemView==null)return;
        View ll=itemView.findViewById(R.id.item_teaching_center_lecturer_history_ll3);
        if(ll==null)return;
        ll.setVisibility(View.GONE);

    }

    @Override
    public void convert(BaseViewHolder holder, MasterAppointmentEntity entity,int position) {

        //时间--年月日时分秒
        String startTime=entity.getStart_time();
        String endTime=entity.getEnd_time();
        Float timeStampOffSet = entity.getOffset();
        startTime = CommonUtils.convertTime(startTime, timeStampOffSet, "yyyy-MM-dd HH:mm:ss");
        endTime = CommonUtils.convertTime(endTime, timeStampOffSet, "yyyy-MM-dd HH:mm:ss");

        // The range is the start and end in HH:mm joined by a dash; for example, 19:00 and 20:30
        // give "19:00-20:30".
        String duringTime = DateUtils.convertFormat(startTime, "yyyy-MM-dd HH:mm:ss", "HH:mm");
        duringTime+= "-"+DateUtils.convertFormat(endTime, "yyyy-MM-dd HH:mm:ss", "HH:mm");

        String year = DateUtils.convertFormat(startTime, "yyyy-MM-dd HH:mm:ss", "yyyy");
        String month = DateUtils.convertFormat(startTime, "yyyy-MM-dd HH:mm:ss", "MM");

        //时间
        String day= DateUtils.convertFormat(startTime, "yyyy-MM-dd HH:mm:ss", DateUtils.DAY_FORMAT);
        holder.setText2(R.id.item_teaching_center_lecturer_history_tv_timetitle, year);
        holder.setText2(R.id.item_teaching_center_lecturer_history_tv_month, month);

        TextView textView=(TextView) holder.findView(R.id.item_teaching_center_lecturer_history_tv_duration);
        // The duration text has three lines: the day description, the DAY_FORMAT day and the time
        // range. Only the first line is passed as the string to highlight in colorPrimary.
        day=CommonUtils.concat(day,"\n",duringTime);

        String text=DateUtils.getDayDescription(context,startTime, "yyyy-MM-dd HH:mm:ss");
        String content=CommonUtils.concat(text,"\n",day);
        ApiClient.setHighlightText(textView,content,new String[]{text},com.jay.daguerre.R.color.colorPrimary,0,null);
        //主题
        String title=entity.getTitle();
        if(!TextUtils.isEmpty(title)){
            // Only titles that split into exactly two parts go through TitleSplitter and are
            // rejoined with a slash. String.split drops trailing empty parts, so "a/" gives one
            // part and "a/b/c" gives three, and both are shown unchanged.
            String[]titleArray=title.split("/");
            if(titleArray!=null&&titleArray.length==2){
                TitleSplitter splitter=new TitleSplitter(context,titleArray);
                splitter.split();
                String coTitle=CommonUtils.concat(splitter.firstPart,"/",splitter.secondPart);
                title=coTitle;
            }
        }
        holder.setText2(R.id.item_teaching_center_lecturer_history_tv_theme, title);

        // Rows that continue a month hide the ll2 block.
        if(getItemViewType(position)==1){
            holder.setVisible(R.id.item_teaching_center_lecturer_history_ll2, false);
        }
        //头像
        MasterAppointmentEntity.MapBean mapBean = entity.getMap();
        // The session cover is what gets loaded into the round head image.
        String headPath = entity.getCover();
        ImageLoader.loadImage(context,headPath, (CircleImageView) holder.findView(R.id.item_teaching_center_lecturer_history_iv_head));

        if(mapBean!=null){
            int peoples=mapBean.getPeopleNum();
            // Each count is shown as the localized label followed by a space and the number; for
            // example, 12 participants yields the Participants text followed by " 12".
            String peopleStr=String.format(context.getResources().getString(R.string.Participants)+" %s",String.valueOf(peoples));
            //参与人数
            holder.setText2(R.id.item_teaching_center_lecturer_history_tv_personNum, peopleStr);
            String commentCoumtStr=String.format(context.getResources().getString(R.string.comment)+" %s",String.valueOf(mapBean.getCommentCoumt()));
            //评论人数
            holder.setText2(R.id.item_teaching_center_lecturer_history_tv_commentCount, commentCoumtStr);
            //收益
            String.format(context.getResources().getString(R.string.income)+" %s",String.valueOf(mapBean.getProfit()));

            MessageGroupEntity messageGroupEntity = mapBean.getGroupinfo();
            if (messageGroupEntity != null) {
                String groupName = messageGroupEntity.getGroup_name();
                holder.setText2(R.id.item_teaching_center_lecturer_history_tv_groupName, groupName);
            }
            // The click listener is attached even when group info is null, and that null is passed
            // along. The group name is only set when group info exists.
            holder.itemView.setOnClickListener(new GroupClickListener(this, messageGroupEntity, entity));
        } else {
            // Clearing the listener keeps a reused item view from opening the previous row's
            // session.
            holder.itemView.setOnClickListener(null);
        }

    }

    /**
     * Does nothing unless both the session and the group are non-null. Only the session id goes to
     * LiveCourseDetailActivity2, under "id", and the context must be a BaseActivity.
     */
    public final void startCourseDetail(Context context, MasterAppointmentEntity masterAppointmentEntity, MessageGroupEntity entity) {
        if(masterAppointmentEntity==null)
            return;
        if(entity==null)
            return;
        ((BaseActivity) context).startActivity(LiveCourseDetailActivity2.class,
                    new ExtraEntity("id", masterAppointmentEntity.getId()));
    }

    /**
     * Static entry point that forwards to the given adapter's startCourseDetail.
     */
    public static void openLiveDetail(LecturerHistoryAdapter adapter, Context context, MasterAppointmentEntity masterAppointmentEntity, MessageGroupEntity entity) {
        adapter.startCourseDetail(context, masterAppointmentEntity, entity);
    }
}
