/*
 * Applies a choice from the type picker. Index 0 stores the first configured mechanism type and
 * calls applyFirstType, any other index stores the second and calls applySecondType, and then the
 * chosen label is shown in tvType.
 */
package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.module.me.activity.mechanism.SettleMechanismActivity;

import app.base.util.AppConfig;
import app.ui.animation.picker.OptionPicker;

public class SettleTypeSelectionListener implements OptionPicker.ItemSelectListener {
    public final SettleMechanismActivity activity;

    public SettleTypeSelectionListener(SettleMechanismActivity settleMechanismActivity) {
        this.activity = settleMechanismActivity;
    }

    @Override
    public void onItemSelected(int index, Object selectedItem) {
        // selectedItem must be a String, or the cast throws ClassCastException.
        String item = (String) selectedItem;
        String[] type = AppConfig.getInstance().mechanismTypes;
        // For example, with three options, index 2 also maps to mechanismTypes[1]. mechanismTypes
        // needs at least two entries.
        if (index == 0) {
            SettleMechanismActivity.setType(this.activity, type[0]);
            SettleMechanismActivity.applyFirstType(this.activity);
        } else {
            SettleMechanismActivity.setType(this.activity, type[1]);
            SettleMechanismActivity.applySecondType(this.activity);
        }
        this.activity.tvType.setText(item);
    }
}
