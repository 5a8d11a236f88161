/*
 * Binds one row for each group member in MenberListActivity's list: avatar, flag, name, identity
 * label, languages, location, online state, local time and a row click listener. The owner's row
 * is found by comparing each user id with MenberListActivity.memberTotal. StartMemberListClick
 * sets that static to the group's owner id before opening the list, so it must be set before any
 * row is bound.
 */
package app.live.listener;

import android.content.Context;
import android.text.TextUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.MenberListActivity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.home.MessageJoinGroupListModel;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

import app.adapter.BaseViewHolder;
import app.base.util.DateUtils;
import app.base.util.StringUtils;
import app.base.util.image.ImageLoader;
import app.common.CommonUtils;
import app.base.adapter.BaseRecyclerAdapter2;

public class MemberAdapter extends BaseRecyclerAdapter2<MessageJoinGroupListModel.MessageJoinGroupEntity.MessageJoinGroupEntitiesBean> {
    public final MenberListActivity activity;

    public MemberAdapter(MenberListActivity activity, int layoutResId, Context context) {
        super(layoutResId, context);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, MessageJoinGroupListModel.MessageJoinGroupEntity.MessageJoinGroupEntitiesBean item) {
        // Rows are recycled, so the gray overlay is cleared first and turned back on below only
        // for offline members.
        helper.setVisible(R.id.item_member_fl_gray, false);

        UserInfoEntity userinfo = item.getMap().getUserinfo();
        // With no user info nothing else is bound and no click listener is set.
        if (userinfo != null) {

            ImageLoader.load(context, userinfo.getAvatar(), (CircleImageView) helper.findView(R.id.item_member_iv_head));
            ImageLoader.load(context, userinfo.getNational_flag(), (CircleImageView) helper.findView(R.id.item_member_iv_national_flag));
            helper.setText2(R.id.item_member_tv_nickname, userinfo.getNick_name());
            // The label is hidden for an empty identity name, but its text is still set on the
            // next step.
            if (TextUtils.isEmpty(userinfo.getOverseas_identity_name())) {
                helper.setVisible(R.id.item_member_tv_identify, false);
            } else {
                helper.setVisible(R.id.item_member_tv_identify, true);
            }
            helper.setText2(R.id.item_member_tv_identify, userinfo.getOverseas_identity_name());
            String languages = userinfo.getLanguages();
            if (!TextUtils.isEmpty(languages)) {
                // For example, "en/fr" splits into two parts that StringUtils.join puts back
                // together with "/" before formatting into languages_list. A value of only "/"
                // splits into an empty array, so the language text keeps whatever it held before.
                String[] splitEdu = languages.split("/");
                if (splitEdu != null && splitEdu.length > 0) {
                    String langStr = StringUtils.join(context, splitEdu, "/");
                    helper.setText2(R.id.item_member_tv_language, String.format(context.getResources().getString(R.string.languages_list), langStr));
                }
            } else {
                helper.setText2(R.id.item_member_tv_language, "");
            }

            // Only the city is checked; the country is formatted in as returned.
            if (!TextUtils.isEmpty(userinfo.getCity())) {
                helper.setText2(R.id.item_member_tv_location, String.format(context.getResources().getString(R.string.location_city), userinfo.getCountry(), userinfo.getCity()));
            } else {
                helper.setText2(R.id.item_member_tv_location, "");
            }

            // the room owner
            if (userinfo.getUser_id() == MenberListActivity.memberTotal) {
                helper.setVisible(R.id.item_member_tv_room_anchor, true);
                // Status 1 and 3 are the only active states. Any other value, including 0, marks
                // the row offline and shows the gray overlay.
                if (item.getStatus() == 1) {
                    CommonUtils.setStringText(context, R.string.On_the_podium, helper, R.id.item_member_tv_state);
                } else if (item.getStatus() == 3) {
                    CommonUtils.setStringText(context, R.string.Lian_Mai, helper, R.id.item_member_tv_state);
                } else {
                    CommonUtils.setStringText(context, R.string.OutLine_state, helper, R.id.item_member_tv_state);
                    helper.setVisible(R.id.item_member_fl_gray, true);
                }
            } else {
                helper.setVisible(R.id.item_member_tv_room_anchor, false);
                if (item.getStatus() == 1) {
                    CommonUtils.setStringText(context, R.string.Online_state, helper, R.id.item_member_tv_state);
                } else if (item.getStatus() == 3) {
                    CommonUtils.setStringText(context, R.string.Lian_Mai, helper, R.id.item_member_tv_state);
                } else {
                    CommonUtils.setStringText(context, R.string.OutLine_state, helper, R.id.item_member_tv_state);
                    helper.setVisible(R.id.item_member_fl_gray, true);
                }
            }
            // local_time is shown as hours and minutes on a 24-hour clock, such as 14:05.
            helper.setText2(R.id.item_member_tv_time, DateUtils.format(userinfo.getLocal_time(), "HH:mm"));
            // A new listener is made on every bind with this row's user and item, so a recycled
            // view opens the member it now shows.
            helper.itemView.setOnClickListener(new MemberItemClickListener(this, userinfo, item));
        }
    }
}
