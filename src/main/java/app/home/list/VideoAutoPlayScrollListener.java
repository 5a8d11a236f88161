/*
 * Starts the video in the last fully visible row when the list stops scrolling. On idle it skips a
 * row already chosen; otherwise it records the row and starts its NiceVideoPlayer if the row has
 * one.
 */
package app.home.list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltelin.qmore.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class VideoAutoPlayScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Adapter position of the row last chosen; it is -1 before any scroll stops.
     */
    public int lastPlayedPosition = -1;


    public VideoAutoPlayScrollListener(StudyHomeFragment fragment) {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // 停止滑动时，如果当前播放的item不是停止滑动后item，则自动播放停止滑动后的item
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();


            if (layoutManager != null) {
                int first = layoutManager.findFirstVisibleItemPosition();
                layoutManager.findLastVisibleItemPosition();

                int last = layoutManager.findLastCompletelyVisibleItemPosition();

                // Repeated idle events on the same row don't restart its video.
                if (last == lastPlayedPosition) return;

                // The position is recorded even when that row has no player.
                lastPlayedPosition = last;

                // getChildAt takes a child index, so last minus first maps the adapter position to
                // a laid-out child; for example, first 4 and last 6 give child 2.
                if (layoutManager.getChildAt(last - first) != null && layoutManager.getChildAt(last - first).findViewById(R.id.item_study_hot_nice_video_player) != null) {
                    NiceVideoPlayer videoPlayer = layoutManager.getChildAt(last - first).findViewById(R.id.item_study_hot_nice_video_player);
                    videoPlayer.start();
                }
            }
        }
    }
}
