/*
 * Shows the option chosen in an OptionPicker in tvSex and records an index on the activity: 1 when
 * the text equals the sex_nan string, and 2 for any other text.
 */
package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.mechanism.InsertMasterInfoActivity;

import app.ui.animation.picker.OptionPicker.ItemSelectListener;

public class InsertMasterInfoSexListener implements ItemSelectListener {
    public final InsertMasterInfoActivity activity;

    public InsertMasterInfoSexListener(InsertMasterInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int index, Object entity) {
        // The entity is cast to String, so the picker must supply string options, or the cast
        // throws ClassCastException.
        String content = (String) entity;
        activity.tvSex.setText(content);
        if (content.equals(activity.getResources().getString(R.string.sex_nan))) {
            InsertMasterInfoActivity.setSelectedIndex(activity, 1);
        } else {
            InsertMasterInfoActivity.setSelectedIndex(activity, 2);
        }
    }
}
