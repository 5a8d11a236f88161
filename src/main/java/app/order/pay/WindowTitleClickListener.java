package app.order.pay;

import android.content.Intent;
import android.view.View;

import app.ui.animation.ThrottledClickListener;

import com.jaltelin.qmore.module.me.activity.order.TeacherWindowActivity;
import com.pelvelin.base_lib.model.UserInfoEntity;

/**
 * A tap on the "teacher's window" line of an order opens that teacher's window, with
 * the teacher's id as the "user_id" extra it reads.
 */
public class WindowTitleClickListener extends ThrottledClickListener {
    public final SaleOnCourseOrderAdapter owner;
    public final UserInfoEntity teacher;

    public WindowTitleClickListener(SaleOnCourseOrderAdapter owner, UserInfoEntity teacher) {
        this.owner = owner;
        this.teacher = teacher;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intent intent = new Intent(owner.context, TeacherWindowActivity.class);
        intent.putExtra("user_id", String.valueOf(teacher.getUser_id()));
        owner.context.startActivity(intent);
    }
}
