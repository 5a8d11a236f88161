/*
 * User-detail dialog for a chat-group live room, created by UserInfoLoadCallback once a user's
 * profile loads. initViews wires each action button to a listener that holds this dialog. initData
 * fills in the profile fields and sets the mute label from the member view's locked flag. Every
 * activity access in the shown code goes through owner.owner.activity. showSendGiftDialog opens
 * the gift picker only when the activity already has a gift list.
 */
package app.live.listener;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.BaseVideoChatGroupActivity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.tencent.qcloud.tim.uikit.modules.message.OrderMessageDialogUtils;

import app.ui.animation.dialog.CustomDialog;
import app.base.util.image.ImageLoader;
import app.base.util.DateUtils;

/**
 * 直播间用户详情Dialog
 */
public class UserDetailDialog4 extends CustomDialog {
    /**
     * The callback that created the dialog; its owner's activity supplies resources, images,
     * member views and the gift list.
     */
    public final UserInfoLoadCallback owner;
    public final UserInfoEntity user;

    public UserDetailDialog4(UserInfoLoadCallback owner, Context context, UserInfoEntity user) {
        super(context);
        this.owner = owner;
        this.user = user;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_user_detail_info;
    }

    @Override
    public void initViews() {
        // Each listener receives this dialog so it can read the user and reach the activity; the
        // assistant and lecturer buttons wired here may later be hidden in initData.
        findViewById(R.id.dialog_user_detail_info_tv_send_gift).setOnClickListener(new ChatPanelClickListener(this));
        findViewById(R.id.dialog_user_detail_info_tv_add_friend).setOnClickListener(new FreeFriendsCountClickListener2(this));
        findViewById(R.id.dialog_user_detail_info_tv_enlarge).setOnClickListener(new LiveUrlClickListener(this));
        findViewById(R.id.dialog_user_detail_info_tv_personal_details).setOnClickListener(new FriendInfoClickListener3(this));
        findViewById(R.id.dialog_user_detail_info_tv_assistant_details).setOnClickListener(new AssistantTeacherClickListener(this));
        findViewById(R.id.dialog_user_detail_info_tv_live_lecturer).setOnClickListener(new LecturerInfoClickListener(this));
    }

    @Override
    public void initData() {
        TextView tvNickname = (TextView) findViewById(R.id.dialog_user_detail_info_tv_nickName);
        CircleImageView ivSex = (CircleImageView) findViewById(R.id.dialog_user_detail_info_iv_sex);
        TextView tvAge = (TextView) findViewById(R.id.dialog_user_detail_info_tv_age);
        TextView tvLocation = (TextView) findViewById(R.id.dialog_user_detail_info_tv_location);
        TextView tvDistance = (TextView) findViewById(R.id.dialog_user_detail_info_tv_distance);
        TextView tvSignature = (TextView) findViewById(R.id.dialog_user_detail_info_tv_sign);
        CircleImageView ivAvatar = (CircleImageView) findViewById(R.id.dialog_user_detail_info_iv_head);
        CircleImageView ivFlag = (CircleImageView) findViewById(R.id.dialog_user_detail_info_iv_national_flag);
        TextView tvMute = (TextView) findViewById(R.id.dialog_user_detail_info_tv_mute);
        // For users whose is_help flag is false, the assistant-details and lecturer buttons are
        // hidden.
        if (!user.isIs_help()) {
            findViewById(R.id.dialog_user_detail_info_tv_assistant_details).setVisibility(View.GONE);
            findViewById(R.id.dialog_user_detail_info_tv_live_lecturer).setVisibility(View.GONE);
        }
        tvNickname.setText(user.getNick_name());
        // Age and sex views are null-checked because findViewById can return null for them; the
        // other views are used directly.
        if (tvAge != null) {
            tvAge.setText(String.valueOf(DateUtils.getAge(user.getBirth())));
        }
        if (ivSex != null) {
            // Sex value 1 selects xingbie_nan; any other value, including 0, selects xingbie_nv.
            ivSex.setImageResource(user.getSex() == 1 ? R.mipmap.xingbie_nan : R.mipmap.xingbie_nv);
        }
        // 没有国家时不显示城市
        tvLocation.setText(TextUtils.isEmpty(user.getCountry()) ? "" : user.getCountry() + "·" + (TextUtils.isEmpty(user.getCity()) ? "" : user.getCity()));
        // A null or empty signature is replaced by the no_signature string resource.
        tvSignature.setText(TextUtils.isEmpty(user.getSignature()) ? owner.owner.activity.getResources().getString(R.string.no_signature) : user.getSignature());
        ImageLoader.loadImage(owner.owner.activity, user.getAvatar(), ivAvatar);
        ImageLoader.loadImage(owner.owner.activity, user.getNational_flag(), ivFlag);
        // The member view is looked up by the user id as a string. When it is not locked, the
        // label reads mute; when locked, it reads Receiving_voice.
        if (!BaseVideoChatGroupActivity.getMemberViewManager(owner.owner.activity).getMemberView(String.valueOf(user.getUser_id())).locked) {
            tvMute.setText(owner.owner.activity.getResources().getString(R.string.mute));
        } else {
            tvMute.setText(owner.owner.activity.getResources().getString(R.string.Receiving_voice));
        }
        // The mute listener gets the label view as well as the dialog.
        findViewById(R.id.dialog_user_detail_info_tv_mute).setOnClickListener(new MuteToggleClickListener(this, tvMute));
    }

    /**
     * Static helper called with the dialog. If no gift list has loaded yet, nothing is shown;
     * otherwise GiftSendListener4 receives the send or payment-failure result.
     */
    public static void showSendGiftDialog(UserDetailDialog4 dialogs) {
        if (BaseVideoChatGroupActivity.getGiftListOf(dialogs.owner.owner.activity) != null) {
            OrderMessageDialogUtils.getInstance().popSendGift2UserDialog(dialogs.owner.owner.activity, BaseVideoChatGroupActivity.getGiftListOf(dialogs.owner.owner.activity), new GiftSendListener4(dialogs));
        }
    }
}
