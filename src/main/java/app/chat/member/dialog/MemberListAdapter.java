/*
 * Binds each group member's profile and presence into a list row and wires the row to the detail
 * flow. The constructor reads the login result from UserManager and starts fetching the gift
 * catalogue into giftList, which the dialog's gift button needs. convert fills avatar, flag, name,
 * identity, languages, location, status and local time, then attaches a MemberItemClickListener.
 * sendGift is called back from the gift picker to post a gift to one user.
 */
package app.chat.member.dialog;

import android.content.Context;
import android.text.TextUtils;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.util.DateUtils;
import app.base.util.JsonUtils;
import app.base.util.StringUtils;
import app.base.util.image.ImageLoader;
import app.base.util.user.UserManager;
import app.common.CommonUtils;
import app.net.ApiClient;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.GiftBean;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.home.MessageJoinGroupListModel;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MemberListAdapter extends BaseRecyclerAdapter2<MessageJoinGroupListModel.MessageJoinGroupEntity.MessageJoinGroupEntitiesBean> {

    /**
     * This is the logged-in session, and its token authorises the requests made here and by the
     * dialog listeners that reach this adapter.
     */
    public LoginResultEntity loginResult;
    /**
     * This stays null until GiftListCallback succeeds.
     */
    public List<GiftBean> giftList;

    public MemberListAdapter(int layoutResId, Context context) {
        super(layoutResId, context);
        loginResult = UserManager.getLoginResult();
        ApiClient.getGiftList(loginResult.getUserToken(), new GiftListCallback(this, null));
    }

    @Override
    public void convert(BaseViewHolder helper, MessageJoinGroupListModel.MessageJoinGroupEntity.MessageJoinGroupEntitiesBean bean, int position) {
        MessageJoinGroupListModel.MessageJoinGroupEntity.MessageJoinGroupEntitiesBean.MapBean map = bean.getMap();
        // Rows without a map are left unbound and get no click listener.
        if (map == null) return;
        // The click listener receives the group id as its position, not the adapter position.
        int index = bean.getGroup_id();
        UserInfoEntity userInfoEntity = map.getUserinfo();
        if (userInfoEntity != null) {
            ImageLoader.load(context, userInfoEntity.getAvatar(), (CircleImageView) helper.findView(R.id.item_member_iv_head));
            ImageLoader.load(context, userInfoEntity.getNational_flag(), (CircleImageView) helper.findView(R.id.item_member_iv_national_flag));
            helper.setText2(R.id.item_member_tv_nickname, userInfoEntity.getNick_name());
            helper.setVisible(R.id.item_member_tv_identify, !TextUtils.isEmpty(userInfoEntity.getOverseas_identity_name()));
            helper.setText2(R.id.item_member_tv_identify, userInfoEntity.getOverseas_identity_name());
            String languages = userInfoEntity.getLanguages();
            if (!TextUtils.isEmpty(languages)) {
                // Languages arrive slash-separated, for example "en/fr". The parts go to
                // StringUtils.join with the context and "/", and the result is formatted into
                // languages_list.
                String[] split = languages.split("/");
                languages = StringUtils.join(context, split, "/");
                helper.setText2(R.id.item_member_tv_language, String.format(context.getResources().getString(R.string.languages_list), languages));
            }
            // The location line is set only when a city is present, and it is formatted from
            // country and city.
            if (!TextUtils.isEmpty(userInfoEntity.getCity()))
                helper.setText2(R.id.item_member_tv_location, String.format(context.getResources().getString(R.string.location_city),
                        userInfoEntity.getCountry(), userInfoEntity.getCity()));

            // The gray overlay is reset first so that a recycled row from an offline member
            // doesn't stay grayed. Only the offline branches turn it back on.
            helper.setVisible(R.id.item_member_fl_gray, false);
            MessageJoinGroupListModel.MessageJoinGroupEntity.MessageJoinGroupEntitiesBean.MapBean.GroupinfoBean group = map.getGroupinfo();
            // The group owner gets the anchor badge and On_the_podium for status 1, while other
            // members show Online_state for 1. Status 3 shows Lian_Mai for both, and every other
            // value counts as offline.
            if (userInfoEntity.getUser_id() == group.getOwner_id()) {
                helper.setVisible(R.id.item_member_tv_room_anchor, true);
                if (bean.getStatus() == 1) {
                    CommonUtils.setStateText(context, R.string.On_the_podium, helper, R.id.item_member_tv_state);
                } else if (bean.getStatus() == 3) {
                    CommonUtils.setStateText(context, R.string.Lian_Mai, helper, R.id.item_member_tv_state);
                } else {
                    CommonUtils.setStateText(context, R.string.OutLine_state, helper, R.id.item_member_tv_state);
                    helper.setVisible(R.id.item_member_fl_gray, true);
                }
            } else {
                helper.setVisible(R.id.item_member_tv_room_anchor, false);
                if (bean.getStatus() == 1) {
                    // 上线
                    CommonUtils.setStateText(context, R.string.Online_state, helper, R.id.item_member_tv_state);
                } else if (bean.getStatus() == 3) {
                    // 连麦
                    CommonUtils.setStateText(context, R.string.Lian_Mai, helper, R.id.item_member_tv_state);
                } else {
                    // 下线
                    CommonUtils.setStateText(context, R.string.OutLine_state, helper, R.id.item_member_tv_state);
                    helper.setVisible(R.id.item_member_fl_gray, true);
                }
            }

            // Local time is shown as hours and minutes, for example 14:05.
            helper.setText2(R.id.item_member_tv_time, DateUtils.formatTime(userInfoEntity.getLocal_time(), "HH:mm"));
        }
        //获取成员信息
        helper.itemView.setOnClickListener(new MemberItemClickListener(this, bean, index));
    }

    /**
     * Posts sendCount units of one gift to a single recipient. The user id is wrapped in a list
     * and serialised to JSON, the gift id is parsed to an Integer, and groupId is forwarded as the
     * group. GiftSendCallback shows the success toast.
     */
    public void sendGift(GiftBean giftBean, Integer sendCount, UserInfoEntity userInfo, int groupId) {
        List<String> lstUser_ids = new ArrayList<>();
        lstUser_ids.add(String.valueOf(userInfo.getUser_id()));
        ApiClient.sendGift(loginResult.getUserToken(), Integer.valueOf(giftBean.getId()), "class", "gift",
                CommonUtils.getUserId(loginResult), groupId, JsonUtils.toJson(lstUser_ids),
                sendCount, CommonUtils.buildGiftMessage(giftBean, sendCount), new GiftSendCallback(this, null));
    }
}
