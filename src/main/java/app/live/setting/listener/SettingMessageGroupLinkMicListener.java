/*
 * Shows the number of linked-mic people chosen in the picker in tvLinkMicNum. No separate code is
 * kept for this choice.
 */
package app.live.setting.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.setting.SettingMessageGroupActivity;

import app.common.CommonUtils;
import app.ui.animation.picker.OptionPicker;

/**
 * 连麦人数
 */

public class SettingMessageGroupLinkMicListener implements OptionPicker.ItemSelectListener {
    public final SettingMessageGroupActivity activity;

    public SettingMessageGroupLinkMicListener(SettingMessageGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int index, Object item) {
        String people = (String) item;
        CommonUtils.setTextColor(activity, R.color.color_333333, activity.tvLinkMicNum);
        // The save listener later parses this text with Integer.valueOf, so every option must be a
        // plain integer string or saving throws NumberFormatException.
        activity.tvLinkMicNum.setText(people);
    }
}
