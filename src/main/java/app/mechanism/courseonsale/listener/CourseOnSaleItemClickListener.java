package app.mechanism.courseonsale.listener;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.mechanism.CourseOnSaleDetailActivity;
import com.jaltelin.qmore.module.me.fragment.mechanism.CoursesOnSaleFragment;
import com.pelvelin.base_lib.model.MasterSetPriceEntity;

import app.base.adapter.BaseRecyclerAdapter2;

/**
 * Opens the detail of a course the mechanism has on sale (where it can be edited), by its id.
 */
public class CourseOnSaleItemClickListener implements BaseRecyclerAdapter2.OnItemClickListener2<MasterSetPriceEntity> {

    public final CoursesOnSaleFragment fragment;

    public CourseOnSaleItemClickListener(CoursesOnSaleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, MasterSetPriceEntity item) {
        fragment.startActivity(CourseOnSaleDetailActivity.class, "mechanism_course_id", item.getId());
    }

    @Override
    public void onItemLongClick(View view, MasterSetPriceEntity item) {
    }
}
