/*
 * Builds six seats from six parallel sets of views in the activity layout and hands seats out to
 * users by id. takeSeat finds or opens a seat for a user, releaseSeat frees the seats holding a
 * user, and clearSeats frees all of them. Each reset first goes through SeatView.setOpened and
 * then overrides the visibility of the seat's views. These three methods are synchronized on the
 * manager, and getSeat and getMemberView reach the same lock through takeSeat. All seat state
 * lives in the SeatView objects of the seats list, whose position equals the seat index.
 */
package app.live.seat;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

public class SeatManager {
    /**
     * Six seats in index order 0 to 5; takeSeat scans them in this order, so lower indexes fill
     * first.
     */
    public List<SeatView> seats;

    /**
     * Runs only after the activity's content view is set, since every view is looked up by id. A
     * video view that is not found reaches SeatView's constructor as null and throws there on
     * setOnClickListener.
     */
    public SeatManager(Activity activity, SeatView.OnSeatClickListener callback) {
        // 6个View作为6个数据显示的麦位
        final TXCloudVideoView videoViews[] = new TXCloudVideoView[]{
                (TXCloudVideoView) activity.findViewById(R.id.item_chat_group_cloudVideoView),
                (TXCloudVideoView) activity.findViewById(R.id.item_chat_group_cloudVideoView1),
                (TXCloudVideoView) activity.findViewById(R.id.item_chat_group_cloudVideoView2),
                (TXCloudVideoView) activity.findViewById(R.id.item_chat_group_cloudVideoView3),
                (TXCloudVideoView) activity.findViewById(R.id.item_chat_group_cloudVideoView4),
                (TXCloudVideoView) activity.findViewById(R.id.item_chat_group_cloudVideoView5),
        };

        //加载
        final ImageView loadingViews[] = new ImageView[]{
                null, null, null, null, null, null,
        };
        // Entry i of every array belongs to seat i, so each group below must keep the same order
        // as videoViews.
        loadingViews[0] = (ImageView) activity.findViewById(R.id.item_chat_group_iv_loading);
        loadingViews[1] = (ImageView) activity.findViewById(R.id.item_chat_group_iv_loading1);
        loadingViews[2] = (ImageView) activity.findViewById(R.id.item_chat_group_iv_loading2);
        loadingViews[3] = (ImageView) activity.findViewById(R.id.item_chat_group_iv_loading3);
        loadingViews[4] = (ImageView) activity.findViewById(R.id.item_chat_group_iv_loading4);
        loadingViews[5] = (ImageView) activity.findViewById(R.id.item_chat_group_iv_loading5);

        //空闲
        final ImageView placeholderViews[] = new ImageView[]{
                null, null, null, null, null, null
        };

        placeholderViews[0] = (ImageView) activity.findViewById(R.id.item_chat_group_iv_load_pre);
        placeholderViews[1] = (ImageView) activity.findViewById(R.id.item_chat_group_iv_load_pre1);
        placeholderViews[2] = (ImageView) activity.findViewById(R.id.item_chat_group_iv_load_pre2);
        placeholderViews[3] = (ImageView) activity.findViewById(R.id.item_chat_group_iv_load_pre3);
        placeholderViews[4] = (ImageView) activity.findViewById(R.id.item_chat_group_iv_load_pre4);
        placeholderViews[5] = (ImageView) activity.findViewById(R.id.item_chat_group_iv_load_pre5);

        // 国家
        final CircleImageView flagViews[] = new CircleImageView[]{
                null, null, null, null, null, null
        };

        flagViews[0] = (CircleImageView) activity.findViewById(R.id.item_chat_group_seat_iv_national_flag);
        flagViews[1] = (CircleImageView) activity.findViewById(R.id.item_chat_group_seat_iv_national_flag1);
        flagViews[2] = (CircleImageView) activity.findViewById(R.id.item_chat_group_seat_iv_national_flag2);
        flagViews[3] = (CircleImageView) activity.findViewById(R.id.item_chat_group_seat_iv_national_flag3);
        flagViews[4] = (CircleImageView) activity.findViewById(R.id.item_chat_group_seat_iv_national_flag4);
        flagViews[5] = (CircleImageView) activity.findViewById(R.id.item_chat_group_seat_iv_national_flag5);

        //名称
        final TextView nameViews[] = new TextView[]{
                null, null, null, null, null, null
        };

        nameViews[0] = (TextView) activity.findViewById(R.id.item_chat_group_seat_tv_group_name);
        nameViews[1] = (TextView) activity.findViewById(R.id.item_chat_group_seat_tv_group_name1);
        nameViews[2] = (TextView) activity.findViewById(R.id.item_chat_group_seat_tv_group_name2);
        nameViews[3] = (TextView) activity.findViewById(R.id.item_chat_group_seat_tv_group_name3);
        nameViews[4] = (TextView) activity.findViewById(R.id.item_chat_group_seat_tv_group_name4);
        nameViews[5] = (TextView) activity.findViewById(R.id.item_chat_group_seat_tv_group_name5);

        // Every seat gets the same callback, and the index passed in is what its click reports; it
        // equals the seat's position in this list.
        seats = new ArrayList<>();
        seats.add(new SeatView(0, videoViews[0], loadingViews[0], placeholderViews[0], flagViews[0], nameViews[0], callback));
        seats.add(new SeatView(1, videoViews[1], loadingViews[1], placeholderViews[1], flagViews[1], nameViews[1], callback));
        seats.add(new SeatView(2, videoViews[2], loadingViews[2], placeholderViews[2], flagViews[2], nameViews[2], callback));
        seats.add(new SeatView(3, videoViews[3], loadingViews[3], placeholderViews[3], flagViews[3], nameViews[3], callback));
        seats.add(new SeatView(4, videoViews[4], loadingViews[4], placeholderViews[4], flagViews[4], nameViews[4], callback));
        seats.add(new SeatView(5, videoViews[5], loadingViews[5], placeholderViews[5], flagViews[5], nameViews[5], callback));
    }

