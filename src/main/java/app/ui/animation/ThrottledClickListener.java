/*
 * An abstract click listener that drops clicks arriving too soon after the last accepted one and
 * passes the rest to onNoDoubleClick.
 */
package app.ui.animation;

import android.view.View;

/**
 * 说明：限制点击
 */
public abstract class ThrottledClickListener implements View.OnClickListener {

    // 两次点击按钮之间的点击间隔不能少于1000毫秒
    public int mThrottleFirstTime = 1000;
    // 最后一次点击的时间
    public long mLastClickTime = 0;

    public ThrottledClickListener() {
    }

    public ThrottledClickListener(int throttleFirstTime) {
        mThrottleFirstTime = throttleFirstTime;
    }

    public abstract void onNoDoubleClick(View view);

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // Only accepted clicks update the timestamp: with 1000 ms, a click at t passes, one at
        // t+800 is dropped, and one at t+1001 passes; the first click always passes since the
        // initial time is 0.
        if (currentTime - mLastClickTime > mThrottleFirstTime) {
            mLastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }
}
