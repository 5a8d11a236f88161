/*
 * Opens the assistant-teacher detail screen for a hot-course entry when its row is tapped, passing
 * the user id from the entry's nested user info under "KET_CONTACTITEM" and starting it through
 * the HotCourseAdapter's context cast to BaseActivity.
 */
package app.master.adapter;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.personalinfo.UserAssistantTeacherDetailActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.study.MasterInfoHomeModel;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

import app.ui.text.SafeClickListener;

public class TeacherItemClickListener extends SafeClickListener {

    public final HotCourseAdapter hotCourseAdapter;
    public final MasterInfoHomeModel.MasterInfoHomeEntity teacherEntity;

    public TeacherItemClickListener(HotCourseAdapter hotCourseAdapter, MasterInfoHomeModel.MasterInfoHomeEntity teacherEntity) {
        this.hotCourseAdapter = hotCourseAdapter;
        this.teacherEntity = teacherEntity;
    }

    @Override
    public void onSingleClick(View view) {
        // Each link of the chain is checked, so an entry missing its map or user info makes the
        // tap do nothing.
        if (teacherEntity != null && teacherEntity.getMap() != null && teacherEntity.getMap().getUserinfo() != null) {
            ((BaseActivity) hotCourseAdapter.context).startActivity(
                    UserAssistantTeacherDetailActivity.class,
                    new ExtraEntity("KET_CONTACTITEM", teacherEntity.getMap().getUserinfo().getUser_id())
            );
        }
    }
}
