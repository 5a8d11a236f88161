/*
 * Shows the option picked in an OptionPicker as the text of tvSex. No index or code is stored.
 */
package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.module.me.activity.mechanism.MechanismModifyTeacherSettledInfoActivity;

import app.ui.animation.picker.OptionPicker.ItemSelectListener;

public class ModifyTeacherSettledInfoSexListener implements ItemSelectListener {
    public final MechanismModifyTeacherSettledInfoActivity activity;

    public ModifyTeacherSettledInfoSexListener(MechanismModifyTeacherSettledInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int index, Object entity) {
        // The cast requires String options; any other type throws ClassCastException.
        String sex = (String) entity;
        activity.tvSex.setText(sex);

    }
}
