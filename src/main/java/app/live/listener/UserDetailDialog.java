/*
 * Shows a user's profile for the voice-class anchor and wires the dialog's action buttons.
 * initViews attaches the listeners for gift, add-friend, profile, assistant and lecturer details;
 * each is given this dialog so it can read the user and the host callback's activity. initData
 * fills the profile fields, hides the assistant and lecturer buttons for users who are not
 * helpers, and attaches mute and kick-out after finding the seat by the host's userId.
 */
package app.live.listener;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.live.seat.LiveSeat;
import app.ui.animation.dialog.CustomDialog;
import app.base.util.DateUtils;
import app.base.util.image.ImageLoader;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

public class UserDetailDialog extends CustomDialog {

    /**
     * Callback that created the dialog; its activity supplies resources, image loading and the
     * seat manager, and its userId selects the seat.
     */
    public final UserInfoSuccessCallback host;
    /**
     * User whose profile fields are shown and whose id the detail listeners pass on.
     */
    public final UserInfoEntity user;

    public UserDetailDialog(UserInfoSuccessCallback userInfoSuccessCallback, Context context, UserInfoEntity userInfoEntity) {
        super(context);
        this.host = userInfoSuccessCallback;
        this.user = userInfoEntity;
    }


    /**
     * Only the action listeners that need this dialog alone are attached here; the mute and
     * kick-out buttons are wired in initData.
     */
    @Override
    public void initViews() {
        // The gift listener, like the others below, reaches the user and the host through this
        // dialog.
        findViewById(R.id.dialog_voice_class_anchor_user_detail_info_tv_send_gift).setOnClickListener(new SendGiftClick(this));
        //添加好友
        findViewById(R.id.dialog_voice_class_anchor_user_detail_info_tv_add_friend).setOnClickListener(new FreeFriendsCountClickListener(this));
        //个人资料，用户资料
        findViewById(R.id.dialog_voice_class_anchor_er_detail_info_tv_personal_details).setOnClickListener(new FriendInfoClickListener(this));
        //助教资料
        findViewById(R.id.dialog_voice_class_anchor_user_detail_info_tv_assistant_details).setOnClickListener(new AssistantDetailClickListener(this));
        //直播课讲师资料
        findViewById(R.id.dialog_voice_class_anchor_user_detail_info_tv_live_lecturer).setOnClickListener(new LecturerDetailClickListener(this));

    }

    @Override
    public void initData() {
        TextView nickNameTv = (TextView) this.findViewById(R.id.dialog_voice_class_anchor_user_detail_info_tv_nickName);
        CircleImageView sexIv = (CircleImageView) this.findViewById(R.id.dialog_voice_class_anchor_user_detail_info_iv_sex);
        TextView ageTv = (TextView) this.findViewById(R.id.dialog_voice_class_anchor_user_detail_info_tv_age);
        TextView locationTv = (TextView) this.findViewById(R.id.dialog_voice_class_anchor_user_detail_info_tv_location);
        TextView distanceTv = (TextView) this.findViewById(R.id.dialog_voice_class_anchor_user_detail_info_tv_distance);
        TextView signTv = (TextView) this.findViewById(R.id.dialog_voice_class_anchor_user_detail_info_tv_sign);
        CircleImageView avatarView = (CircleImageView) this.findViewById(R.id.dialog_voice_class_anchor_user_detail_info_iv_head);
        CircleImageView flagView = (CircleImageView) this.findViewById(R.id.dialog_voice_class_anchor_detail_info_iv_national_flag);
        TextView muteBtn = (TextView) this.findViewById(R.id.dialog_voice_class_anchor_user_detail_info_tv_mute);


        //隐藏资料不同之处（是否显示助教个人资料，直播课老师个人资料）
        if (!this.user.isIs_help()) {
            // Both buttons are hidden together whenever isIs_help is false; for helpers both stay
            // visible.
            this.findViewById(R.id.dialog_voice_class_anchor_user_detail_info_tv_assistant_details).setVisibility(View.GONE);
            this.findViewById(R.id.dialog_voice_class_anchor_user_detail_info_tv_live_lecturer).setVisibility(View.GONE);
        }

        nickNameTv.setText(this.user.getNick_name());

        // Only ageTv and sexIv are null-checked, so a layout without them still fills the other
        // fields, while any other missing view throws.
        if (null != ageTv)
            ageTv.setText(String.valueOf(DateUtils.getAge(this.user.getBirth())));
        if (null != sexIv)
            sexIv.setImageResource(this.user.getSex() == 1 ? R.mipmap.xingbie_nan : R.mipmap.xingbie_nv);
        // An empty country gives an empty location; otherwise the country, a middle dot and the
        // city, or nothing after the dot when the city is empty, e.g. country "X" with no city
        // gives "X·".
        locationTv.setText(TextUtils.isEmpty(this.user.getCountry()) ? "" : this.user.getCountry() + "·" + (TextUtils.isEmpty(this.user.getCity()) ? "" : this.user.getCity()));
        // A null or empty signature is replaced by the no_signature string.
        signTv.setText(TextUtils.isEmpty(this.user.getSignature()) ? this.host.activity.getResources().getString(R.string.no_signature) : this.user.getSignature());

        ImageLoader.loadImage(this.host.activity, this.user.getAvatar(), avatarView);
        ImageLoader.loadImage(this.host.activity, this.user.getNational_flag(), flagView);

        // The seat is looked up by the host's userId, not by this dialog's user; if no seat is
        // found, reading released below throws NullPointerException.
        LiveSeat seat = this.host.activity.getSeatManager().findByUserId(String.valueOf(this.host.userId));
        // A released seat labels the button with Receiving_voice; otherwise it shows mute.
        muteBtn.setText(seat.released ? this.host.activity.getResources().getString(R.string.Receiving_voice) : this.host.activity.getResources().getString(R.string.mute));
        // The mute listener is attached here, after the seat lookup, because it takes that seat
        // and the label view along with this dialog.
        findViewById(R.id.dialog_voice_class_anchor_user_detail_info_tv_mute).setOnClickListener(new MuteClickListener(this, seat, muteBtn));
        findViewById(R.id.dialog_voice_class_anchor_user_detail_info_tv_kickout).setOnClickListener(new AnchorKickoutClick(this));

    }

    @Override
    public int getLayoutId() {
        // The initViews and initData lookups all look for their views by id in this layout.
        return R.layout.dialog_voice_class_anchor_user_detail_info;
    }
}
