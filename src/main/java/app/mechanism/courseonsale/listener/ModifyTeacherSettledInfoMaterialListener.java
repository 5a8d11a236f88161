/*
 * Shows the option picked in an OptionPicker as the text of tvModifyMaterial. Nothing else on the
 * activity changes.
 */
package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.module.me.activity.mechanism.MechanismModifyTeacherSettledInfoActivity;

import app.ui.animation.picker.OptionPicker.ItemSelectListener;

public class ModifyTeacherSettledInfoMaterialListener implements ItemSelectListener {
    public final MechanismModifyTeacherSettledInfoActivity activity;

    public ModifyTeacherSettledInfoMaterialListener(MechanismModifyTeacherSettledInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int index, Object entity) {
        // The cast requires the picker to supply String options; any other type throws
        // ClassCastException.
        String material = (String) entity;
        activity.tvModifyMaterial.setText(material);

    }
}
