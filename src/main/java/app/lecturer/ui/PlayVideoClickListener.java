/*
 * Opens PlayerActivity for the first URL in the given list, passing a pivot derived from the
 * clicked view's screen position for the opening animation.
 */
package app.lecturer.ui;

import android.content.Intent;
import android.view.View;

import com.jaltelin.qmore.module.home.activity.live.classDetails.PlayerActivity;
import com.jaltelin.qmore.module.me.activity.personalinfo.UserAssistantTeacherDetailActivity;

import java.util.List;

import app.common.CommonUtils;
import app.ui.text.SafeClickListener;

public class PlayVideoClickListener extends SafeClickListener {
    public final UserAssistantTeacherDetailActivity activity;
    public final List urls;

    public PlayVideoClickListener(UserAssistantTeacherDetailActivity activity, List urls) {
        this.activity = activity;
        this.urls = urls;
    }

    @Override
    public void onSingleClick(View v) {
        // Only element 0 is played; an empty list throws IndexOutOfBoundsException here.
        String urlStr = (String) this.urls.get(0);
        Intent intent = new Intent(this.activity, PlayerActivity.class);
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        intent.putExtra("activity_animation_pivotx", CommonUtils.getPivotX(v, 2, location[0]));
        // Pivot y is the view's top on screen plus half its measured height, e.g. top 400 and
        // height 100 give 450.
        intent.putExtra("activity_animation_pivoty", location[1] + (v.getMeasuredHeight() / 2));
        intent.putExtra("url", urlStr);
        intent.putExtra("activity_animation_enable", true);
        this.activity.startActivity(intent);
    }
}
