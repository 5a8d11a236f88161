/*
 * Click listener for TeacherMechanismFragment. Each click that reaches onNoDoubleClick calls the
 * fragment's static openInsertMasterInfo, and the clicked view does not change what happens.
 */
package app.me.mechanism.schedule;

import android.view.View;

import app.ui.animation.ThrottledClickListener;

import com.jaltelin.qmore.module.me.fragment.mechanism.TeacherMechanismFragment;

/**
 * TeacherMechanismFragment 中的防重复点击监听。
 */
public class TeacherClickListener extends ThrottledClickListener {

    public final TeacherMechanismFragment fragment;

    public TeacherClickListener(TeacherMechanismFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View view) {
        TeacherMechanismFragment.openInsertMasterInfo(fragment);
    }
}
