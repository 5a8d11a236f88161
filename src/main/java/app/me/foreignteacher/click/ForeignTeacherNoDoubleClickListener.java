/*
 * A ThrottledClickListener subclass built from the recruitment officer activity; its
 * onNoDoubleClick hook performs no action when a throttled click arrives.
 */
package app.me.foreignteacher.click;

import android.view.View;

import app.ui.animation.ThrottledClickListener;

import com.jaltelin.qmore.module.me.activity.foreignTeacherRecruitmentOfficer.ForeignTeacherRecruitmentOfficerActivity;

/**
 * @描述： View的防快速双击
 */
public class ForeignTeacherNoDoubleClickListener extends ThrottledClickListener {

    public ForeignTeacherNoDoubleClickListener(ForeignTeacherRecruitmentOfficerActivity activity) {

    }

    @Override
    public void onNoDoubleClick(View v) {

    }
}
