/*
 * When the option picker reports a choice, puts the selected value into the activity's
 * tvMaxLianMai text view. The value must be a String or the cast throws ClassCastException, and
 * the index argument is not used.
 */
package home.classselect.ui;

import app.ui.animation.picker.OptionPicker.ItemSelectListener;

import com.jaltelin.qmore.module.home.activity.classSelect.LiveClassArrangeActivity;

public class MaxLianMaiTextCallback implements ItemSelectListener {

    public final LiveClassArrangeActivity activity;

    public MaxLianMaiTextCallback(LiveClassArrangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int num, Object value) {
        String selectedMember = (String) value;
        activity.tvMaxLianMai.setText(selectedMember);
    }
}
