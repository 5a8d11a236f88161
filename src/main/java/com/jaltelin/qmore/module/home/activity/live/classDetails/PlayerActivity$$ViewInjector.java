/*
 * Binds the video player view into PlayerActivity and sends the close button's clicks to a
 * PlayerClickListener built with this injector and the activity. The reset method clears only the
 * player field. Both lookups are required, so the layout must contain both ids.
 */
package com.jaltelin.qmore.module.home.activity.live.classDetails;

import android.view.View;

import butterknife.ButterKnife;

import app.live.classdetail.listeners.PlayerClickListener;

import com.jaltelin.qmore.R;

public class PlayerActivity$$ViewInjector<T extends com.jaltelin.qmore.module.home.activity.live.classDetails.PlayerActivity> implements ButterKnife.Injector<T> {
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.videoView = finder.castView((View) finder.findRequiredView(source, R.id.nice_video_player, "field 'videoView'"), R.id.nice_video_player, "field 'videoView'");
        ((View) finder.findRequiredView(source, R.id.nice_video_player_close, "method 'onViewClicked'")).setOnClickListener(
            new PlayerClickListener(this,target));
    }

    public void reset(T target) {
        target.videoView = null;
    }
}
