/*
 * Binds each like record to the shared interaction row layout. It fills avatar, flag, nickname,
 * certification badge, sex icon, country, languages, preference and times from the record's user
 * info, and attaches a click listener that opens that user's details. String resources come from
 * the owning page.
 */
package app.chat.interaction;

import android.content.Context;
import android.text.TextUtils;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.util.AppSettings;
import app.base.util.DateUtils;
import app.base.util.StringUtils;
import app.base.util.image.ImageLoader;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.im.UserLikeModel;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

/**
 * remark: 用户点赞列表适配器
 */
public class UserLikeAdapter2 extends BaseRecyclerAdapter2<UserLikeModel.UserLikeEntity> {

    public final UserLikeListPage page;

    public UserLikeAdapter2(UserLikeListPage page, int resource, Context context) {
        super(resource, context);
        this.page=page;
    }

    @Override
    public void convert(BaseViewHolder holder, UserLikeModel.UserLikeEntity entity) {
        UserLikeModel.UserLikeEntity.MapBean.UserinfoBean userinfoBean = entity.getMap().getUserinfo();
        // Rows are recycled, so every branch sets the item's click listener; otherwise a row
        // without user info could keep an older row's listener.
        if(null!=userinfoBean){
            ImageLoader.load(context,userinfoBean.getAvatar(),(CircleImageView) holder.findView(R.id.item_interation_iv_head));//用户头像
            ImageLoader.load(context,userinfoBean.getNational_flag(),(CircleImageView) holder.findView(R.id.item_interation_iv_national_flag));//国旗
            holder.setText2(R.id.item_interation_tv_nickname,userinfoBean.getNick_name());//昵称
            // The badge text and its enabled state are set together, so an unauthenticated user
            // shows the other string with the view disabled.
            if (userinfoBean.isOverseas_auth()){//认证
                holder.setText2(R.id.item_interation_tv_shimingIdentify, page.getResources().getString(R.string.certification));
                holder.findView(R.id.item_interation_tv_shimingIdentify).setEnabled(true);
            }else{
                holder.setText2(R.id.item_interation_tv_shimingIdentify,page.getResources().getString(R.string.Unauthorized));
                holder.findView(R.id.item_interation_tv_shimingIdentify).setEnabled(false);
            }
            holder.setText2(R.id.item_interation_tv_haiwaiidentify,userinfoBean.getOverseas_identity_name());
            // A sex value of exactly 1 picks xingbie_nan; any other value, including 0, picks
            // xingbie_nv.
            holder.setImageResource(R.id.item_interation_iv_sex,userinfoBean.getSex() == 1 ? R.mipmap.xingbie_nan : R.mipmap.xingbie_nv);
            holder.setText2(R.id.item_interation_tv_country_city,String.format(page.getResources().getString(R.string.national_params), userinfoBean.getCountry()));//国籍地区
            String languages=userinfoBean.getLanguages() ;//语种
            // An empty or null language string leaves the language view untouched, so a recycled
            // row can still show its previous text.
            if(!TextUtils.isEmpty(languages)){
                String[] lanList = languages.split("/");
                String lanShow="";
                // When translation is on, "en/fr" becomes the two parts "en" and "fr", which
                // translateJoin rejoins with "/". When it is off, the raw string is shown
                // unchanged.
                if(AppSettings.get().isTranslateOn()){
                    lanShow=StringUtils.translateJoin(context,lanList,"/");
                }else{
                    lanShow=languages;
                }
                holder.setText2(R.id.item_interation_tv_language,String.format(page.getResources().getString(R.string.languages_list), lanShow));
            }

            holder.setText2(R.id.item_interation_tv_loveSth,String.format(page.getResources().getString(R.string.preference_params),userinfoBean.getPreference()));//喜好
            // The create time is parsed with the "yyyy-MM-dd HH:mm:ss" pattern before being
            // formatted for the right-hand time view.
            holder.setText2(R.id.item_interation_tv_timeright,DateUtils.format(DateUtils.parse(entity.getCreate_time(), "yyyy-MM-dd HH:mm:ss")));//创建时间
            holder.itemView.setOnClickListener(new UserInfoClickListener(this,userinfoBean));
        }else{
            holder.itemView.setOnClickListener(null);
        }
        // This line runs whether or not user info exists. It builds a date string and an "HH:mm"
        // string from the same create time and joins them with one space.
        holder.setText2(R.id.item_interation_tv_time, DateUtils.format(entity.getCreate_time(), "yyyy-MM-dd HH:mm:ss") + " " + DateUtils.convert(entity.getCreate_time(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));//点赞时间
    }

}
