/*
 * Opens the same assistant-teacher detail screen as TeacherItemClickListener, but is attached to
 * the "see detail" view of a hot-course row; the user id comes from the entry's nested user info,
 * and the HotCourseAdapter's context, cast to BaseActivity, starts the screen.
 */
package app.master.adapter;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.personalinfo.UserAssistantTeacherDetailActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.study.MasterInfoHomeModel;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

import app.ui.text.SafeClickListener;

public class TeacherSeeDetailClickListener extends SafeClickListener {

    public final HotCourseAdapter hotCourseAdapter;
    public final MasterInfoHomeModel.MasterInfoHomeEntity teacherEntity;

    public TeacherSeeDetailClickListener(HotCourseAdapter hotCourseAdapter, MasterInfoHomeModel.MasterInfoHomeEntity teacherEntity) {
        this.hotCourseAdapter = hotCourseAdapter;
        this.teacherEntity = teacherEntity;
    }

    @Override
    public void onSingleClick(View view) {
        // An entry without map or user info leaves the tap without effect, since every link is
        // checked before the id is read.
        if (teacherEntity != null && teacherEntity.getMap() != null && teacherEntity.getMap().getUserinfo() != null) {
            ((BaseActivity) hotCourseAdapter.context).startActivity(
                    UserAssistantTeacherDetailActivity.class,
                    new ExtraEntity("KET_CONTACTITEM", teacherEntity.getMap().getUserinfo().getUser_id())
            );
        }
    }
}
