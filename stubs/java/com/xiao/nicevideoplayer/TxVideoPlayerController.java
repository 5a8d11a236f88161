package com.xiao.nicevideoplayer;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Stand-in for the NiceVideoPlayer library's default controller: a cover image, shown until the
 * video plays, and a title; a tap starts or pauses the player.
 */
public class TxVideoPlayerController extends NiceVideoPlayerController implements View.OnClickListener {

    public final ImageView image;
    public final TextView title;

    public TxVideoPlayerController(Context context) {
        super(context);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        title = new TextView(context);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(this);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    /** The cover image view. */
    public ImageView imageView() {
        return image;
    }

    @Override
    public void onPlayStateChanged(int state) {
        image.setVisibility(state == NiceVideoPlayer.STATE_IDLE ? VISIBLE : GONE);
    }

    @Override
    public void onClick(View v) {
        if (player == null) {
            return;
        }
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.restart();
        }
    }
}
