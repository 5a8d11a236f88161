/*
 * Builds eight LiveSeat objects from an activity's views and tracks, by string seat index, which
 * user sits where and which seats are locked. occupySeat (alias bindSeat) puts a user on a free
 * seat. releaseSeat, releaseSeatByUser and releaseAll (also clear and reset) take users off.
 * setActiveSeats (alias lockSeats) and setSeatActive switch the lock display. Index strings are
 * parsed with Integer.valueOf and used directly as list positions, and clicks on a seat's lock,
 * online layout or outline view reach the callback through listeners that LiveSeat attaches, each
 * carrying the seat's index.
 */
package app.live.seat;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 管理8个座位信息
 */
public class LiveSeatManager {
    /**
     * Eight seats, where list position equals the index given to each LiveSeat and the
     * seatIndex strings below. Every method here changes views, so call them on the main
     * thread; synchronized only serialises callers.
     */
    public List<LiveSeat> seats;

    /**
     * The activity's layout must already be set. LiveSeat's constructor calls setVisibility on the
     * nickname view and setOnClickListener on the lock, online and outline views, so if any of
     * those ids is missing, findViewById returns null and construction throws
     * NullPointerException. Ids are numbered 1 to 8 and seats 0 to 7, so anchor5's views belong to
     * seats.get(4).
     */
    public LiveSeatManager(Activity activity, VideoSeat.VideoSeatCallback callback) {
        seats = new ArrayList<>();

        // The state, outline-state and head ids are the same voice_live ids that GroupSeatManager
        // looks up for its seats.
        TextView tvState1 = null, tvState2 = null, tvState3 = null, tvState4 = null;
        TextView tvState5 = null, tvState6 = null, tvState7 = null, tvState8 = null;
        tvState1 = activity.findViewById(R.id.voice_live_tv_anchor_state1);
        tvState2 = activity.findViewById(R.id.voice_live_tv_anchor_state2);
        tvState3 = activity.findViewById(R.id.voice_live_tv_anchor_state3);
        tvState4 = activity.findViewById(R.id.voice_live_tv_anchor_state4);
        tvState5 = activity.findViewById(R.id.voice_live_tv_anchor_state5);
        tvState6 = activity.findViewById(R.id.voice_live_tv_anchor_state6);
        tvState7 = activity.findViewById(R.id.voice_live_tv_anchor_state7);
        tvState8 = activity.findViewById(R.id.voice_live_tv_anchor_state8);

        ImageView ivOutlineState1 = null, ivOutlineState2 = null, ivOutlineState3 = null, ivOutlineState4 = null;
        ImageView ivOutlineState5 = null, ivOutlineState6 = null, ivOutlineState7 = null, ivOutlineState8 = null;
        ivOutlineState1 = activity.findViewById(R.id.voice_live_anchor1_iv_outline_state);
        ivOutlineState2 = activity.findViewById(R.id.voice_live_anchor2_iv_outline_state);
        ivOutlineState3 = activity.findViewById(R.id.voice_live_anchor3_iv_outline_state);
        ivOutlineState4 = activity.findViewById(R.id.voice_live_anchor4_iv_outline_state);
        ivOutlineState5 = activity.findViewById(R.id.voice_live_anchor5_iv_outline_state);
        ivOutlineState6 = activity.findViewById(R.id.voice_live_anchor6_iv_outline_state);
        ivOutlineState7 = activity.findViewById(R.id.voice_live_anchor7_iv_outline_state);
        ivOutlineState8 = activity.findViewById(R.id.voice_live_anchor8_iv_outline_state);

        ImageView ivLock1 = null, ivLock2 = null, ivLock3 = null, ivLock4 = null;
        ImageView ivLock5 = null, ivLock6 = null, ivLock7 = null, ivLock8 = null;
        ivLock1 = activity.findViewById(R.id.voice_live_anchor1_iv_lock);
        ivLock2 = activity.findViewById(R.id.voice_live_anchor2_iv_lock);
        ivLock3 = activity.findViewById(R.id.voice_live_anchor3_iv_lock);
        ivLock4 = activity.findViewById(R.id.voice_live_anchor4_iv_lock);
        ivLock5 = activity.findViewById(R.id.voice_live_anchor5_iv_lock);
        ivLock6 = activity.findViewById(R.id.voice_live_anchor6_iv_lock);
        ivLock7 = activity.findViewById(R.id.voice_live_anchor7_iv_lock);
        ivLock8 = activity.findViewById(R.id.voice_live_anchor8_iv_lock);

        LinearLayout ll1 = null, ll2 = null, ll3 = null, ll4 = null;
        LinearLayout ll5 = null, ll6 = null, ll7 = null, ll8 = null;
        ll1 = activity.findViewById(R.id.voice_live_anchor1_ll_online);
        ll2 = activity.findViewById(R.id.voice_live_anchor2_ll_online);
        ll3 = activity.findViewById(R.id.voice_live_anchor3_ll_online);
        ll4 = activity.findViewById(R.id.voice_live_anchor4_ll_online);
        ll5 = activity.findViewById(R.id.voice_live_anchor5_ll_online);
        ll6 = activity.findViewById(R.id.voice_live_anchor6_ll_online);
        ll7 = activity.findViewById(R.id.voice_live_anchor7_ll_online);
        ll8 = activity.findViewById(R.id.voice_live_anchor8_ll_online);

        CircleImageView iv_head1 = null, iv_head2 = null, iv_head3 = null, iv_head4 = null;
        CircleImageView iv_head5 = null, iv_head6 = null, iv_head7 = null, iv_head8 = null;
        iv_head1 = activity.findViewById(R.id.voice_live_anchor1_iv_head);
        iv_head2 = activity.findViewById(R.id.voice_live_anchor2_iv_head);
        iv_head3 = activity.findViewById(R.id.voice_live_anchor3_iv_head);
        iv_head4 = activity.findViewById(R.id.voice_live_anchor4_iv_head);
        iv_head5 = activity.findViewById(R.id.voice_live_anchor5_iv_head);
        iv_head6 = activity.findViewById(R.id.voice_live_anchor6_iv_head);
        iv_head7 = activity.findViewById(R.id.voice_live_anchor7_iv_head);
        iv_head8 = activity.findViewById(R.id.voice_live_anchor8_iv_head);

        CircleImageView iv_nationalFlag1 = null, iv_nationalFlag2 = null, iv_nationalFlag3 = null, iv_nationalFlag4 = null;
        CircleImageView iv_nationalFlag5 = null, iv_nationalFlag6 = null, iv_nationalFlag7 = null, iv_nationalFlag8 = null;
        iv_nationalFlag1 = activity.findViewById(R.id.voice_live_anchor1_iv_nationalFlag);
        iv_nationalFlag2 = activity.findViewById(R.id.voice_live_anchor2_iv_nationalFlag);
        iv_nationalFlag3 = activity.findViewById(R.id.voice_live_anchor3_iv_nationalFlag);
        iv_nationalFlag4 = activity.findViewById(R.id.voice_live_anchor4_iv_nationalFlag);
        iv_nationalFlag5 = activity.findViewById(R.id.voice_live_anchor5_iv_nationalFlag);
        iv_nationalFlag6 = activity.findViewById(R.id.voice_live_anchor6_iv_nationalFlag);
        iv_nationalFlag7 = activity.findViewById(R.id.voice_live_anchor7_iv_nationalFlag);
        iv_nationalFlag8 = activity.findViewById(R.id.voice_live_anchor8_iv_nationalFlag);

        CircleImageView iv_zhuxueshi1 = null, iv_zhuxueshi2 = null, iv_zhuxueshi3 = null, iv_zhuxueshi4 = null;
        CircleImageView iv_zhuxueshi5 = null, iv_zhuxueshi6 = null, iv_zhuxueshi7 = null, iv_zhuxueshi8 = null;
        iv_zhuxueshi1 = activity.findViewById(R.id.voice_live_anchor1_iv_zhuxueshi);
        iv_zhuxueshi2 = activity.findViewById(R.id.voice_live_anchor2_iv_zhuxueshi);
        iv_zhuxueshi3 = activity.findViewById(R.id.voice_live_anchor3_iv_zhuxueshi);
        iv_zhuxueshi4 = activity.findViewById(R.id.voice_live_anchor4_iv_zhuxueshi);
        iv_zhuxueshi5 = activity.findViewById(R.id.voice_live_anchor5_iv_zhuxueshi);
        iv_zhuxueshi6 = activity.findViewById(R.id.voice_live_anchor6_iv_zhuxueshi);
        iv_zhuxueshi7 = activity.findViewById(R.id.voice_live_anchor7_iv_zhuxueshi);
        iv_zhuxueshi8 = activity.findViewById(R.id.voice_live_anchor8_iv_zhuxueshi);

        TextView tvNickName1 = null, tvNickName2 = null, tvNickName3 = null, tvNickName4 = null;
        TextView tvNickName5 = null, tvNickName6 = null, tvNickName7 = null, tvNickName8 = null;
        tvNickName1 = activity.findViewById(R.id.voice_live_anchor1_tv_nickName);
        tvNickName2 = activity.findViewById(R.id.voice_live_anchor2_tv_nickName);
        tvNickName3 = activity.findViewById(R.id.voice_live_anchor3_tv_nickName);
        tvNickName4 = activity.findViewById(R.id.voice_live_anchor4_tv_nickName);
        tvNickName5 = activity.findViewById(R.id.voice_live_anchor5_tv_nickName);
        tvNickName6 = activity.findViewById(R.id.voice_live_anchor6_tv_nickName);
        tvNickName7 = activity.findViewById(R.id.voice_live_anchor7_tv_nickName);
        tvNickName8 = activity.findViewById(R.id.voice_live_anchor8_tv_nickName);

        //主播1
        seats.add(new LiveSeat(0,tvState1, ivOutlineState1, ivLock1, ll1, iv_head1, iv_nationalFlag1, iv_zhuxueshi1, tvNickName1, callback));
        //主播2
        seats.add(new LiveSeat(1,tvState2, ivOutlineState2, ivLock2, ll2, iv_head2, iv_nationalFlag2, iv_zhuxueshi2, tvNickName2, callback));
        //主播3
        seats.add(new LiveSeat(2,tvState3, ivOutlineState3, ivLock3, ll3, iv_head3, iv_nationalFlag3, iv_zhuxueshi3, tvNickName3, callback));
        //主播4
        seats.add(new LiveSeat(3,tvState4, ivOutlineState4, ivLock4, ll4, iv_head4, iv_nationalFlag4, iv_zhuxueshi4, tvNickName4, callback));
        //主播5
        seats.add(new LiveSeat(4,tvState5, ivOutlineState5, ivLock5, ll5, iv_head5, iv_nationalFlag5, iv_zhuxueshi5, tvNickName5, callback));
        //主播6
        seats.add(new LiveSeat(5,tvState6, ivOutlineState6, ivLock6, ll6, iv_head6, iv_nationalFlag6, iv_zhuxueshi6, tvNickName6, callback));
        //主播7
        seats.add(new LiveSeat(6,tvState7, ivOutlineState7, ivLock7, ll7, iv_head7, iv_nationalFlag7, iv_zhuxueshi7, tvNickName7, callback));
        //主播8
        seats.add(new LiveSeat(7,tvState8, ivOutlineState8, ivLock8, ll8, iv_head8, iv_nationalFlag8, iv_zhuxueshi8, tvNickName8, callback));
    }

