/*
 * Binds videos into half-width player cards and holds the playback state shared across this
 * package. That state is the controller, handler and hideTask, plus the current player, video and
 * position set by VideoPlayerListener. Each bind starts a DurationLoader on an executor, and its
 * result reaches the controller through VideoDurationHandler. clear cancels any pending watch-time
 * check.
 */
package app.chat.member.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.adapter.BaseViewHolder;
import app.base.AppContext;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.util.task.TaskExecutor;
import app.base.util.task.TaskExecutorFactory;
import app.base.util.image.ImageLoader;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.base.Video;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.util.List;

public class VideoAdapter extends BaseRecyclerAdapter2<Video> {

    /**
     * Overwritten on every convert, so it holds the controller of the most recently bound row.
     */
    public TxVideoPlayerController controller;

    public Handler handler = null;

    /**
     * Posted and cancelled on AppContext.handler by VideoPlayerListener and by the task itself.
     */
    public Runnable hideTask = new PlayTimerTask(this);

    public VideoAdapter(int itemLayoutId, Context context, List<Video> datas) {
        super(itemLayoutId, context, datas);
        // The context must be an Activity, or this cast throws ClassCastException.
        handler = new VideoDurationHandler(this, (Activity) context);
    }

    public NiceVideoPlayer player;

    public Video currentVideo;
    public int currentPosition;

    @Override
    public void convert(BaseViewHolder helper, Video data, final int position) {
        final NiceVideoPlayer player = helper.itemView.findViewById(R.id.item_video_nicevideoPlayer);
        player.setPlayerType(12);
        final ViewGroup.LayoutParams layoutParams = player.getLayoutParams();
        // Half the screen width minus 24 px, with a 16:12 height. For example, on a 1080 px
        // screen: 516 px wide and 387 px high.
        layoutParams.width = helper.itemView.getResources().getDisplayMetrics().widthPixels / 2 - 24;
        layoutParams.height = (int) (layoutParams.width * 12f / 16f);
        player.setLayoutParams(layoutParams);
        controller = new TxVideoPlayerController(context);
        helper.placeholderView = player;
        player.setController(controller);
        controller.setTitle(data.getTitle());
        // A new executor is created and initialised for every bind, so each row gets its own
        // duration load.
        TaskExecutor executor = TaskExecutorFactory.create();
        DurationLoader loader = new DurationLoader(this, data);
        executor.init();
        executor.executor.execute(loader);
        ImageView imageView = controller.imageView();
        ImageLoader.load(helper.itemView.getContext(), data.getImageUrl(), imageView);
        player.setUp(data.getVideoUrl(), null);
        // A video with id 0 gets no listener, so it never becomes the current video or starts the
        // payment timer.
        if (data.getId() != 0) {
            player.setOnListener(new VideoPlayerListener(this, data, position, player));
        }
    }

    @Override
    public void clear() {
        if (hideTask != null) {
            AppContext.handler.removeCallbacks(hideTask);
        }
    }

}
