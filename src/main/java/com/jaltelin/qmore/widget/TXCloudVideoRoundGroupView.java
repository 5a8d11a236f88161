/*
 * Wraps a TXCloudVideoView and a background frame, inflated from a layout, in a frame clipped to a
 * rounded rectangle with a 20 dp radius. setAdltMode switches the background frame's drawable; the
 * user id is only stored and returned.
 */
package com.jaltelin.qmore.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import ui.display.DisplayUtil;

import com.jaltelin.qmore.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXCloudVideoRoundGroupView extends FrameLayout {
    public TXCloudVideoRoundGroupView(Context context) {
        super(context);
        // context must be set before initView runs, because initView inflates the layout with it.
        this.context = context;
        initView();
    }

    public TXCloudVideoRoundGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public TXCloudVideoRoundGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }


    public Context context;

    public TXCloudVideoView cloudVideoView;
    public FrameLayout backgroundLayout;
    public float radius;

    public String userId;

    public TXCloudVideoView getCloudVideoView() {
        return cloudVideoView;
    }

    public String getUser_id() {
        return userId;
    }

    public void setUser_id(String user_id) {
        this.userId = user_id;
    }

    public final void initView() {
        // dp2px converts 20 dp to pixels for the current screen; setRadius then installs the
        // rounded clip.
        radius = DisplayUtil.dp2px(context, 20.0F);
        LayoutInflater.from(context).inflate(R.layout.layout_txcloudvideo_roundview, this);
        cloudVideoView = findViewById(R.id.layout_TXCloudVideoView);
        backgroundLayout = findViewById(R.id.layout_fl_bg);
        setRadius(radius);
    }

    /**
     * 设置背景
     *
     * @param adltMode true-用户是成人
     */
    public void setAdltMode(boolean adltMode) {
        // Only the background frame changes; the video view is left as it is.
        backgroundLayout.setBackgroundResource(adltMode ? R.drawable.shape_bg_radius_17_color_trans_stroke_00b181
                : R.drawable.shape_bg_radius_17_color_trans_stroke_ff6c00);
    }

    public void setRadius(float radius) {
        setOutlineProvider(new RoundOutlineProvider(radius));
        // Clipping to the outline makes the children, the video included, draw inside the rounded
        // shape the provider supplies.
        setClipToOutline(true);
    }


    public class RoundOutlineProvider extends ViewOutlineProvider {

        public RoundOutlineProvider(float radius) {
            // Writes the radius to the enclosing view's field, which getOutline reads, so each new
            // provider replaces the radius in use.
            TXCloudVideoRoundGroupView.this.radius = radius;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            // The size comes from the view's own width and height, anchored at 0,0, so the rounded
            // rectangle keeps its full size when the view is partly off screen.
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
        }
    }
}