    /**
     * 选择一个座位给指定用户
     *
     * @param seatIndex 座位序号
     * @param userId        要选择座位的用户ID
     */
    public synchronized LiveSeat occupySeat(String seatIndex, String userId) {
        // seatIndex is a decimal seat index: "3" selects seats.get(3), the fourth seat. Null,
        // empty or out-of-range values return null. Non-numeric text such as "a" makes
        // Integer.valueOf throw NumberFormatException.
        if (TextUtils.isEmpty(seatIndex)||seats == null || Integer.valueOf(seatIndex) >= seats.size()||Integer.valueOf(seatIndex)<0) {
            return null;
        }
        // The range checks above guarantee that this get stays within bounds.
        LiveSeat res = seats.get(Integer.valueOf(seatIndex));
        // An already occupied seat is returned unchanged with its current userId. For example,
        // after occupySeat("2", "u1"), a call to occupySeat("2", "u2") returns seat 2 still
        // holding u1, so callers must compare res.userId to know whether they got the seat.
        if (!res.occupied) {
            res.userId=userId;
            // No views change here, because LiveSeat.setOccupied adjusts views only when the new
            // value is false. Callers show the user with showOccupied or showOnline.
            res.setOccupied(true);
        }
        return res;
    }

    /**
     * 释放指定序号的座位
     *
     * @param seatIndex 座位序号
     */
    public synchronized void releaseSeat(String seatIndex) {
        // Unlike occupySeat, only null is tested first, so an empty string reaches Integer.valueOf
        // and throws NumberFormatException. Out-of-range values return silently.
        if (seatIndex == null||seats == null || Integer.valueOf(seatIndex) >= seats.size()||Integer.valueOf(seatIndex)<0) return;
        LiveSeat res = seats.get(Integer.valueOf(seatIndex));
        res.userId=null;
        // userId is cleared before setOccupied(false). On an unlocked seat this hides the state
        // text, online layout and nickname and shows the outline. On a locked (active) seat only
        // the flag changes and the lock view stays.
        res.setOccupied(false);
        res.released = true;
    }

