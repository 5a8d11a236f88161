/*
 * Turns a date and time picked in the picker into display text for tvBeginTime, which the save
 * listener later sends as the group's time value.
 */
package app.live.setting.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.setting.SettingMessageGroupActivity;

import app.common.CommonUtils;
import app.ui.animation.picker.DateTimePicker;

/**
 * 时间选期监听
 */

public class SettingMessageGroupTimeListener implements DateTimePicker.DateTimeSelectListener {
    public final SettingMessageGroupActivity activity;

    public SettingMessageGroupTimeListener(SettingMessageGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBeginTimeSelected(String year, String month, String day, String hour, String minute) {
        StringBuilder builder = CommonUtils.newBuilder(year, "-", month, "-", day);
        CommonUtils.appendAll(builder, "", hour, "", minute);
        // The year, month and day are joined with "-". Hour and minute are added through
        // CommonUtils.appendAll along with empty-string pieces, and ":00" is always appended last.
        // The save listener sends this text as it is.
        String realTime = builder.append(":00").toString();
        CommonUtils.setTextColor(activity, R.color.color_333333, activity.tvBeginTime);
        activity.tvBeginTime.setText(realTime);
    }
}
