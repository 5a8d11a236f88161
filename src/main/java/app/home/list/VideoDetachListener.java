/*
 * Releases the shared player when the row holding it is recycled. For each recycled BaseViewHolder
 * it looks up the row's NiceVideoPlayer and compares it with the one LiveWatchManager holds.
 * Exceptions are printed and swallowed.
 */
package app.home.list;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltelin.qmore.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import app.adapter.BaseViewHolder;
import app.player.LiveWatchManager;

public class VideoDetachListener implements RecyclerView.RecyclerListener {

    public VideoDetachListener(StudyHomeFragment fragment) {
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {

        // The check runs for any position, including NO_POSITION.
        if (holder instanceof BaseViewHolder){
            try {
                NiceVideoPlayer niceVideoPlayer = (NiceVideoPlayer) ((BaseViewHolder) holder).findView(R.id.item_study_hot_nice_video_player);
                // This compares references, so only the exact instance that LiveWatchManager holds
                // is released; rows with other players leave playback running.
                if (niceVideoPlayer == LiveWatchManager.getInstance().player) {
                    LiveWatchManager.getInstance().release();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
