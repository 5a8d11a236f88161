/*
 * Handles a class-record history response. It builds a new CourseAudienceAdapter with the no-data
 * layout and fills it with the returned list. The adapter is attached to the holder's RecyclerView
 * only when that view exists, and each success replaces the previous adapter.
 */
package app.course.detail;

import app.api.HttpCallback;
import app.base.adapter.BaseRecyclerAdapter2;
import app.ui.BaseView;
import app.course.detail2.CourseSectionHolder;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.ClassRecordHistoryModel;

import java.util.List;

public class ClassRecordCallback extends HttpCallback {

    public final CourseDetailAdapter owner;
    public final CourseSectionHolder holder;

    public ClassRecordCallback(CourseDetailAdapter owner, BaseView baseView, CourseSectionHolder holder) {
        super(baseView);
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object result) {
        ClassRecordHistoryModel model = (ClassRecordHistoryModel) result;
        List<ClassRecordHistoryModel.ClassRecordHistoryEntity> list = model.getData();
        BaseRecyclerAdapter2<ClassRecordHistoryModel.ClassRecordHistoryEntity> adapter = new CourseAudienceAdapter(R.layout.item_course_audience, owner.context, R.layout.layout_no_data);
        if (holder.recyclerView != null) {
            holder.recyclerView.setAdapter(adapter);
        }
        // The data is set even when the RecyclerView is null; in that case the adapter is filled
        // but never shown.
        adapter.setData(list);
    }
}
