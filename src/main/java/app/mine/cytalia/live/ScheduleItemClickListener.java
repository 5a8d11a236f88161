/*
 * Handles taps on syllabus items. The tapped ExclusiveCourseSyllabusEntity goes to
 * ExclusiveCourseListFragment.appointCourse, together with the fragment held by the callback and
 * that fragment's cytaLia entity. A long press only casts the item and does nothing else.
 */
package app.mine.cytalia.live;

import android.view.View;

import com.pelvelin.base_lib.model.ExclusiveCourseSyllabusEntity;

import app.base.adapter.BaseRecyclerAdapter2;

public class ScheduleItemClickListener implements BaseRecyclerAdapter2.OnItemClickListener2 {

    public final SyllabusLoadCallback callback;

    public ScheduleItemClickListener(SyllabusLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onItemClick(View root, Object data) {
        // The cast requires the adapter's items to be ExclusiveCourseSyllabusEntity; any other
        // type throws ClassCastException.
        ExclusiveCourseSyllabusEntity item = (ExclusiveCourseSyllabusEntity) data;
        ExclusiveCourseListFragment fragment = callback.fragment;
        ExclusiveCourseListFragment.appointCourse(fragment, item, ExclusiveCourseListFragment.getCytaLiaEntity(fragment));
    }

    @Override
    public void onItemLongClick(View root, Object data) {
        ExclusiveCourseSyllabusEntity item = (ExclusiveCourseSyllabusEntity) data;
    }
}
