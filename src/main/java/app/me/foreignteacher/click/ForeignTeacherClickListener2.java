/*
 * Passes clicks from another view of the recruitment officer screen to the same
 * ForeignTeacherRecruitmentOfficerActivity.onViewClicked handler used by
 * ForeignTeacherClickListener.
 */
package app.me.foreignteacher.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.foreignTeacherRecruitmentOfficer.ForeignTeacherRecruitmentOfficerActivity;
import com.jaltelin.qmore.module.me.activity.foreignTeacherRecruitmentOfficer.ForeignTeacherRecruitmentOfficerActivity$$ViewInjector;

/**
 * @描述： View的单击【使用自Butter Knife绑定工具】
 */
public class ForeignTeacherClickListener2 extends DebouncingOnClickListener {
    public final ForeignTeacherRecruitmentOfficerActivity activity;

    public ForeignTeacherClickListener2(ForeignTeacherRecruitmentOfficerActivity$$ViewInjector injector, ForeignTeacherRecruitmentOfficerActivity activity) {
        this.activity = activity;
    }

    /**
     * The base class lets this run only while clicks are enabled and blocks further clicks on
     * every debounced view until the runnable posted on the view re-enables them.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
