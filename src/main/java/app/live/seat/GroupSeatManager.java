/*
 * Builds eight VoiceSeat objects from one activity's views and hands them to users by userId.
 * acquireSeat, also reached through getSeat, returns the seat a user already has or claims the
 * first inactive one, while findByUserId only looks a seat up. releaseSeatByUser and releaseAll
 * clear a seat's user and active flag and reset its status text, container and mute icon views.
 * The seats list, with each seat's userId and active flag, is the shared state. Each public method
 * other than the constructor runs under the manager's monitor, getSeat through acquireSeat.
 */
package app.live.seat;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 管理8个座位信息
 */
public class GroupSeatManager {
    /**
     * The constructor fills this with eight seats in index order, so seats.get(i) is the seat
     * built with index i. No method here adds or removes entries, so its size stays eight unless
     * outside code changes this public list.
     */
    public List<VoiceSeat> seats;

    /**
     * Run this after the activity's content view is set, because findViewById returns null for ids
     * it cannot find and those nulls are passed on to VoiceSeat unchecked. Views are matched by
     * the number in their id, so anchor3's views go to the seat with index 2.
     */
    public GroupSeatManager(Activity activity, VoiceSeat.VoiceSeatCallback callback) {
        seats = new ArrayList<>();

        // The state text, head and outline-state views use the same voice_live ids that
        // LiveSeatManager looks up, while the remaining views come from voice_group ids.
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

        LinearLayout ll1 = null, ll2 = null, ll3 = null, ll4 = null;
        LinearLayout ll5 = null, ll6 = null, ll7 = null, ll8 = null;
        ll1 = activity.findViewById(R.id.voice_group_anchor1_ll_online);
        ll2 = activity.findViewById(R.id.voice_group_anchor2_ll_online);
        ll3 = activity.findViewById(R.id.voice_group_anchor3_ll_online);
        ll4 = activity.findViewById(R.id.voice_group_anchor4_ll_online);
        ll5 = activity.findViewById(R.id.voice_group_anchor5_ll_online);
        ll6 = activity.findViewById(R.id.voice_group_anchor6_ll_online);
        ll7 = activity.findViewById(R.id.voice_group_anchor7_ll_online);
        ll8 = activity.findViewById(R.id.voice_group_anchor8_ll_online);

        TXCloudVideoView anchor1_video_layout = null, anchor2_video_layout = null, anchor3_video_layout = null, anchor4_video_layout = null;
        TXCloudVideoView anchor5_video_layout = null, anchor6_video_layout = null, anchor7_video_layout = null, anchor8_video_layout = null;
        anchor1_video_layout = activity.findViewById(R.id.voice_group_iv_anchor1_TxVideoView);
        anchor2_video_layout = activity.findViewById(R.id.voice_group_iv_anchor2_TxVideoView);
        anchor3_video_layout = activity.findViewById(R.id.voice_group_iv_anchor3_TxVideoView);
        anchor4_video_layout = activity.findViewById(R.id.voice_group_iv_anchor4_TxVideoView);
        anchor5_video_layout = activity.findViewById(R.id.voice_group_iv_anchor5_TxVideoView);
        anchor6_video_layout = activity.findViewById(R.id.voice_group_iv_anchor6_TxVideoView);
        anchor7_video_layout = activity.findViewById(R.id.voice_group_iv_anchor7_TxVideoView);
        anchor8_video_layout = activity.findViewById(R.id.voice_group_iv_anchor8_TxVideoView);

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

        TextView tvNickName1 = null, tvNickName2 = null, tvNickName3 = null, tvNickName4 = null;
        TextView tvNickName5 = null, tvNickName6 = null, tvNickName7 = null, tvNickName8 = null;
        tvNickName1 = activity.findViewById(R.id.voice_group_anchor1_tv_nickName);
        tvNickName2 = activity.findViewById(R.id.voice_group_anchor2_tv_nickName);
        tvNickName3 = activity.findViewById(R.id.voice_group_anchor3_tv_nickName);
        tvNickName4 = activity.findViewById(R.id.voice_group_anchor4_tv_nickName);
        tvNickName5 = activity.findViewById(R.id.voice_group_anchor5_tv_nickName);
        tvNickName6 = activity.findViewById(R.id.voice_group_anchor6_tv_nickName);
        tvNickName7 = activity.findViewById(R.id.voice_group_anchor7_tv_nickName);
        tvNickName8 = activity.findViewById(R.id.voice_group_anchor8_tv_nickName);

        CircleImageView iv_nationalFlag1 = null, iv_nationalFlag2 = null, iv_nationalFlag3 = null, iv_nationalFlag4 = null;
        CircleImageView iv_nationalFlag5 = null, iv_nationalFlag6 = null, iv_nationalFlag7 = null, iv_nationalFlag8 = null;
        iv_nationalFlag1 = activity.findViewById(R.id.voice_group_anchor1_iv_nationalFlag);
        iv_nationalFlag2 = activity.findViewById(R.id.voice_group_anchor2_iv_nationalFlag);
        iv_nationalFlag3 = activity.findViewById(R.id.voice_group_anchor3_iv_nationalFlag);
        iv_nationalFlag4 = activity.findViewById(R.id.voice_group_anchor4_iv_nationalFlag);
        iv_nationalFlag5 = activity.findViewById(R.id.voice_group_anchor5_iv_nationalFlag);
        iv_nationalFlag6 = activity.findViewById(R.id.voice_group_anchor6_iv_nationalFlag);
        iv_nationalFlag7 = activity.findViewById(R.id.voice_group_anchor7_iv_nationalFlag);
        iv_nationalFlag8 = activity.findViewById(R.id.voice_group_anchor8_iv_nationalFlag);

        CircleImageView iv_zhuxueshi1 = null, iv_zhuxueshi2 = null, iv_zhuxueshi3 = null, iv_zhuxueshi4 = null;
        CircleImageView iv_zhuxueshi5 = null, iv_zhuxueshi6 = null, iv_zhuxueshi7 = null, iv_zhuxueshi8 = null;
        iv_zhuxueshi1 = activity.findViewById(R.id.voice_group_anchor1_iv_zhuxueshi);
        iv_zhuxueshi2 = activity.findViewById(R.id.voice_group_anchor2_iv_zhuxueshi);
        iv_zhuxueshi3 = activity.findViewById(R.id.voice_group_anchor3_iv_zhuxueshi);
        iv_zhuxueshi4 = activity.findViewById(R.id.voice_group_anchor4_iv_zhuxueshi);
        iv_zhuxueshi5 = activity.findViewById(R.id.voice_group_anchor5_iv_zhuxueshi);
        iv_zhuxueshi6 = activity.findViewById(R.id.voice_group_anchor6_iv_zhuxueshi);
        iv_zhuxueshi7 = activity.findViewById(R.id.voice_group_anchor7_iv_zhuxueshi);
        iv_zhuxueshi8 = activity.findViewById(R.id.voice_group_anchor8_iv_zhuxueshi);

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

        //主播1
        seats.add(new VoiceSeat(0,anchor1_video_layout, ll1, iv_head1, iv_nationalFlag1,iv_zhuxueshi1, tvNickName1, ivOutlineState1, tvState1, callback));
        //主播2
        seats.add(new VoiceSeat(1, anchor2_video_layout, ll2,iv_head2, iv_nationalFlag2,iv_zhuxueshi2,tvNickName2, ivOutlineState2, tvState2, callback));
        //主播3
        seats.add(new VoiceSeat(2,anchor3_video_layout, ll3,iv_head3, iv_nationalFlag3, iv_zhuxueshi3,tvNickName3,ivOutlineState3, tvState3, callback));
        //主播4
        seats.add(new VoiceSeat(3, anchor4_video_layout,ll4, iv_head4,iv_nationalFlag4,iv_zhuxueshi4,tvNickName4, ivOutlineState4, tvState4, callback));
        //主播5
        seats.add(new VoiceSeat(4,  anchor5_video_layout, ll5,iv_head5, iv_nationalFlag5,iv_zhuxueshi5, tvNickName5,ivOutlineState5, tvState5, callback));
        //主播6
        seats.add(new VoiceSeat(5, anchor6_video_layout, ll6,iv_head6, iv_nationalFlag6, iv_zhuxueshi6,tvNickName6, ivOutlineState6, tvState6, callback));
        //主播7
        seats.add(new VoiceSeat(6,anchor7_video_layout, ll7, iv_head7,iv_nationalFlag7,iv_zhuxueshi7,tvNickName7, ivOutlineState7, tvState7, callback));
        //主播8
        seats.add(new VoiceSeat(7,anchor8_video_layout, ll8,iv_head8, iv_nationalFlag8,iv_zhuxueshi8, tvNickName8,ivOutlineState8, tvState8, callback));
    }

