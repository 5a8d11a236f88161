/*
 * Opens the lecturer detail screen for the teacher of an exclusive course when that teacher is
 * clicked, passing the teacher's user id. The base class decides when onNoDoubleClick runs.
 */
package app.ui.mywindow.listeners;

import android.view.View;

import app.ui.animation.ThrottledClickListener;

import com.jaltelin.qmore.module.me.activity.mywindow.ExclusiveCourseDetailActivity;
import com.jaltelin.qmore.module.me.activity.personalinfo.UserLiveClassLecturerDetailActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;

/**
 * <p>功能：点击授课老师，打开讲师详情</p>
 */
public class ExclusiveCourseLecturerClickListener extends ThrottledClickListener {
    public final ExclusiveCourseDetailActivity activity;
    public final UserInfoEntity userEntity;

    public ExclusiveCourseLecturerClickListener(ExclusiveCourseDetailActivity activity, UserInfoEntity userEntity) {
        this.activity = activity;
        this.userEntity = userEntity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The id goes under the key "KET_CONTACTITEM", and the detail screen must read it with
        // exactly that spelling. userEntity must be non-null when the click arrives.
        activity.startActivity(UserLiveClassLecturerDetailActivity.class, new ExtraEntity("KET_CONTACTITEM", userEntity.getUser_id()));
    }
}
