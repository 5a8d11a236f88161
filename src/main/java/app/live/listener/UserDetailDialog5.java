/*
 * Profile dialog for a voice group chat member, built from a loaded UserInfoEntity. initViews
 * wires five action buttons to listener objects that each receive this dialog, and initData fills
 * name, age, sex icon, location, signature, avatar and flag. The screen is reached through
 * requestCallback.activity, and showSendGiftDialog opens the gift picker for this user when the
 * activity has a gift list.
 */
package app.live.listener;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VoiceGroupChatActivity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.tencent.qcloud.tim.uikit.modules.message.OrderMessageDialogUtils;

import app.ui.animation.dialog.CustomDialog;
import app.base.util.DateUtils;
import app.base.util.image.ImageLoader;

/**
 * 语聊房用户详细信息
 */
public class UserDetailDialog5 extends CustomDialog {
    /**
     * Source of the activity used for resources, image loading and the video view lookup.
     */
    public final UserDetailLoadCallback requestCallback;
    public final UserInfoEntity userInfo;
    /** The request that opened the dialog (its screen and user): requestCallback. */
    public final UserDetailLoadCallback owner;

    public UserDetailDialog5(UserDetailLoadCallback requestCallback, Context context, UserInfoEntity userInfo) {
        super(context);
        this.requestCallback = requestCallback;
        this.owner = requestCallback;
        this.userInfo = userInfo;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_user_detail_info;
    }

    @Override
    public void initViews() {
        // Each listener receives the dialog so it can reach userInfo and the activity; the views
        // are looked up in the layout given by getLayoutId.
        findViewById(R.id.dialog_user_detail_info_tv_send_gift).setOnClickListener(new ConfirmDismissClickListener(this));
        findViewById(R.id.dialog_user_detail_info_tv_add_friend).setOnClickListener(new ContactMenuDismissClick(this));
        findViewById(R.id.dialog_user_detail_info_tv_personal_details).setOnClickListener(new FriendInfoClick(this));
        findViewById(R.id.dialog_user_detail_info_tv_assistant_details).setOnClickListener(new AssistantDetailClick(this));
        findViewById(R.id.dialog_user_detail_info_tv_live_lecturer).setOnClickListener(new UserLecturerDetailClickListener(this));

    }

    @Override
    public void initData() {
        TextView tv_nickName = (TextView) findViewById(R.id.dialog_user_detail_info_tv_nickName);
        CircleImageView circleImageView_male = (CircleImageView) findViewById(R.id.dialog_user_detail_info_iv_sex);
        TextView tv_age = (TextView) findViewById(R.id.dialog_user_detail_info_tv_age);
        TextView tv_location = (TextView) findViewById(R.id.dialog_user_detail_info_tv_location);
        TextView tv_distance = (TextView) findViewById(R.id.dialog_user_detail_info_tv_distance);
        TextView tv_sign = (TextView) findViewById(R.id.dialog_user_detail_info_tv_sign);
        CircleImageView circleImageView_head = (CircleImageView) findViewById(R.id.dialog_user_detail_info_iv_head);
        CircleImageView circleImageView_flag = (CircleImageView) findViewById(R.id.dialog_user_detail_info_iv_national_flag);
        TextView tv_mute = (TextView) findViewById(R.id.dialog_user_detail_info_tv_mute);
        // Users who are not assistants get the assistant and lecturer buttons hidden; assistants
        // keep both.
        if (!userInfo.isIs_help()) {//是否为助教 true是助教
            findViewById(R.id.dialog_user_detail_info_tv_assistant_details).setVisibility(View.GONE);
            findViewById(R.id.dialog_user_detail_info_tv_live_lecturer).setVisibility(View.GONE);
        }
        tv_nickName.setText(userInfo.getNick_name());
        // The age and sex views are null-checked, so a layout without them still works; the other
        // views are used without a check.
        if (tv_age != null) {
            tv_age.setText(String.valueOf(DateUtils.getAge(userInfo.getBirth())));
        }
        if (circleImageView_male != null) {
            circleImageView_male.setImageResource(userInfo.getSex() == 1 ? R.mipmap.xingbie_nan : R.mipmap.xingbie_nv);
        }
        // An empty country blanks the whole location even when a city is set; a country "A" with
        // no city gives "A·".
        tv_location.setText(TextUtils.isEmpty(userInfo.getCountry()) ? "" : userInfo.getCountry() + "·" + (TextUtils.isEmpty(userInfo.getCity()) ? "" : userInfo.getCity()));
        // An empty signature falls back to the no_signature string.
        tv_sign.setText(TextUtils.isEmpty(userInfo.getSignature()) ? requestCallback.activity.getResources().getString(R.string.no_signature) : userInfo.getSignature());
        ImageLoader.loadImage(requestCallback.activity, userInfo.getAvatar(), circleImageView_head);
        ImageLoader.loadImage(requestCallback.activity, userInfo.getNational_flag(), circleImageView_flag);
        // The label depends on the muted flag of this user's entry in the video view manager, so
        // findByUserId must return an entry for the user's id.
        if (!VoiceGroupChatActivity.getVideoViewManager(requestCallback.activity).findByUserId(String.valueOf(userInfo.getUser_id())).muted) {
            tv_mute.setText(requestCallback.activity.getResources().getString(R.string.mute));
        } else {
            tv_mute.setText(requestCallback.activity.getResources().getString(R.string.Receiving_voice));
        }
        // Both the mute and enlarge views are hidden after setup, so the mute label set above is
        // not visible.
        findViewById(R.id.dialog_user_detail_info_tv_mute).setVisibility(View.GONE);
        findViewById(R.id.dialog_user_detail_info_tv_enlarge).setVisibility(View.GONE);
    }

    /**
     * 展示送礼页面
     */
    public static void showSendGiftDialog(UserDetailDialog5 userDetailDialog) {
        // Without a loaded gift list nothing opens; the chosen gift is handled by
        // GiftSendToUserListener, which receives this dialog.
        if (VoiceGroupChatActivity.getGiftList(userDetailDialog.requestCallback.activity) != null) {
            OrderMessageDialogUtils.getInstance().popSendGift2UserDialog(userDetailDialog.requestCallback.activity, VoiceGroupChatActivity.getGiftList(userDetailDialog.requestCallback.activity), new GiftSendToUserListener(userDetailDialog));
        }
    }

}
