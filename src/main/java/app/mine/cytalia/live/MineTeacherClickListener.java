/*
 * Opens the teacher detail screen for one teacher by storing the entity in a static field of the
 * activity before starting it, with no intent extras.
 */
package app.mine.cytalia.live;

import android.view.View;

import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.me.activity.cytaLia.ChildPager.MineTeacherDetailInfoActivity;
import com.pelvelin.base_lib.model.personal.TeacherListModel;

public class MineTeacherClickListener extends SafeClickListener {
    public final MineTeacherAdapter adapter;
    public final TeacherListModel.MineTeacherEntity teacherEntity;

    public MineTeacherClickListener(MineTeacherAdapter adapter, TeacherListModel.MineTeacherEntity teacherEntity) {
        this.adapter = adapter;
        this.teacherEntity = teacherEntity;
    }

    @Override
    public void onSingleClick(View v) {
        // The field must be assigned before startActivity, because the activity receives nothing
        // else that identifies the teacher.
        MineTeacherDetailInfoActivity.teacherEntity = teacherEntity;
        adapter.fragment.startActivity(MineTeacherDetailInfoActivity.class);
    }
}
