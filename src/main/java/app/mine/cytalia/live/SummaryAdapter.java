/*
 * Binds each course summary into a row: a fixed summary label, the title, a date and a start-end
 * time. A tap on the label goes to SummaryClickListener. Both times are first shifted by the
 * item's offset with CommonUtils.convertTime and then formatted. The title is rebuilt through
 * TitleSplitter when it has exactly one slash.
 */
package app.mine.cytalia.live;

import android.content.Context;
import android.text.TextUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.SummaryEntity;

import java.util.List;

import app.base.adapter.BaseRecyclerAdapter2;
import app.adapter.BaseViewHolder;
import app.base.util.DateUtils;
import app.classroom.ui.title.TitleSplitter;
import app.common.CommonUtils;

public class SummaryAdapter extends BaseRecyclerAdapter2<SummaryEntity> {

    /**
     * Held so titles can be built with the fragment's context and so SummaryClickListener can
     * start screens from the fragment.
     */
    public final SummaryFragment fragment;

    public SummaryAdapter(SummaryFragment fragment, int layoutResId, Context context, List data) {
        super(layoutResId, context, data);
        this.fragment = fragment;
    }

    @Override
    public void convert(BaseViewHolder helper, SummaryEntity item) {
        helper.setText2(R.id.summary_list_tv_course_summary, context.getResources().getString(R.string.course_sumarry));
        String title = item.getTitle();
        if (!TextUtils.isEmpty(title)) {
            String[] split = title.split("/");
            // Only a title that splits into exactly two parts is rebuilt. A title such as "A/B/C",
            // or one with no slash, is shown unchanged.
            if (split != null && split.length == 2) {
                TitleSplitter splitter = new TitleSplitter(fragment.getContext(), split);
                title = CommonUtils.newTitleBuilder(splitter).append(splitter.firstPart).append("/").append(splitter.secondPart).toString();
            }
        }

        // A null title shows as an empty string.
        helper.setText2(R.id.summary_list_tv_course_title, title == null ? "" : title);
        String start_time = item.getStart_time();
        String end_time = item.getEnd_time();

        start_time = CommonUtils.convertTime(start_time, item.getOffset(), "yyyy-MM-dd HH:mm:ss");
        end_time = CommonUtils.convertTime(end_time, item.getOffset(), "yyyy-MM-dd HH:mm:ss");
        // The date comes from the shifted start time in yy/MM/dd form. A null start time shows as
        // an empty string.
        helper.setText2(R.id.summary_list_tv_course_date, start_time == null ? "" : DateUtils.formatDate(start_time, "yyyy-MM-dd HH:mm:ss", "yy/MM/dd"));
        // Shows the shifted start and end as HH:mm-HH:mm, so 14:00:00 and 14:45:00 give
        // "14:00-14:45". A null end time shows as an empty string.
        helper.setText2(R.id.summary_list_tv_course_time, end_time == null ? "" : (DateUtils.formatDate(start_time, "yyyy-MM-dd HH:mm:ss", "HH:mm") + "-" + DateUtils.formatDate(end_time, "yyyy-MM-dd HH:mm:ss", "HH:mm")));
        helper.setOnClickListener2(R.id.summary_list_tv_course_summary, new SummaryClickListener(this, item));
    }
}
