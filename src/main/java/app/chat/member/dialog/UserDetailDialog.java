/*
 * Shows a group member's profile in a popup with actions for gifting, adding as a friend and
 * opening detail screens. initViews gives each action button a listener that keeps this dialog,
 * and through parent the callback, adapter and context. initData fills the views from userInfo.
 * The assistant and lecturer buttons are hidden unless the user is a helper, and the mute and
 * enlarge views are always hidden.
 */
package app.chat.member.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.ui.animation.dialog.CustomDialog;
import app.base.util.DateUtils;
import app.base.util.image.ImageLoader;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

public class UserDetailDialog extends CustomDialog {
    /**
     * This links back to the callback whose context and adapter the action listeners use.
     */
    public final UserDetailCallback parent;
    public final UserInfoEntity userInfo;

    public UserDetailDialog(final UserDetailCallback parent, Context context, UserInfoEntity userInfo) {
        super(context);
        this.parent = parent;
        this.userInfo = userInfo;
    }

    @Override
    public void initViews() {
        findViewById(R.id.dialog_user_detail_info_tv_send_gift).setOnClickListener(new SendGiftClickListener(this));
        findViewById(R.id.dialog_user_detail_info_tv_add_friend).setOnClickListener(new AddFriendClickListener(this));
        findViewById(R.id.dialog_user_detail_info_tv_personal_details).setOnClickListener(new PersonalDetailsClickListener(this));
        findViewById(R.id.dialog_user_detail_info_tv_assistant_details).setOnClickListener(new AssistantDetailsClickListener(this));
        findViewById(R.id.dialog_user_detail_info_tv_live_lecturer).setOnClickListener(new LiveLecturerDetailsClickListener(this));
    }

    @Override
    public void initData() {
        TextView tv_nickName = (TextView) findViewById(R.id.dialog_user_detail_info_tv_nickName);
        CircleImageView iv_sex = (CircleImageView) findViewById(R.id.dialog_user_detail_info_iv_sex);
        TextView tv_age = (TextView) findViewById(R.id.dialog_user_detail_info_tv_age);
        TextView tv_location = (TextView) findViewById(R.id.dialog_user_detail_info_tv_location);
        TextView tv_distance = (TextView) findViewById(R.id.dialog_user_detail_info_tv_distance);
        TextView tv_sign = (TextView) findViewById(R.id.dialog_user_detail_info_tv_sign);
        TextView tv_enlarge = (TextView) findViewById(R.id.dialog_user_detail_info_tv_enlarge);
        CircleImageView iv_avatar = (CircleImageView) findViewById(R.id.dialog_user_detail_info_iv_head);
        CircleImageView iv_nationalFlag = (CircleImageView) findViewById(R.id.dialog_user_detail_info_iv_national_flag);
        TextView tv_mute = (TextView) findViewById(R.id.dialog_user_detail_info_tv_mute);

        // Non-helper users lose both the assistant and lecturer buttons, while helpers keep both.
        if (!userInfo.isIs_help()) {
            findViewById(R.id.dialog_user_detail_info_tv_assistant_details).setVisibility(View.GONE);
            findViewById(R.id.dialog_user_detail_info_tv_live_lecturer).setVisibility(View.GONE);
        }


        tv_nickName.setText(userInfo.getNick_name());
        // findViewById returns null for ids missing from the layout. Only the age and sex views
        // are checked for this, and the other views are used directly.
        if (tv_age != null)
            tv_age.setText(String.valueOf(DateUtils.getAge(userInfo.getBirth())));
        // Sex 1 selects xingbie_nan, and any other value, including 0, selects xingbie_nv.
        if (iv_sex != null)
            iv_sex.setImageResource(userInfo.getSex() == 1 ? R.mipmap.xingbie_nan : R.mipmap.xingbie_nv);
        // Country and city are joined with "·", for example "France·Paris". With no country the
        // line is empty even if a city is set, and a country without a city gives "France·".
        tv_location.setText(TextUtils.isEmpty(userInfo.getCountry()) ? "" : userInfo.getCountry() +
                "·" +
                (TextUtils.isEmpty(userInfo.getCity()) ? "" : userInfo.getCity()));
        // When the signature is empty, the no_signature string is shown instead.
        tv_sign.setText(TextUtils.isEmpty(userInfo.getSignature()) ? parent.context.getResources().getString(R.string.no_signature) : userInfo.getSignature());
        ImageLoader.load(parent.context, userInfo.getAvatar(), iv_avatar);
        ImageLoader.load(parent.context, userInfo.getNational_flag(), iv_nationalFlag);
        tv_mute.setVisibility(View.GONE);
        tv_enlarge.setVisibility(View.GONE);

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_user_detail_info;
    }
}
