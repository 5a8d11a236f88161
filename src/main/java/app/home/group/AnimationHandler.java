/*
 * Plays a short pulse on a view for each message it receives, running on the looper it is given.
 * Each message's obj is cast to a View, so senders must put a View there. The view grows to 110%
 * around its centre while its opacity drops to 90%, over 500 ms with an accelerating curve.
 */
package app.home.group;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import animation.ScaleFadeListener;

public class AnimationHandler extends Handler {
    public AnimationHandler(LiveSnapFragment fragment, Looper mainLooper) {
        super(mainLooper);
    }

    @Override
    public void handleMessage(Message msg) {
        View view = (View) msg.obj;
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation scale = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animationSet.addAnimation(scale);
        AlphaAnimation alpha = new AlphaAnimation(1f, 0.9f);
        animationSet.addAnimation(alpha);
        animationSet.setDuration(500);
        animationSet.setInterpolator(new AccelerateInterpolator());
        // fillAfter leaves the view enlarged and dimmed at the end state instead of snapping back,
        // and the next message restarts the pulse from full size.
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new ScaleFadeListener(view));
        view.startAnimation(animationSet);
    }
}
