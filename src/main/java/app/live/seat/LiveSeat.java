package app.live.seat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvelin.base_lib.ui.widget.CircleImageView;

/**
 * 单个座位的控件和状态
 */
public class LiveSeat {

    public TextView stateText;//异步加载动画
    public ImageView outlineView;//空坐标图标
    public ImageView lockView;//锁背景
    public LinearLayout onlineLayout;//在坐上背景布局

    public ImageView headView;//背景头像
    public ImageView flagView;//国旗
    public TextView nicknameView;//昵称

    public String userId;
    /**
     * occupied is true while a user holds the seat. active follows LiveSeatManager's active list.
     * released is set to true by every release in LiveSeatManager.
     */
    public boolean occupied;
    public boolean released;
    public boolean active;


    /**
     * The lock, online, outline and nickname views must be non-null, because methods are called on
     * them here. The listeners keep this seat, so a click reports userId as it is at the time of
     * the tap.
     */
    public LiveSeat(int index,TextView stateText, ImageView outlineView, ImageView lockView, LinearLayout onlineLayout, CircleImageView headView, CircleImageView flagView, CircleImageView zhuxueshi, TextView nicknameView,
                    VideoSeat.VideoSeatCallback callback) {
        active = false;
        this.stateText = stateText;
        this.outlineView = outlineView;
        this.lockView = lockView;
        this.onlineLayout = onlineLayout;
        this.headView = headView;
        this.flagView = flagView;
        this.nicknameView = nicknameView;
        nicknameView.setVisibility(View.GONE);

        lockView.setOnClickListener(new SeatLockClickListener(this, callback, index));
        onlineLayout.setOnClickListener(new SeatOnlineClickListener(this, callback, index));
        outlineView.setOnClickListener(new SeatOutlineClickListener(this, callback, index));
    }

    public void showLoading() {
        stateText.setVisibility(View.VISIBLE);
        stateText.setText("loading");
    }


    /**
     * 设置在座状态，显示这组控件
     */
    public void showOnline() {
        onlineLayout.setVisibility(View.VISIBLE);//在坐上背景布局
        nicknameView.setVisibility(View.VISIBLE);//昵称文本
        stateText.setVisibility(View.GONE);
        lockView.setVisibility(View.GONE);//锁背景图标
        outlineView.setVisibility(View.GONE);//空背景图标
    }

    /**
     * Views change only when the value actually changes. Turning active off restores the empty
     * look, or the user's look if the seat is occupied. The flag is stored in every case.
     */
    public void setActive(boolean newValue) {
        if (active != newValue) {
            if (newValue) {//设置活跃的
                lockView.setVisibility(View.VISIBLE);//锁背景图标
                nicknameView.setVisibility(View.GONE);//昵称文本
                flagView.setVisibility(View.GONE);//国旗
                headView.setVisibility(View.GONE);//背景头像
                outlineView.setVisibility(View.GONE);//空背景图标
            } else {
                outlineView.setVisibility(occupied ? View.GONE : View.VISIBLE);//空背景图标
                nicknameView.setVisibility(View.VISIBLE);//昵称文本
                flagView.setVisibility(View.VISIBLE);//国旗
                headView.setVisibility(View.VISIBLE);//背景头像
                lockView.setVisibility(View.GONE);
                nicknameView.setVisibility(occupied ? View.VISIBLE : View.GONE);//昵称文本
            }
        }
        active = newValue;
    }

    /**
     * Freeing an inactive seat resets it to the outline view. Marking a seat occupied changes no
     * views; showOnline is what shows the user.
     */
    public void setOccupied(boolean newValue) {
        if (!active && !newValue) {
            stateText.setVisibility(View.GONE);
            onlineLayout.setVisibility(View.GONE);
            nicknameView.setVisibility(View.GONE);
            outlineView.setVisibility(View.VISIBLE);
        }

        occupied = newValue;
    }

    public void onUserChanged(String changedUserId) {

    }

    /** The seat is taken: its member is shown on it. */
    public void showOccupied() {
        setOccupied(true);
        showOnline();
    }

    public void onUserChanged2(String changedUserId) {
        onUserChanged(changedUserId);
    }

    /** The anchor locked or unlocked the seat: a locked seat shows the lock (see setActive). */
    public void onLockChanged(boolean locked) {
        setActive(locked);
    }
}
