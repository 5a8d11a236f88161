/*
 * Binds each CourseEntity of a list to a recycler row, writing its title and content into two text
 * views through the base adapter's covert hook.
 */
package app.teaching.appointment;

import android.content.Context;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.CourseEntity;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;

public class CourseInfoAdapter extends BaseRecyclerAdapter<CourseEntity> {

    public CourseInfoAdapter(int layoutId, Context context, List<CourseEntity> list) {
        super(layoutId, context, list);
    }

    @Override
    public void covert(BaseViewHolder holder, CourseEntity courseEntity) {
        holder.setText2(R.id.item_course_info_tv_language_title,courseEntity.getTitle());
        holder.setText2(R.id.item_course_info_tv_language_content,courseEntity.getContent());
    }

}
