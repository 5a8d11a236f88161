/*
 * Fills the friend profile view once the user info request returns. The loaded info is stored on
 * the activity. If it and its user entity exist, the code builds the contact item that
 * OpenConversationClickListener reads and fills rootView's avatar, name, age, location, distance,
 * signature, sex and like count. It also seeds the pending like count that LikeStatusCallback
 * later changes.
 */
package app.chat.listener;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.base.JsonResult;
import com.pelvelin.base_lib.model.personal.FriendUserInfoModel;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;

import app.api.HttpCallback;
import app.base.util.DateUtils;
import app.base.util.image.ImageLoader;
import app.ui.BaseView;

/**
 * 资料加载完成回调
 */
public class ProfileLoadCallback extends HttpCallback {
    public final FriendInformationActivity activity;
    public final View rootView;

    public ProfileLoadCallback(FriendInformationActivity activity, BaseView baseView, View rootView) {
        super(baseView);
        this.activity = activity;
        this.rootView = rootView;
    }

    @Override
    public void onSuccess(Object response) {
        JsonResult result = (FriendUserInfoModel) response;
        FriendInformationActivity.setUserInfo(activity, (FriendUserInfoModel.UserInfo) result.getData());
        // Every view is looked up in rootView, so its layout must hold these IDs; the lookups run
        // even when no user info came back.
        CircleImageView logoIv = (CircleImageView) rootView.findViewById(R.id.riv_1);
        TextView nameTv = (TextView) rootView.findViewById(R.id.tv_1);
        TextView ageTv = (TextView) rootView.findViewById(R.id.tv_age);
        TextView locationTv = (TextView) rootView.findViewById(R.id.tv_location);
        TextView distanceTv = (TextView) rootView.findViewById(R.id.tv_distant);
        TextView signatureTv = (TextView) rootView.findViewById(R.id.info_tv_qiam);
        ImageView sexIv = (ImageView) rootView.findViewById(R.id.info_iv_sex);
        TextView loveCountTv = (TextView) rootView.findViewById(R.id.info_tv_lovenum);
        TextView giftCountTv = (TextView) rootView.findViewById(R.id.info_tv_giftNum);
        if (FriendInformationActivity.getUserInfo(activity) != null) {
            // The gift count is filled before the entity check, so it shows even when the user
            // entity is null.
            giftCountTv.setText(String.valueOf(FriendInformationActivity.getUserInfo(activity).getGift_count()));
            UserInfoEntity entity = FriendInformationActivity.getUserInfo(activity).getUserInfoEntity();
            if (entity != null) {
                FriendInformationActivity.setContactItem(activity, new ContactItemBean());
                FriendInformationActivity.getContactItem(activity).setId(String.valueOf(entity.getUser_id()));
                FriendInformationActivity.getContactItem(activity).setNickname(entity.getNick_name());
                FriendInformationActivity.getContactItem(activity).setAvatarurl(entity.getAvatar());
                ImageLoader.display(activity, entity.getAvatar(), logoIv);
                nameTv.setText(entity.getNick_name());
                // Birth is parsed as yyyy-MM and cut to its year, and age is the current year
                // minus that year, so the month is ignored: someone born late in year Y shows 30
                // for all of year Y+30.
                String birthYear = DateUtils.formatDate(entity.getBirth(), "yyyy-MM", "yyyy");
                int age = DateUtils.parseYear(DateUtils.currentTime("yyyy")) - DateUtils.parseYear(birthYear);
                ageTv.setText(String.valueOf(age));
                // Country and city are joined with a dot, so country A and city B show as A.B.
                locationTv.setText(entity.getCountry() + "." + entity.getCity());
                // A null or empty signature shows the no_signature text; otherwise the signature
                // label, a colon and a space come before it.
                signatureTv.setText(TextUtils.isEmpty(entity.getSignature()) ?
                        activity.getResources().getString(R.string.no_signature) : activity.getResources().getString(R.string.signature) + ":" + " " + entity.getSignature());
                // Only sex 1 picks xingbie_nan; any other value, including 0, picks xingbie_nv.
                sexIv.setImageResource(entity.getSex() == 1 ? R.mipmap.xingbie_nan : R.mipmap.xingbie_nv);

                // The pending count starts at like_num here, and the love count label shows it.
                FriendInformationActivity.setPendingCount(activity, entity.getLike_num());
                loveCountTv.setText(String.valueOf(FriendInformationActivity.getPendingCount(activity)));

                // A null or empty distance clears the label.
                distanceTv.setText(TextUtils.isEmpty(entity.getDistance()) ? "" : entity.getDistance());

                // This runs after the contact item and count are set, with true, whereas
                // LikeResultCallback passes false.
                FriendInformationActivity.updateLoveState(activity, rootView, true);

                // is_help decides both rows together, and a row that is null is skipped.
                if (entity.isIs_help()) {
                    if (activity.rlZhuxueshi != null) {
                        activity.rlZhuxueshi.setVisibility(View.VISIBLE);
                    }

                    if (activity.rlZhibojiangshi != null) {
                        activity.rlZhibojiangshi.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (activity.rlZhuxueshi != null) {
                        activity.rlZhuxueshi.setVisibility(View.GONE);
                    }

                    if (activity.rlZhibojiangshi != null) {
                        activity.rlZhibojiangshi.setVisibility(View.GONE);
                    }
                }
            }
        }
    }
}
