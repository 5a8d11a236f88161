/*
 * Opens the player screen for a URL fixed at construction, and passes a pivot point taken from the
 * clicked view's screen position together with a flag that enables the activity animation.
 */
package app.lecturer.ui;

import android.content.Intent;
import android.view.View;

import app.common.CommonUtils;
import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.home.activity.live.classDetails.PlayerActivity;
import com.jaltelin.qmore.module.me.activity.personalinfo.UserPrivateEducationDetailActivity;

public class OpenPlayerClickListener extends SafeClickListener {
    public final UserPrivateEducationDetailActivity activity;
    public final String url;

    public OpenPlayerClickListener(UserPrivateEducationDetailActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onSingleClick(View view) {
        Intent intent = new Intent(this.activity, PlayerActivity.class);
        int[] location = new int[2];
        // Fills location with the view's top-left corner in screen pixels, x first, then y.
        view.getLocationOnScreen(location);
        int width = CommonUtils.computeAnimationPivot(view, 2, location[0]);
        // Vertical centre of the view: a view at screen y 400 with measured height 101 gives 400 +
        // 50 = 450, since integer division drops the half.
        int height = location[1] + (view.getMeasuredHeight() / 2);
        intent.putExtra("url", this.url);
        intent.putExtra("activity_animation_pivotx", width);
        intent.putExtra("activity_animation_pivoty", height);
        intent.putExtra("activity_animation_enable", true);
        // The pivot extras only matter if PlayerActivity reads these same keys.
        this.activity.startActivity(intent);
    }
}
