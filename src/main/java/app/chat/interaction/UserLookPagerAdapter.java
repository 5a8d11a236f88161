/*
 * Turns each UserLookEntity into one row of the item_interation layout for a UserLookListPage, and
 * makes a tap on that row open the user's profile. convert fills a row from one entry, reading
 * strings through the owning page, and the UserLookRowClickListener it creates reaches back
 * through this adapter to that page's context.
 */
package app.chat.interaction;

import android.content.Context;
import android.text.TextUtils;

import app.adapter.BaseViewHolder;
import app.base.util.AppSettings;
import app.base.util.DateUtils;
import app.base.util.StringUtils;

import app.base.util.image.ImageLoader;
import app.base.adapter.BaseRecyclerAdapter2;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.im.UserLookModel;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

public class UserLookPagerAdapter extends BaseRecyclerAdapter2<UserLookModel.UserLookEntity> {

    /**
     * Owning page, whose resources convert reads, so rows must be bound while it can supply them.
     */
    public final UserLookListPage owner;
    public UserLookPagerAdapter(UserLookListPage fragment, int layoutId, Context context){
        super(layoutId, context);
        owner = fragment;
    }

    /**
     * getMap() must be non-null, since its userinfo is read before any check. Both time lines read
     * create_time in the "yyyy-MM-dd HH:mm:ss" pattern; the bottom one is formatTime's result, a
     * space and the HH:mm part, so a stored clock of 14:05:30 ends it with "14:05". Only a sex of
     * exactly 1 shows xingbie_nan; 0, 2 or anything else shows xingbie_nv.
     */
    @Override
    public void convert(BaseViewHolder holder, UserLookModel.UserLookEntity bean) {
        UserLookModel.UserLookEntity.MapBean.UserinfoBean userinfo = bean.getMap().getUserinfo();
        // With no userinfo, only the bottom time is filled and the click listener is cleared.
        if(userinfo != null){
            ImageLoader.load(context, userinfo.getAvatar(), (CircleImageView) holder.findView(R.id.item_interation_iv_head));
            ImageLoader.load(context, userinfo.getNational_flag(), (CircleImageView) holder.findView(R.id.item_interation_iv_national_flag));
            holder.setText2(R.id.item_interation_tv_nickname, userinfo.getNick_name());
            // 海外认证信息
            if(userinfo.isOverseas_auth()){
                // Text and enabled state are set in both branches, so a reused row never keeps the
                // previous user's badge.
                holder.setText2(R.id.item_interation_tv_shimingIdentify, owner.getResources().getString(R.string.certification));
                holder.findView(R.id.item_interation_tv_shimingIdentify).setEnabled(true);
            } else {
                holder.setText2(R.id.item_interation_tv_shimingIdentify, owner.getResources().getString(R.string.Unauthorized));
                holder.findView(R.id.item_interation_tv_shimingIdentify).setEnabled(false);
            }
            holder.setText2(R.id.item_interation_tv_haiwaiidentify, userinfo.getOverseas_identity_name());
            // 性别
            holder.setImageResource(R.id.item_interation_iv_sex, userinfo.getSex() == 1 ? R.mipmap.xingbie_nan : R.mipmap.xingbie_nv);
            // 国家城市
            holder.setText2(R.id.item_interation_tv_country_city, String.format(owner.getResources().getString(R.string.national_params), userinfo.getCountry()));
            // 语言
            String lang = userinfo.getLanguages();
            // A null or empty value leaves the language line unwritten. In Chinese mode the
            // "/"-separated parts go with the context through StringUtils.join and are rejoined
            // with "/"; otherwise the raw value is shown.
            if (!TextUtils.isEmpty(lang)) {
                String[] langs = lang.split("/");
                if(AppSettings.getInstance().isChineseMode()){
                    lang = StringUtils.join(context, langs, "/");
                }
                holder.setText2(R.id.item_interation_tv_language, String.format(owner.getResources().getString(R.string.languages_list), lang));
            }
            // 喜欢的事情
            holder.setText2(R.id.item_interation_tv_loveSth, String.format(owner.getResources().getString(R.string.preference_params), userinfo.getPreference()));
            // 时间
            holder.setText2(R.id.item_interation_tv_timeright, DateUtils.formatDate(DateUtils.parseDate(bean.getCreate_time(), "yyyy-MM-dd HH:mm:ss")));
            // The listener keeps this row's userinfo, so a tap opens the profile of the user shown
            // now.
            holder.itemView.setOnClickListener(new UserLookRowClickListener(UserLookPagerAdapter.this, userinfo));
        } else {
            // Without this, a reused row lacking userinfo would still open the profile of the user
            // it showed before.
            holder.itemView.setOnClickListener(null);
        }
        //时间
        holder.setText2(R.id.item_interation_tv_time, DateUtils.formatTime(bean.getCreate_time(), "yyyy-MM-dd HH:mm:ss") + " " + DateUtils.formatTimeWithPattern(bean.getCreate_time(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
    }
}
