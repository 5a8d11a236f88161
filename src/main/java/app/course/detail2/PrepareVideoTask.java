package app.course.detail2;

import android.media.MediaPlayer;

import com.pelvelin.base_lib.ui.activity.BaseActivity;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.io.IOException;

/**
 * 准备MediaPlayer，获取播放时长
 */
public class PrepareVideoTask implements Runnable {
    public final LiveCourseDetailHolder holder;
    public final String url;
    public final TxVideoPlayerController controller;

    public PrepareVideoTask(LiveCourseDetailHolder holder, String url, TxVideoPlayerController controller) {
        this.holder = holder;
        this.url = url;
        this.controller = controller;
    }

    /**
     * The holder's context must be a BaseActivity for the cast below.
     */
    @Override
    public void run() {
        MediaPlayer player = new MediaPlayer();//构建MediaPlayer类
        try {
            player.setDataSource(url);//设置播放文件的url
            // prepare() blocks until the source is ready, so this task belongs off the UI thread.
            // The length is handed back through runOnUiThread.
            player.prepare();//准备
            //在UI线程中更新播放时间
            ((BaseActivity) holder.itemView.getContext()).runOnUiThread(new DurationUpdateTask(this, player));
        } catch (IOException e) {
            // On an IO failure the length is never set; the player is released and the error printed.
            player.release();
            e.printStackTrace();
        }
    }
}
