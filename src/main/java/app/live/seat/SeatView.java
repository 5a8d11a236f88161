/*
 * Holds the views of one seat and switches among its looks: loading (an animated image), idle
 * (flag and name shown) and closed (video hidden). The occupant and the opened and locked flags
 * are public fields that SeatManager reads and writes directly; setOpened keeps opened in step
 * with the video view's visibility.
 */
package app.live.seat;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class SeatView {
    public TXCloudVideoView videoView;
    public ImageView loadingView;
    public String userId;    //用户id
    public boolean opened;   //开启视频
    public boolean locked;      // 锁麦
    public ImageView placeholderView;
    public CircleImageView flagView;
    public TextView nameView;

    public SeatView(int index, TXCloudVideoView videoView, ImageView loadingView,
                    ImageView placeholderView, CircleImageView flagView,
                    TextView nameView, OnSeatClickListener callback) {
        this.videoView = videoView;
        this.loadingView = loadingView;
        this.placeholderView = placeholderView;
        this.flagView = flagView;
        this.nameView = nameView;
        // index is not kept in the seat; it lives only in the click listener, which reads userId
        // from this object when the view is clicked.
        videoView.setOnClickListener(new SeatClickListener(this, callback, index));
    }

    public void startLoading() {
        placeholderView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        flagView.setVisibility(View.GONE);
        nameView.setVisibility(View.GONE);
        // This resource has to be an AnimationDrawable, or the cast on the next line throws
        // ClassCastException.
        loadingView.setImageResource(R.drawable.linkmic_loading);
        AnimationDrawable drawable = (AnimationDrawable) loadingView.getDrawable();
        drawable.start();
    }

    public void showIdle() {
        placeholderView.setVisibility(View.GONE);
        flagView.setVisibility(View.VISIBLE);
        nameView.setVisibility(View.VISIBLE);
        // The null check covers a loading view that has no drawable yet; any drawable it does have
        // has to be an AnimationDrawable for the cast.
        AnimationDrawable drawable = (AnimationDrawable) loadingView.getDrawable();
        if (drawable != null)
            drawable.stop();
        loadingView.setVisibility(View.GONE);
    }

    public void setOpened(boolean opened) {
        videoView.setVisibility(opened ? View.VISIBLE : View.GONE);
        if (!opened) {
            showIdle();
        }
        this.opened = opened;
    }

    public interface OnSeatClickListener {
        void onSeatClick(int index, String userId);
    }
}
