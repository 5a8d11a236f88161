/*
 * Binds a teacher's course card exactly as MasterSetPriceAdapter does, then computes a height for
 * the cover frame from the screen width.
 */
package app.order.pay;

import android.content.Context;
import ui.display.DisplayUtil;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import app.base.adapter.BaseRecyclerAdapter2;
import app.adapter.BaseViewHolder;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.MasterSetPriceEntity;

/**
 * A teacher's course card, bound as the priced courses are, with its cover frame sized.
 */
public class TeacherCourseAdapter extends MasterSetPriceAdapter {

    public TeacherCourseAdapter(int layout, Context context) {
        super(layout, context);
    }

    @Override
    public void convert(BaseViewHolder holder, MasterSetPriceEntity entity, int position) {
        super.convert(holder, entity, position);
        //高度为屏幕宽度的一半减去三倍12dp的间距
        FrameLayout frameLayout = (FrameLayout) holder.findView(R.id.item_teacher_classical_course_fl);
        ViewGroup.LayoutParams params = frameLayout.getLayoutParams();
        // Example: on a 1080 px wide screen where dp2px(12) returns 36, the height is 540 - 108 =
        // 432 px; it is written into the frame's existing layout params object.
        params.height = (DisplayUtil.getScreenWidth(context) / 2) -  (DisplayUtil.dp2px(context, 12.0F) * 3);
    }
}
