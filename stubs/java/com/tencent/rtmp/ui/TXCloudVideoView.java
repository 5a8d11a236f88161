/* Stand-in for LiteAV's video view (Tencent's player SDK, not served): a plain layout that a stream would draw into; it remembers whose stream it shows. */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public String userId;
    public boolean paused;

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    /** The page holding the view went away from the screen: the stream stops drawing. */
    public void onPause() {
        paused = true;
    }

    /** The view is done with: it shows no one's stream any more. */
    public void onDestroy() {
        paused = true;
        userId = null;
        removeAllViews();
    }

    /** Back on the screen: the stream draws again. */
    public void onResume() {
        paused = false;
    }
}
