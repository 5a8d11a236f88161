/*
 * Handles a study-summary reply for the course table. When the returned list has rows, it opens
 * SummaryDetailActivity from the fragment with the first summary passed as an extra. A null or
 * empty list does nothing.
 */
package app.me.mechanism.schedule;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.module.me.activity.cytaLia.ChildPager.SummaryDetailActivity;
import com.jaltelin.qmore.module.me.fragment.mechanism.CourseTableMechanismFragment;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.personal.StudySummaryModel;
import com.pelvelin.base_lib.model.personal.SummaryEntity;

import java.util.List;

/**
 * 学习总结请求的回调：有数据时打开第一条总结的详情页。
 */
public class CourseTableSummaryCallback extends HttpCallback {

    public final CourseTableMechanismFragment fragment;

    public CourseTableSummaryCallback(CourseTableMechanismFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        StudySummaryModel model = (StudySummaryModel) data;
        List<SummaryEntity> list = model.getData();
        // Only index 0 is used; any later summaries in the reply are ignored.
        if (list != null && list.size() > 0) {
            SummaryEntity entity = list.get(0);
            // The extra key is passed exactly as written, "SummaryDatail", so the receiving screen
            // has to read it under that same spelling.
            fragment.startActivity(SummaryDetailActivity.class, new ExtraEntity("SummaryDatail", entity));
        }
    }
}
