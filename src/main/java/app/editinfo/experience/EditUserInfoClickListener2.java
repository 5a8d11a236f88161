/*
 * Passes clicks from another view of the user-info editing screen to
 * EditUserInfoActivity.onViewClicked, handing over the clicked view unchanged.
 */
package app.editinfo.experience;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.editinfo.EditUserInfoActivity;
import com.jaltelin.qmore.module.me.activity.editinfo.EditUserInfoActivity$$ViewInjector;

/**
 * @描述： View的单击【使用自Butter Knife绑定工具】
 */
public class EditUserInfoClickListener2 extends DebouncingOnClickListener {
    public final EditUserInfoActivity activity;

    public EditUserInfoClickListener2(EditUserInfoActivity$$ViewInjector injector, EditUserInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * A quick second tap is dropped by the base class, because all debouncing listeners share one
     * enabled flag that is reset only by the runnable posted on the view.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
