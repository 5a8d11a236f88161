package home.classselect.ui;

import app.base.lib.ui.widget.picker.option.ItemSelectListener;

import com.jaltelin.qmore.module.home.activity.classSelect.LiveClassArrangeActivity;

public class MaxLianMaiTextCallback implements ItemSelectListener {

    public final LiveClassArrangeActivity activity;

    public MaxLianMaiTextCallback(LiveClassArrangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChanged(int num, Object value) {
        // The picked value must be a String. It is shown as it is, and the index num is not used.
        String selectedMember = (String) value;
        activity.tvMaxLianMai.setText(selectedMember);
    }
}
