/*
 * Writes the option picked in the picker into the tvMaxLianMai label on the add-group form,
 * switching the label to color_333333 before setting the text.
 */
package app.chat.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.im.activity.AddChatGroupActivity;

import app.ui.animation.picker.OptionPicker;
import app.common.CommonUtils;

/**
 * 最大连麦人数选择监听
 */
public class MaxLianMaiPickListener implements OptionPicker.ItemSelectListener {
    public final AddChatGroupActivity activity;

    public MaxLianMaiPickListener(AddChatGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int index, Object data) {
        String maxLianMai = (String) data;
        CommonUtils.setTextColorRes(activity,R.color.color_333333,activity.tvMaxLianMai);
        activity.tvMaxLianMai.setText(maxLianMai);
    }
}
