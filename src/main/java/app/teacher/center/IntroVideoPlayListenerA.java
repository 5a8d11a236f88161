/*
 * Starts PlayerActivity for one video url when the play icon is tapped, using the adapter's
 * context. The url goes in the "url" extra. The tapped view's screen position is turned into the
 * animation pivot extras, with the animation flag set to true.
 */
package app.teacher.center;

import android.content.Intent;
import android.view.View;

import app.common.CommonUtils;

import com.jaltelin.qmore.module.home.activity.live.classDetails.PlayerActivity;

public class IntroVideoPlayListenerA implements View.OnClickListener {
    public final IntroVideoAdapterA adapter;
    public final String url;

    public IntroVideoPlayListenerA(IntroVideoAdapterA adapter, String url) {
        this.adapter = adapter;
        this.url = url;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(this.adapter.context, PlayerActivity.class);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = CommonUtils.getAnimationPivot(view, 2, location[0]);
        // y is the view's vertical centre on screen: a top of 300 plus half of an 80 px height
        // gives 340.
        int y = location[1] + view.getMeasuredHeight() / 2;
        intent.putExtra("url", this.url);
        intent.putExtra("activity_animation_pivotx", x);
        intent.putExtra("activity_animation_pivoty", y);
        intent.putExtra("activity_animation_enable", true);
        this.adapter.context.startActivity(intent);
    }
}
