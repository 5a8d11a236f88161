/*
 * Plays one video whose address and title arrive as intent extras. initView configures the player,
 * attaches a controller that shows the title and a cover image, and starts playback at once. On
 * every stop it asks the shared LiveWatchManager to show its floating window. While that window is
 * showing, the back key is ignored, leaving the close button to finish the activity.
 */
package com.jaltelin.qmore.module.home.activity.live.classDetails;

import android.view.View;

import butterknife.InjectView;
import butterknife.OnClick;

import app.base.util.image.ImageLoader;
import app.player.LiveWatchManager;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseAnimActivity;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

public class PlayerActivity extends BaseAnimActivity {

    @InjectView(R.id.nice_video_player)
    public NiceVideoPlayer videoView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_player;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        // 设置视频视频地址
        videoView.setPlayerType(222);
        videoView.setUp(url, null);
        // Asks the player to resume from its last saved position for this video rather than from
        // the start.
        videoView.continueFromLastPosition(true);

        //控制器
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);//标题
        // The controller's cover image is loaded from the video url itself.
        ImageLoader.load(this, url, controller.imageView());//视频图片
        videoView.setController(controller);
        // 开始播放
        videoView.start();
    }

    @Override
    public void onBackPressed() {
        // When the floating window is up, back is swallowed entirely and the activity stays open.
        if (LiveWatchManager.getInstance().isFloatWindowShowing()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onStop() {
        // super.onStop runs first. The floating window is then requested on every stop, including
        // when the screen is left through close or back.
        super.onStop();
        LiveWatchManager.getInstance().showFloatWindow();
    }

    @OnClick({R.id.nice_video_player_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nice_video_player_close:
                finish();
                break;
        }
    }
}