    /**
     * 释放指定用户的座位
     *
     * @param userId 指定用户
     */
    public synchronized void releaseSeatByUser(String userId) {
        // A null userId returns at once. Otherwise every seat carrying this user is freed, not
        // only the first, using the same steps as releaseSeat.
        if (userId == null||seats==null) return;
        for (LiveSeat s : seats) {
            if (s.userId != null && s.userId.equals(userId)) {
                s.userId=null;
                s.setOccupied(false);
                s.released = true;
            }
        }
    }

    /**
     * There is no range or empty check: "8" or "-1" makes seats.get throw
     * IndexOutOfBoundsException, and "" throws NumberFormatException. This only reads; nothing is
     * claimed.
     */
    public synchronized LiveSeat getSeat(String seatIndex) {
        if (seatIndex == null||seats==null) return null;
        return seats.get(Integer.valueOf(seatIndex));
    }

    /**
     * Applies a full lock set: each seat i becomes active exactly when the list contains
     * String.valueOf(i). For example, ["1", "4"] locks seats 1 and 4 and unlocks the other six,
     * and an empty list unlocks all. Entries are matched as exact strings, so "04" or "9" lock
     * nothing.
     */
    public synchronized void setActiveSeats(List<String> seatIndexes) {
        if (seatIndexes == null||seats == null) return;
        for (int i = 0; i < seats.size(); ++i) {
            // setSeatActive locks this same object, and Java monitors are reentrant, so the nested
            // call does not block.
            setSeatActive(String.valueOf(i), seatIndexes.contains(String.valueOf(i)));
        }
    }

