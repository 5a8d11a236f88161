/*
 * Opens PhotoViewActivity on an IntroduceVideoAdapter's videoUrls, starting at the given position
 * and animating from the tapped view. The url array is copied into a list and sent as JSON under
 * "urls". The position, screen pivot and an animation flag go as extras.
 */
package app.teacher.center;

import android.content.Intent;
import android.view.View;

import app.base.util.JsonUtils;
import app.common.CommonUtils;

import com.pelvelin.base_lib.ui.activity.PhotoViewActivity;

import java.util.ArrayList;
import java.util.List;

public class ImagePreviewClickListener implements View.OnClickListener {
    public final IntroduceVideoAdapter holder;
    public final int position;

    public ImagePreviewClickListener(IntroduceVideoAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // With a null url array the click does nothing.
        if(null != this.holder.videoUrls) {
            List<String> urls = new ArrayList<String>();
            for(int i = 0; i < this.holder.videoUrls.length; i++)
                urls.add(this.holder.videoUrls[i]);
            Intent i = new Intent(this.holder.context, PhotoViewActivity.class);
            i.putExtra("currentPosition", this.position);
            i.putExtra("urls", JsonUtils.toJson(urls));
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // The pivot x comes from CommonUtils.getAnimationPivot. y is the view's vertical
            // centre on screen: a top of 400 and a height of 120 give 460.
            int x = CommonUtils.getAnimationPivot(view, 2, location[0]);
            int y = location[1] + view.getMeasuredHeight() / 2;
            i.putExtra("activity_animation_pivotx", x);
            i.putExtra("activity_animation_pivoty", y);
            i.putExtra("activity_animation_enable", true);
            this.holder.context.startActivity(i);
        }
    }
}
