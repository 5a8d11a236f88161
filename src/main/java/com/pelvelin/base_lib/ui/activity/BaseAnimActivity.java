package com.pelvelin.base_lib.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

/**
 * A screen that, when its intent sets "activity_animation_enable", opens by growing out of the
 * point the opener gave ("activity_animation_pivotx" / "activity_animation_pivoty", on screen)
 * and closes by shrinking back into it.
 */
public abstract class BaseAnimActivity extends BaseActivity {

    public static final long ANIM_DURATION = 300L;

    public boolean animating;

    public void setAnimating(boolean animating) {
        this.animating = animating;
    }

    public boolean isAnimationEnabled() {
        return getIntent() != null && getIntent().getBooleanExtra("activity_animation_enable", false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isAnimationEnabled()) {
            overridePendingTransition(0, 0);
            findViewById(android.R.id.content).startAnimation(createAnimation(true));
        }
    }

    /** Scales the content between nothing at the pivot and its full size. */
    public Animation createAnimation(boolean enter) {
        float from = enter ? 0f : 1f;
        float to = enter ? 1f : 0f;
        float pivotX = getIntent().getIntExtra("activity_animation_pivotx", 0);
        float pivotY = getIntent().getIntExtra("activity_animation_pivoty", 0);
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new ScaleAnimation(from, to, from, to,
                Animation.ABSOLUTE, pivotX, Animation.ABSOLUTE, pivotY));
        set.addAnimation(new AlphaAnimation(from, to));
        set.setDuration(ANIM_DURATION);
        set.setFillAfter(!enter);
        return set;
    }

    @Override
    public void finish() {
        if (!isAnimationEnabled()) {
            super.finish();
            return;
        }
        if (animating) {
            return;
        }
        setAnimating(true);
        View content = findViewById(android.R.id.content);
        content.startAnimation(createAnimation(false));
        // The screen closes once the animation has had its time, drawn or not.
        content.postDelayed(new Runnable() {
            @Override
            public void run() {
                BaseAnimActivity.super.finish();
                overridePendingTransition(0, 0);
            }
        }, ANIM_DURATION);
    }
}
