/*
 * Dialog that shows one user's profile inside a video live room, opened for a UserInfoCallback
 * whose activity supplies resources, image loading, the anchor check and the seat manager.
 * initViews wires each action button to its own listener, and each listener holds this dialog and
 * reads the user and host from it. initData fills the profile fields, hides the assistant and
 * lecturer buttons unless the user is flagged as help, shows the kick-out button to anchors, and
 * sets the mute toggle from the user's seat.
 */
package app.live.listener;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.BaseVideoLiveActivity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import app.base.util.DateUtils;
import app.base.util.image.ImageLoader;
import app.live.seat.VideoSeat;
import app.ui.animation.dialog.CustomDialog;

public class UserDetailDialog2 extends CustomDialog {

    /**
     * Both fields are final, and the click listeners read them through the dialog reference.
     */
    public final UserInfoEntity user;
    public final UserInfoCallback host;

    public UserDetailDialog2(UserInfoCallback userInfoCallback, Context context, UserInfoEntity entity) {
        super(context);
        this.host = userInfoCallback;
        this.user = entity;
    }

    @Override
    public void initViews() {
        // Every listener is given this dialog, so they all act on the same user and host.
        findViewById(R.id.dialog_user_detail_info_tv_kickedout).setOnClickListener(new ImageViewClickListener2(this));
        findViewById(R.id.dialog_user_detail_info_tv_send_gift).setOnClickListener(new SendGiftClickListener(this));
        findViewById(R.id.dialog_user_detail_info_tv_add_friend).setOnClickListener(new LiveSceneRequestClickListener(this));
        findViewById(R.id.dialog_user_detail_info_tv_enlarge).setOnClickListener(new MemberFullScreenClickListener(this));
        findViewById(R.id.dialog_user_detail_info_tv_personal_details).setOnClickListener(new AddFriendClickListener(this));
        findViewById(R.id.dialog_user_detail_info_tv_assistant_details).setOnClickListener(new AssistantDetailClickListener2(this));
        findViewById(R.id.dialog_user_detail_info_tv_live_lecturer).setOnClickListener(new LecturerDetailClickListener2(this));
    }

    @Override
    public void initData() {
        TextView userName = (TextView) findViewById(R.id.dialog_user_detail_info_tv_nickName);
        CircleImageView sexImage = (CircleImageView) findViewById(R.id.dialog_user_detail_info_iv_sex);
        TextView textAge = (TextView) findViewById(R.id.dialog_user_detail_info_tv_age);
        TextView textLocation = (TextView) findViewById(R.id.dialog_user_detail_info_tv_location);
        TextView textDistance = (TextView) findViewById(R.id.dialog_user_detail_info_tv_distance);
        TextView textSignature = (TextView) findViewById(R.id.dialog_user_detail_info_tv_sign);
        CircleImageView imageAvatar = (CircleImageView) findViewById(R.id.dialog_user_detail_info_iv_head);
        CircleImageView imgCountry = (CircleImageView) findViewById(R.id.dialog_user_detail_info_iv_national_flag);
        TextView muteView = (TextView) findViewById(R.id.dialog_user_detail_info_tv_mute);

        // When is_help is false, both detail buttons are hidden; when it is true, their layout
        // visibility is left unchanged.
        if(!user.isIs_help()){//根据字段控制是否为助教或直播课老师
            findViewById(R.id.dialog_user_detail_info_tv_assistant_details).setVisibility(View.GONE);
            findViewById(R.id.dialog_user_detail_info_tv_live_lecturer).setVisibility(View.GONE);
        }

        // Only a true isAnchor makes the kick-out button visible; otherwise its layout visibility
        // stays as it is.
        if (host.activity.isAnchor()) {
            findViewById(R.id.dialog_user_detail_info_tv_kickedout).setVisibility(View.VISIBLE);
        }

        userName.setText(user.getNick_name());
        // The age and sex views are null-checked before use, so a layout without them is
        // tolerated.
        if (textAge != null) {
            int age = DateUtils.getAge(user.getBirth());//计算年龄
            textAge.setText(String.valueOf(age));
        }
        if (sexImage != null) {
            // A sex value of 1 picks xingbie_nan, and any other value picks xingbie_nv.
            int icId = user.getSex() == 1 ? R.mipmap.xingbie_nan : R.mipmap.xingbie_nv;
            sexImage.setImageResource(icId);
        }
        String area = "";
        // The city is appended only when a country is present: country "X" with city "Y" gives
        // "XY", while an empty country gives an empty location even when a city is set.
        if (!TextUtils.isEmpty(user.getCountry())) {
            area = user.getCountry() + "" + (TextUtils.isEmpty(user.getCity()) ? "" : user.getCity());
        }
        textLocation.setText(area);
        // An empty or null signature shows the no_signature string instead.
        textSignature.setText(TextUtils.isEmpty(user.getSignature()) ? host.activity.getResources().getString(R.string.no_signature) : user.getSignature());
        ImageLoader.loadImage(host.activity, user.getAvatar(), imageAvatar);
        ImageLoader.loadImage(host.activity, user.getNational_flag(), imgCountry);

        // The seat is looked up by the user id as a string; the toggle shows mute while the seat
        // is unmuted and Receiving_voice while it is muted, and MuteRemoteAudioClick gets the view
        // and the seat so it can update them.
        VideoSeat seat = BaseVideoLiveActivity.getSeatManager(host.activity).getSeat(String.valueOf(user.getUser_id()));
        muteView.setText(!seat.mute ? host.activity.getResources().getString(R.string.mute) : host.activity.getResources().getString(R.string.Receiving_voice));
        findViewById(R.id.dialog_user_detail_info_tv_mute).setOnClickListener(new MuteRemoteAudioClick(this, muteView, seat));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_user_detail_info;
    }
}
