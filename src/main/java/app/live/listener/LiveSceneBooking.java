/*
 * Turns a date and time picked in DateTimePicker into a start-time string, then sends an
 * appointment message for the anchor's message group, with ClassStartCallback handling the reply.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VideoLiveSceneAnchorActivity;
import app.common.CommonUtils;
import app.net.ApiClient;
import app.ui.animation.picker.DateTimePicker;

public class LiveSceneBooking implements DateTimePicker.OnDateTimeSelectListener{

    public final VideoLiveSceneAnchorActivity activity;

    public LiveSceneBooking(VideoLiveSceneAnchorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateTimeSelected(String year, String month, String day, String hour, String minute) {
        // Year, month and day are joined by "-", hour and minute are then appended through
        // appendAll, and the final ":00" is added as a seconds field.
        StringBuilder builder = CommonUtils.newBuilder(year, "-", month, "-", day);
        CommonUtils.appendAll(builder, "", hour, "", minute);
        final String starttime = builder.append(":00").toString();
        // Only the group id, the current IM user, the start time and the callback are given; every
        // other argument is null.
        ApiClient.sendAppointmentMessage(com.jaltelin.qmore.module.home.activity.live.VideoLiveSceneAnchorActivity.getMessageGroup(activity).getId(),
                CommonUtils.getCurrentImUser(), null, null, null, starttime, null, null, null,
                new ClassStartCallback(this, activity));
    }
}
