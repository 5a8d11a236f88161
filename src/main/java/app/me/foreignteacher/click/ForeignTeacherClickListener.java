/*
 * Forwards clicks on the foreign teacher recruitment officer screen to
 * ForeignTeacherRecruitmentOfficerActivity.onViewClicked, which receives the clicked view and
 * branches on it.
 */
package app.me.foreignteacher.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.foreignTeacherRecruitmentOfficer.ForeignTeacherRecruitmentOfficerActivity;
import com.jaltelin.qmore.module.me.activity.foreignTeacherRecruitmentOfficer.ForeignTeacherRecruitmentOfficerActivity$$ViewInjector;

/**
 * @描述： View的单击【使用自Butter Knife绑定工具】
 */
public class ForeignTeacherClickListener extends DebouncingOnClickListener {
    public final ForeignTeacherRecruitmentOfficerActivity activity;

    public ForeignTeacherClickListener(ForeignTeacherRecruitmentOfficerActivity$$ViewInjector injector, ForeignTeacherRecruitmentOfficerActivity activity) {
        this.activity = activity;
    }

    /**
     * Reached only when Butter Knife's debounce flag, shared by all debouncing listeners, is set;
     * the base class clears it and posts its reset on the view, so a double tap calls
     * onViewClicked once.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