    /**
     * There is no range check, so an index outside 0 to 7 throws IndexOutOfBoundsException.
     * Passing true shows the lock and hides the head, flag, nickname and outline views.
     */
    public synchronized void setSeatActive(String seatIndex, boolean newValue) {
        if (TextUtils.isEmpty(seatIndex)||seats == null) return;
        seats.get(Integer.valueOf(seatIndex)).setActive(newValue);
    }

    /**
     * 释放所有座位
     */
    public synchronized void releaseAll() {
        // Frees all eight seats regardless of user. As with releaseSeat, active seats keep their
        // lock view, because setOccupied resets views only on inactive seats.
        for (LiveSeat s : seats) {
            s.userId=null;
            s.setOccupied(false);
            s.released = true;
        }
    }

    // ---- the names the voice-class screens call these by ----

    /** Puts the user on the seat of that index. */
    public LiveSeat bindSeat(String seatIndex, String userId) {
        return occupySeat(seatIndex, userId);
    }

    /** The seats of these indexes are locked (shown with the lock), the others open. */
    public void lockSeats(List<String> seatIndexes) {
        setActiveSeats(seatIndexes);
    }

    /**
     * Same as releaseAll, so the lock state set by lockSeats is left untouched.
     */
    public void clear() {
        releaseAll();
    }

    /**
     * Identical to clear(); to also unlock seats, call lockSeats with an empty list.
     */
    public void reset() {
        releaseAll();
    }

    /** The seat the user is on, or null. */
    public synchronized LiveSeat findByUserId(String userId) {
        if (userId == null || seats == null) {
            return null;
        }
        // Returns the first seat in index order with this user. occupySeat does not stop one user
        // from holding two seats, and in that case the lower index wins.
        for (LiveSeat seat : seats) {
            if (userId.equals(seat.userId)) {
                return seat;
            }
        }
        return null;
    }
}
