/*
 * Dialog for the anchor's view of a user. It fills profile fields from the given UserInfoEntity
 * and wires its buttons to listeners that each receive this dialog. It also sets a mute toggle
 * from the link-mic seat at the callback's index. initViews wires the fixed buttons and initData
 * fills the fields and the mute state. The activity, the seat index and the user all come through
 * the AudienceUserInfoCallback passed in.
 */
package app.live.listener;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

import app.base.util.DateUtils;
import app.base.util.image.ImageLoader;
import app.live.seat.LiveSeat;
import app.ui.animation.dialog.CustomDialog;

public class ViewHolder extends CustomDialog {
    /**
     * The source of the activity and seat index that the dialog reads.
     */
    public final AudienceUserInfoCallback callback;
    public final UserInfoEntity userInfo;

    /** The request that opened the dialog, as the mute and friend helpers name it. */
    public final AudienceUserInfoCallback host;

    public ViewHolder(AudienceUserInfoCallback callback, Context context, UserInfoEntity userInfo) {
        super(context);
        this.callback = callback;
        this.userInfo = userInfo;
        // callback, owner and host are all the same reference. They exist so different helpers can
        // read it under the name they use.
        this.owner = callback;
        this.host = callback;
    }

    /** The request that opened the dialog (its member, seat and screen), as the helpers name it. */
    public final AudienceUserInfoCallback owner;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_voice_class_anchor_user_detail_info;
    }

    @Override
    public void initViews() {
        // Each listener receives this dialog and reaches the user and activity through it.
        findViewById(R.id.dialog_voice_class_anchor_user_detail_info_tv_send_gift).setOnClickListener(new SendGiftClickListener2(this));
        findViewById(R.id.dialog_voice_class_anchor_user_detail_info_tv_add_friend).setOnClickListener(new ContactMenuSendClick(this));
        findViewById(R.id.dialog_voice_class_anchor_er_detail_info_tv_personal_details).setOnClickListener(new ContactInfoClick(this));
        findViewById(R.id.dialog_voice_class_anchor_user_detail_info_tv_assistant_details).setOnClickListener(new AssistantDetailSendClick(this));
        findViewById(R.id.dialog_voice_class_anchor_user_detail_info_tv_live_lecturer).setOnClickListener(new AnchorLecturerDetailClickListener(this));
    }

    @Override
    public void initData() {
        TextView nickName = (TextView) findViewById(R.id.dialog_voice_class_anchor_user_detail_info_tv_nickName);
        TextView age = (TextView) findViewById(R.id.dialog_voice_class_anchor_user_detail_info_tv_age);
        CircleImageView sexImg = (CircleImageView) findViewById(R.id.dialog_voice_class_anchor_user_detail_info_iv_sex);
        TextView location = (TextView) findViewById(R.id.dialog_voice_class_anchor_user_detail_info_tv_location);
        TextView distance = (TextView) findViewById(R.id.dialog_voice_class_anchor_user_detail_info_tv_distance);
        TextView sign = (TextView) findViewById(R.id.dialog_voice_class_anchor_user_detail_info_tv_sign);
        CircleImageView headImg = (CircleImageView) findViewById(R.id.dialog_voice_class_anchor_user_detail_info_iv_head);
        CircleImageView flagImg = (CircleImageView) findViewById(R.id.dialog_voice_class_anchor_detail_info_iv_national_flag);
        TextView muteTv = (TextView) findViewById(R.id.dialog_voice_class_anchor_user_detail_info_tv_mute);
        // For users whose is_help is false, the assistant and lecturer entries are hidden, so
        // their listeners from initViews can never fire.
        if (!userInfo.isIs_help()) {
            findViewById(R.id.dialog_voice_class_anchor_user_detail_info_tv_assistant_details).setVisibility(View.GONE);
            findViewById(R.id.dialog_voice_class_anchor_user_detail_info_tv_live_lecturer).setVisibility(View.GONE);
        }
        nickName.setText(userInfo.getNick_name());
        // Only age and sex are null-checked. The other views are used directly, so the layout must
        // contain them.
        if (age != null) {
            age.setText(String.valueOf(DateUtils.getAge(userInfo.getBirth())));
        }

        if (sexImg != null) {
            // A sex of 1 shows the male icon. Any other value, including 0, shows the female icon.
            sexImg.setImageResource(userInfo.getSex() == 1 ? R.mipmap.xingbie_nan : R.mipmap.xingbie_nv);
        }
        // An empty country gives "" even if a city is set. A country with an empty city gives e.g.
        // "China·", and both set gives "China·Paris".
        location.setText(TextUtils.isEmpty(userInfo.getCountry()) ? "" : userInfo.getCountry() + "·" + (TextUtils.isEmpty(userInfo.getCity()) ? "" : userInfo.getCity()));

        // A missing signature shows the no_signature string instead.
        sign.setText(TextUtils.isEmpty(userInfo.getSignature()) ? callback.activity.getResources().getString(R.string.no_signature) : userInfo.getSignature());
        ImageLoader.load(callback.activity, userInfo.getAvatar(), headImg);
        ImageLoader.load(callback.activity, userInfo.getNational_flag(), flagImg);

        // The seat key is the callback's index as a string, e.g. 2 becomes "2".
        LiveSeat seat = callback.activity.getLinkMicManager().getSeat(String.valueOf(callback.index));
        // released true shows Receiving_voice, and false shows mute.
        muteTv.setText(seat.released ? callback.activity.getResources().getString(R.string.Receiving_voice) : callback.activity.getResources().getString(R.string.mute));

        // The listener gets the seat and label so it can change the mute state and update this
        // text.
        findViewById(R.id.dialog_voice_class_anchor_user_detail_info_tv_mute).setOnClickListener(new MuteRemoteAudioClickListener(this, seat, muteTv));
        // Kick-out is always hidden in this dialog.
        findViewById(R.id.dialog_voice_class_anchor_user_detail_info_tv_kickout).setVisibility(View.GONE);
    }
}
