/*
 * Opens the holder's appointment through ApiClient.openAppointment on click, using the time
 * layout's context, with both boolean flags set to false.
 */
package app.course.detail2;

import android.view.View;

import app.net.ApiClient;

public class PurchaseClickListener implements View.OnClickListener {
    public final LiveCourseDetailHolder holder;

    public PurchaseClickListener(LiveCourseDetailHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ApiClient.openAppointment(LiveCourseDetailHolder.getTimeLayout(holder).getContext(), LiveCourseDetailHolder.getAppointment(holder), false, false);
    }
}
