/*
 * Keeps two or four round video containers from the activity layout and maps user ids onto their
 * inner video views through each view's own user id. assignUser claims a free view or returns the
 * user's existing one, findVideoView looks one up, and removeUser and clearUsers free views by
 * clearing the id and hiding them. The occupant is stored only on the video views. The list order
 * is the position used by getVideoAt and the index that clicks report.
 */
package app.live.seat;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.widget.TXCloudVideoRoundGroupView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

import app.common.CommonUtils;

/**
 * 群视频通话的视频view容器
 */
public class VideoGroup {

    public static final String TAG = "p";
    public List<TXCloudVideoRoundGroupView> groupViews;

    /**
     * playCount is unboxed in the comparisons below, so it must not be null.
     */
    public VideoGroup(Activity activity, boolean adltMode,Integer playCount, final SeatView.OnSeatClickListener callback){
        groupViews = new ArrayList<>();
        // 麦位默认4个
        final TXCloudVideoRoundGroupView mRoundVideoViews[] = new TXCloudVideoRoundGroupView[]{
                (TXCloudVideoRoundGroupView) activity.findViewById(R.id.act_muti_media_video_TXCloudVideoRoundView1),
                (TXCloudVideoRoundGroupView) activity.findViewById(R.id.act_muti_media_video_TXCloudVideoRoundView2),
                (TXCloudVideoRoundGroupView) activity.findViewById(R.id.act_muti_media_video_TXCloudVideoRoundView3),
                (TXCloudVideoRoundGroupView) activity.findViewById(R.id.act_muti_media_video_TXCloudVideoRoundView4)
        };

        // 视频窗口设置
        if (playCount == 1) {
            // With playCount 1 the two extra containers are hidden and left out of groupViews;
            // with 2 or more all four are used. A playCount of 0 or below also gives two entries,
            // but the extra containers keep their layout visibility.
            mRoundVideoViews[2].setVisibility(View.GONE);
            mRoundVideoViews[3].setVisibility(View.GONE);
        }

        // 视频窗口设置
        groupViews.add(mRoundVideoViews[0]);
        groupViews.add(mRoundVideoViews[1]);
        if (playCount > 1) {
            groupViews.add(mRoundVideoViews[2]);
            groupViews.add(mRoundVideoViews[3]);
        }

        for (int i = 0; i < groupViews.size(); i++) {
            TXCloudVideoRoundGroupView groupView = groupViews.get(i);
            // The listener keeps the id read here at construction; later changes made through
            // assignUser or removeUser do not reach it.
            String userId = groupView.getUser_id();
            groupView.setAdltMode(adltMode);
            groupViews.get(i).setOnClickListener(new UserClickListener(this, callback, i, userId));
        }
    }

    public TXCloudVideoView getVideoAt(int position) {
        // position must be below groupViews.size(), which is 2 or 4, or get throws
        // IndexOutOfBoundsException.
        return groupViews.get(position).getCloudVideoView();
    }

    /**
     * 将指定用户分配给视频布局，若已存在则返回已有的
     * @param userId 用户账号
     */
    public TXCloudVideoView assignUser(String userId) {
        // Null and empty ids are refused, and so is any id with no text.
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        TXCloudVideoView tmpView = null;
        for (int i = 0; i < groupViews.size(); i++) {
            TXCloudVideoRoundGroupView videoViewGroup = groupViews.get(i);
            TXCloudVideoView videoView = videoViewGroup.getCloudVideoView();
            if (videoView == null) {
                continue;
            }
            String anotherId = videoView.getUserId();
            // Ids are compared ignoring case. Example: slots holding "", "bob" and "" with userId
            // "BOB" return slot 1, not the free slot 0, because the scan continues past the first
            // free slot.
            if (userId.equalsIgnoreCase(anotherId)) {
                tmpView = videoView;
                break;
            }
            // Only the first empty slot is claimed, and the id is written into it after the loop.
            if (tmpView == null && TextUtils.isEmpty(anotherId)) {
                tmpView = videoView;
                // 没有退出循环，确保没有相同的用户
            }
        }
        // A matched view keeps its stored id as it is; only a free slot gets the new id.
        // Visibility is not changed here, and null is returned when every view holds another user.
        if (tmpView != null && TextUtils.isEmpty(tmpView.getUserId())) {
            tmpView.setUserId(userId);
        }
        return tmpView;
    }

    /*
     * 用户离开，在视频布局中将该用户的view删除
     */
    public void removeUser(String userId) {
        CommonUtils.logError("onMemberLeave: userId = ", userId);
        for (int i = 0; i < groupViews.size(); i++) {
            TXCloudVideoRoundGroupView videoGroup = groupViews.get(i);
            TXCloudVideoView videoView = videoGroup.getCloudVideoView();
            if (videoView == null) {
                continue;
            }
            if (videoView.getUserId() == null) {
                continue;
            }
            // Exact, case-sensitive match; the loop continues, so every view holding this id is
            // freed and hidden.
            if (videoView.getUserId().equals(userId)) {
                videoView.setUserId(null);
                videoView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 通过用户ID查找视频view
     * @param userId 用户账号
     */
    public TXCloudVideoView findVideoView(String userId) {
        for (TXCloudVideoRoundGroupView groupView : groupViews) {
            TXCloudVideoView videoView = groupView.getCloudVideoView();
            // Returns the first view whose id matches ignoring case; a null userId never matches,
            // because equalsIgnoreCase(null) is false.
            String tmp = videoView.getUserId();
            if (tmp != null && tmp.equalsIgnoreCase(userId)) {
                return videoView;
            }
        }
        return null;
    }

    /**
     * 清空群视频布局中所有用户
     */
    public void clearUsers() {
        for (int i = 0; i < groupViews.size(); i++) {
            TXCloudVideoRoundGroupView videoCroupView = groupViews.get(i);
            TXCloudVideoView videoView = videoCroupView.getCloudVideoView();
            if (videoView == null) {
                continue;
            }
            // Only views that hold a user are cleared and hidden; free views keep their
            // visibility.
            if (videoView.getUserId() != null) {
                videoView.setUserId(null);
                videoView.setVisibility(View.GONE);
            }
        }
    }

    // ---- the names the lesson screens call these by ----

    /** A user's stream went away: the user's view is freed and hidden. */
    public void hideVideoView(String userId) {
        removeUser(userId);
    }

    public TXCloudVideoView getVideoViewAt(int position) {
        return getVideoAt(position);
    }

    /** The view that shows the user's stream (a free one is taken for a new user). */
    public TXCloudVideoView bindVideoView(String userId) {
        return assignUser(userId);
    }

    public void release() {
        clearUsers();
    }
}
