/*
 * Forwards clicks on the user-info editing screen to EditUserInfoActivity.onViewClicked, which
 * receives the clicked view itself and branches on it.
 */
package app.editinfo.experience;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.editinfo.EditUserInfoActivity;
import com.jaltelin.qmore.module.me.activity.editinfo.EditUserInfoActivity$$ViewInjector;

/**
 * @描述： View的单击【使用自Butter Knife绑定工具】
 */
public class EditUserInfoClickListener extends DebouncingOnClickListener {
    public final EditUserInfoActivity activity;

    public EditUserInfoClickListener(EditUserInfoActivity$$ViewInjector injector, EditUserInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * Reached only while Butter Knife's shared debounce flag is set; the base class clears that
     * flag for every debouncing listener until a re-enable posted on the view runs.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
