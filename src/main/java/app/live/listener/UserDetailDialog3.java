/*
 * Shows a member's profile in a dialog opened from the member list. initViews wires five action
 * rows to listeners that each receive this dialog, and initData fills the nickname, age, sex icon,
 * location, signature, avatar and flag from userInfo. Users who are not helpers lose the assistant
 * and lecturer rows. Mute and expand are hidden for every user.
 */
package app.live.listener;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.MenberListActivity;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

import app.ui.animation.dialog.CustomDialog;
import app.base.util.DateUtils;
import app.base.util.image.ImageLoader;

/**
 * User detail dialog for the member list. Views are bound to the user info given at construction,
 * and hostContext supplies the resources, the image loading and the BaseActivity that starts the
 * detail pages.
 */
public class UserDetailDialog3 extends CustomDialog {

    public final UserInfoEntity userInfo;
    public final Context hostContext;
    public final MenberListActivity activity;
    public final int type;
    public final LoginResultEntity loginResult;

    public UserDetailDialog3(MenberListActivity menberListActivity, Context context, UserInfoEntity userInfoEntity, Context hostContext, int type, LoginResultEntity loginResult) {
        // The dialog is built on context; hostContext is kept separately.
        super(context);
        this.activity = menberListActivity;
        this.userInfo = userInfoEntity;
        this.hostContext = hostContext;
        this.type = type;
        this.loginResult = loginResult;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_user_detail_info;
    }

    @Override
    public void initViews() {
        // The assistant and lecturer detail listeners read userInfo and hostContext from this
        // dialog when clicked, not when they are wired.
        findViewById(R.id.dialog_user_detail_info_tv_send_gift).setOnClickListener(new GiftButtonClick(this));
        findViewById(R.id.dialog_user_detail_info_tv_add_friend).setOnClickListener(new RechargeClickListener(this));
        findViewById(R.id.dialog_user_detail_info_tv_personal_details).setOnClickListener(new FriendInfoClickListener2(this));
        findViewById(R.id.dialog_user_detail_info_tv_assistant_details).setOnClickListener(new AssistantDetailClickListener3(this));
        findViewById(R.id.dialog_user_detail_info_tv_live_lecturer).setOnClickListener(new LecturerDetailClickListener3(this));
    }

    @Override
    public void initData() {
        TextView nickNameView = (TextView) findViewById(R.id.dialog_user_detail_info_tv_nickName);
        CircleImageView sex = (CircleImageView) findViewById(R.id.dialog_user_detail_info_iv_sex);
        TextView age = (TextView) findViewById(R.id.dialog_user_detail_info_tv_age);
        TextView location = (TextView) findViewById(R.id.dialog_user_detail_info_tv_location);
        TextView distance = (TextView) findViewById(R.id.dialog_user_detail_info_tv_distance);
        TextView mSign = (TextView) findViewById(R.id.dialog_user_detail_info_tv_sign);
        TextView mUnfold = (TextView) findViewById(R.id.dialog_user_detail_info_tv_enlarge);
        CircleImageView ivAvatar = (CircleImageView) findViewById(R.id.dialog_user_detail_info_iv_head);
        CircleImageView nationalFlagCircleImageView = (CircleImageView) findViewById(R.id.dialog_user_detail_info_iv_national_flag);
        TextView mute = (TextView) findViewById(R.id.dialog_user_detail_info_tv_mute);

        // Non-helpers lose both detail rows; helpers keep whatever visibility the layout gives
        // those rows.
        if (!userInfo.isIs_help()) {
            findViewById(R.id.dialog_user_detail_info_tv_assistant_details).setVisibility(View.GONE);
            findViewById(R.id.dialog_user_detail_info_tv_live_lecturer).setVisibility(View.GONE);
        }

        nickNameView.setText(userInfo.getNick_name());
        // Only age and sex are guarded against a missing view; the other views are used without a
        // null check.
        if (age != null) {
            // DateUtils.getAge computes the age from the birth value, and it is shown as a plain
            // number.
            age.setText(String.valueOf(DateUtils.getAge(userInfo.getBirth())));
        }
        if (sex != null) {
            // Sex code 1 picks xingbie_nan; any other value, including 0, picks xingbie_nv.
            sex.setImageResource((userInfo.getSex() == 1) ? R.mipmap.xingbie_nan : R.mipmap.xingbie_nv);
        }

        // Country and city are joined with a middle dot, e.g. "Japan·Tokyo". An empty city leaves
        // "Japan·", and an empty country blanks the line even when a city is set.
        location.setText((!TextUtils.isEmpty(userInfo.getCountry())) ? (userInfo.getCountry() + "·" + (!TextUtils.isEmpty(userInfo.getCity()) ? userInfo.getCity() : "")) : "");

        // A null or empty signature falls back to the no_signature string from hostContext's
        // resources.
        mSign.setText(TextUtils.isEmpty(userInfo.getSignature()) ? hostContext.getResources().getString(R.string.no_signature) : userInfo.getSignature());
        //加载头像和国旗图片
        ImageLoader.load(hostContext, userInfo.getAvatar(), ivAvatar);
        // Both images load through hostContext rather than the context the dialog was built on.
        ImageLoader.load(hostContext, userInfo.getNational_flag(), nationalFlagCircleImageView);

        //隐藏静音和展开按钮
        mute.setVisibility(View.GONE);
        mUnfold.setVisibility(View.GONE);
    }

}
