/*
 * Binds the full-screen player's views: the required TXCloudVideoView goes into txcVodVideoView,
 * and a ViewClickListener is set on the fullscreen button that is bound for onViewClicked. reset
 * clears only the video view field.
 */
package com.jaltelin.qmore.module.home.activity.live;

import android.view.View;

import butterknife.ButterKnife;

import app.live.listener.ViewClickListener;

import com.jaltelin.qmore.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class VideoChatGroupMemberFullScreenActivity$$ViewInjector<T extends VideoChatGroupMemberFullScreenActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // If the view is absent, findRequiredView reports the failure with the quoted field name.
        target.txcVodVideoView = (TXCloudVideoView) finder
                .castView((View) finder.findRequiredView(source, R.id.video_chat_group_member_fullscreen_videoView, "field 'txcVodVideoView'"),
                        R.id.video_chat_group_member_fullscreen_videoView, "field 'txcVodVideoView'");
        ((View) finder.findRequiredView(source, R.id.video_chat_group_member_iv_fullscreen, "method 'onViewClicked'")).setOnClickListener(new ViewClickListener(this, target));
    }

    @Override
    public void reset(T target) {
        target.txcVodVideoView = null;
    }
}