    /**
     * 选择一个座位给指定用户
     *
     * @param userId 要选择座位的用户ID
     */
    public synchronized VoiceSeat acquireSeat(String userId) {
        // A null userId never claims a seat, so getSeat(null) also returns null.
        if (userId == null){
            return null;
        }

        // A seat the user already holds is returned before any free seat is considered.
        VoiceSeat held = findByUserId(userId);
        // findByUserId locks the same monitor, and Java monitors are reentrant, so the nested call
        // does not block. The held seat also gets setActive(true), so a user whose seat was
        // deactivated but still carries their userId gets that same seat back instead of a second
        // one.
        if (held != null) {
            held.setActive(true);
            return held;
        }

        // Seats are scanned in index order, and the first inactive seat is claimed for userId.
        for (VoiceSeat aSeat : seats) {
            // The test reads only active and ignores userId, so an inactive seat is claimed and
            // its userId overwritten whatever it held. For example, with seats 0 and 1 active, the
            // user gets seat 2.
            if (!aSeat.active) {
                aSeat.setActive(true);
                aSeat.userId=userId;
                return aSeat;
            }
        }
        // Every seat is active, so the caller gets null and must handle it; no request is queued.
        return null;
    }

    /**
     * 释放指定用户的座位
     *
     * @param userId 指定用户
     */
    public synchronized void releaseSeatByUser(String userId) {
        // Scanning continues after a match, so every seat carrying this userId is cleared, not
        // just the first. A null userId matches no seat, because equals(null) is false.
        for (VoiceSeat s : seats) {
            if (s.userId != null && s.userId.equals(userId)) {
                // releaseAll runs the same reset steps in the same order, so keep the two in step
                // when changing what a released seat shows.
                s.userId=null;
                s.setActive(false);
                // These view calls must run on the main thread; synchronized alone does not ensure
                // that.
                s.statusText.setVisibility(View.GONE);
                s.container.setVisibility(View.GONE);
                s.muteIcon.setVisibility(View.VISIBLE);
                s.speaking = false;
            }
        }
    }

    /**
     * 释放所有座位
     */
    public synchronized void releaseAll() {
        // Resets all eight seats whether or not a user is on them. Because every userId is
        // cleared, findByUserId afterwards returns null for any user.
        for (VoiceSeat s : seats) {
            s.userId=null;
            s.setActive(false);
            s.statusText.setVisibility(View.GONE);
            s.container.setVisibility(View.GONE);
            s.muteIcon.setVisibility(View.VISIBLE);
            s.speaking = false;
        }
    }

    /** The seat the user is on, or null. */
    public synchronized VoiceSeat findByUserId(String userId) {
        // A null userId returns null here rather than matching a seat whose userId is null.
        if (userId == null || seats == null) {
            return null;
        }
        for (VoiceSeat seat : seats) {
            // equals is called on the argument, which is non-null here, so seats with a null
            // userId are compared without a separate check. The first match in index order is
            // returned.
            if (userId.equals(seat.userId)) {
                return seat;
            }
        }
        return null;
    }

    /** The user's seat: the one they hold, else a free one for them (acquireSeat). */
    public VoiceSeat getSeat(String userId) {
        // Unlike findByUserId, this can change state. It returns null for a null userId or when
        // every seat is active.
        return acquireSeat(userId);
    }
}
