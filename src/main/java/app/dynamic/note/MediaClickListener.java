/*
 * Opens a note's media full screen. For style 0 it starts PlayerActivity with the first entry of
 * pictures as the url. For any other style it starts PhotoViewActivity with all pictures as a JSON
 * list, opened at position 0. Both intents carry a pivot point and an enable flag for the activity
 * animation.
 */
package app.dynamic.note;

import android.content.Intent;
import android.view.View;

import app.base.util.JsonUtils;
import app.common.CommonUtils;
import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.home.activity.live.classDetails.PlayerActivity;
import com.pelvelin.base_lib.model.dynamic.NoteUserEntity;
import com.pelvelin.base_lib.ui.activity.PhotoViewActivity;

import java.util.Arrays;

public class MediaClickListener extends SafeClickListener {
    public final NoteListAdapter host;
    public final NoteUserEntity note;
    public final String[] pictures;
    public MediaClickListener(NoteListAdapter host, NoteUserEntity note,String[] pictures) {
        this.host = host;
        this.note = note;
        this.pictures = pictures;
    }

    @Override
    public void onSingleClick(View view) {
        // On the style 0 path pictures must have at least one entry, since pictures[0] is read
        // directly.
        if (note.getStyle() == 0) {
            Intent intent = new Intent(host.context, PlayerActivity.class);
            int[] position = new int[2];
            view.getLocationOnScreen(position);
            int x = CommonUtils.calculatePivotX(view, 2, position[0]);
            // The pivot's y is the vertical centre of the tapped view on screen: e.g. a top of 300
            // and a measured height of 200 give 400. The x value comes from
            // CommonUtils.calculatePivotX.
            int y = position[1] + view.getMeasuredHeight() / 2;
            //url
            intent.putExtra("url", pictures[0]);
            intent.putExtra("activity_animation_pivotx", x);
            intent.putExtra("activity_animation_pivoty", y);
            intent.putExtra("activity_animation_enable", true);
            host.context.startActivity(intent);
        } else {
            Intent intent = new Intent(host.context, PhotoViewActivity.class);
            int mPosition = 0;
            //数据
            intent.putExtra("currentPosition", mPosition);
            intent.putExtra("urls", JsonUtils.toJson(Arrays.asList(pictures)));
            int[] position = new int[2];
            view.getLocationOnScreen(position);
            int x = CommonUtils.calculatePivotX(view, 2, position[0]);
            int y = position[1] + view.getMeasuredHeight() / 2;
            intent.putExtra("activity_animation_pivotx", x);
            intent.putExtra("activity_animation_pivoty", y);
            intent.putExtra("activity_animation_enable", true);
            host.context.startActivity(intent);
        }
    }



}
