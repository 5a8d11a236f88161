/*
 * Handles taps on syllabus rows in the recording player. It moves the title highlight from the
 * adapter's selectedView to the tapped row, flashes the row's background, and starts playback at
 * the tapped position. The adapter's selectedView field is the shared selection state and is
 * replaced only after the old title is reset.
 */
package app.cytalia.callbacks;

import android.view.View;
import android.widget.TextView;

import app.teaching.appointment.SyllabusAdapter;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.cytaLia.RecordingCoursePlayerActivity;
import com.pelvelin.base_lib.model.ExclusiveCourseSyllabusEntity;
import app.base.adapter.BaseRecyclerAdapter2;
import app.common.CommonUtils;

public class SyllabusItemClickListener implements BaseRecyclerAdapter2.OnItemClickListener<ExclusiveCourseSyllabusEntity> {
    public final RecordingCoursePlayerActivity activity;
    public final SyllabusAdapter holder;

    public SyllabusItemClickListener(RecordingCoursePlayerActivity activity, SyllabusAdapter holder) {
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public void onItemClick(View itemView, ExclusiveCourseSyllabusEntity model, int position) {
        // 1. 取消上一个item的高亮状态
        View previous = holder.selectedView;
        // selectedView is null before the first tap, so there is nothing to reset then.
        if (previous != null) {
            TextView prevTitle = previous.findViewById(R.id.item_exclusive_course_detail_syllabus_tv_title);
            CommonUtils.setTextColor(activity, R.color.color_333333, prevTitle);
        }
        // 2. 高亮当前点击的item（背景色+标题色）
        itemView.setBackgroundColor(activity.getResources().getColor(R.color.color_88e6e6e6));
        TextView currTitle = itemView.findViewById(R.id.item_exclusive_course_detail_syllabus_tv_title);
        CommonUtils.setTextColor(activity, R.color.color_47CECF, currTitle);
        // 3. 记录当前选中的item
        holder.selectedView = itemView;
        // 4. 0.5秒后恢复背景色
        currTitle.postDelayed(new HighlightResetRunnable(this, itemView), 500);
        RecordingCoursePlayerActivity.startPlayback(activity, position);
    }

    @Override
    public void onItemLongClick(View itemView, ExclusiveCourseSyllabusEntity model, int position) {
    }

}
