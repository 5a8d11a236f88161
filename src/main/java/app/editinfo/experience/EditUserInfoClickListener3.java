/*
 * Sends taps on a third user-info view to the same EditUserInfoActivity.onViewClicked handler that
 * the other two listeners call.
 */
package app.editinfo.experience;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.editinfo.EditUserInfoActivity;
import com.jaltelin.qmore.module.me.activity.editinfo.EditUserInfoActivity$$ViewInjector;

/**
 * @描述： View的单击【使用自Butter Knife绑定工具】
 */
public class EditUserInfoClickListener3 extends DebouncingOnClickListener {
    public final EditUserInfoActivity activity;

    public EditUserInfoClickListener3(EditUserInfoActivity$$ViewInjector injector, EditUserInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * Called by DebouncingOnClickListener.onClick only when clicks are enabled; it disables them
     * globally and posts the re-enable before calling here.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