    /**
     *  指定用户进入视频麦位
     * @param userId    用户名
     */
    public synchronized SeatView takeSeat(String userId) {
        // A null id never takes a seat; an empty string is not rejected here and takes one like
        // any other id.
        if (userId == null )
            return null;

        // A seat already holding this user is returned first; otherwise seats are scanned in index
        // order and the first closed one is taken. The result is null
        // when all six are open and none holds this user.
        for (SeatView seat : seats) {
            // Matching is exact and case-sensitive. Reopening a held seat only makes its video
            // view visible again.
            if (seat.userId != null && seat.userId.equals(userId)) {
                seat.setOpened(true);
                return seat;
            }
        }
        for (SeatView seat : seats) {
			//首次加入，无该用户
            if (!seat.opened) {     //没开启视频
                // setOpened(true) shows only the video view; placeholder, loading, flag and name
                // keep whatever visibility they had, and are changed only by startLoading or
                // showIdle.
                seat.setOpened(true);   //开启视频
                seat.userId = userId;   //用户id
                return seat;
            }
        }
        return null;
    }

    /**
     *  指定用户离开视频麦位
     * @param userId    用户名
     */
    public synchronized void releaseSeat(String userId) {
        // The loop does not stop at the first match, so every seat holding this id is freed; a
        // null or unknown id frees nothing, since equals(null) is false.
        for (SeatView seat : seats) {
            if (seat.userId == null)
                continue;

			//查找待删除用户
            if (seat.userId.equals(userId)) {
                seat.userId = null;
                // setOpened(false) runs showIdle, which shows flag and name and hides the
                // placeholder. The lines after it have to come afterwards to restore the
                // empty-seat look: placeholder visible, and name, flag and loading hidden.
                seat.setOpened(false);
                seat.nameView.setVisibility(View.GONE);
                seat.flagView.setVisibility(View.GONE);
                seat.loadingView.setVisibility(View.GONE);
                seat.placeholderView.setVisibility(View.VISIBLE);
                // The lock is dropped together with the user, so a freed seat is unlocked;
                // takeSeat never reads locked.
                seat.locked = false;
            }
        }
    }

    /**
     * 清空所有用户
     */
    public synchronized void clearSeats() {
        // Same reset as releaseSeat, applied to all six seats whether they hold a user or not.
        for (SeatView seat : seats) {
            seat.userId = null;
            seat.setOpened(false);
            seat.nameView.setVisibility(View.GONE);
            seat.flagView.setVisibility(View.GONE);
            seat.loadingView.setVisibility(View.GONE);
            seat.placeholderView.setVisibility(View.VISIBLE);
            seat.locked = false;
        }
    }

    /** The user's seat: the one they hold, else the first closed one, opened for them (takeSeat). */
    public SeatView getSeat(String userId) {
        return takeSeat(userId);
    }

    /** The user's seat (see getSeat). */
    public SeatView getMemberView(String userId) {
        return takeSeat(userId);
    }
}
