/*
 * Plays a member's live stream full screen from the "push_url" intent extra. initData creates a
 * TXLivePlayer, binds it to the injected txcVodVideoView, starts playback and then attaches
 * PlayerEventListener. The fullscreen button finishes the activity, and onDestroy detaches the
 * listener, stops playback and releases the view.
 */
package com.jaltelin.qmore.module.home.activity.live;

import android.view.View;

import butterknife.InjectView;
import butterknife.OnClick;

import app.base.lib.util.ClickUtils;
import app.live.listener.PlayerEventListener;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseActivity;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.rtmp.ui.TXCloudVideoView;

//观众
public class VideoChatGroupMemberFullScreenActivity extends BaseActivity {

    public static final String TAG = VideoChatGroupMemberFullScreenActivity.class.getSimpleName();
    public String pushUrl;
    @InjectView(R.id.video_chat_group_member_fullscreen_videoView)
    public TXCloudVideoView txcVodVideoView;
    /**
     * Created in initData and set to null in onDestroy, which checks it first.
     */
    private com.tencent.rtmp.TXLivePlayer mTxLivePlayer;

    @Override
    public boolean isFullScreen() {
        return true;
    }


    @Override
    public boolean isKeepScreenOn() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_chat_group_amember_fullscreen;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        pushUrl = getIntent().getStringExtra("push_url");
        mTxLivePlayer = new com.tencent.rtmp.TXLivePlayer(this);
        txcVodVideoView.setVisibility(View.VISIBLE);
        mTxLivePlayer.setPlayerView(txcVodVideoView);
        mTxLivePlayer.enableHardwareDecode(true);
        mTxLivePlayer.setRenderMode(0);
        int result = mTxLivePlayer.startPlay(pushUrl, 5);
        // A non-zero result only logs the URL; the activity stays open and the listener is still
        // attached.
        if (result != 0) {
            TXCLog.log(4, TAG, String.format("[BaseRoom] 播放成员地址 {%s} 失败", pushUrl));
        }

        mTxLivePlayer.setPlayListener(new PlayerEventListener(this));
    }

    @OnClick(R.id.video_chat_group_member_iv_fullscreen)
    public void onViewClicked(View view) {
        // When ClickUtils.isFastClick flags the click, nothing happens.
        if (ClickUtils.isFastClick(view)) return;
        switch (view.getId()) {
            case R.id.video_chat_group_member_iv_fullscreen:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The listener is detached before playback is stopped, and the player reference is dropped
        // afterwards so a second pass skips this block.
        if (mTxLivePlayer != null) {
            mTxLivePlayer.setPlayListener(null);
            mTxLivePlayer.stopPlay(true);
            mTxLivePlayer = null;
        }
        if (txcVodVideoView != null) {
            txcVodVideoView.onDestroy();
        }
        super.onDestroy();
    }
}
