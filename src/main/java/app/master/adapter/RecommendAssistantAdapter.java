/*
 * Binds recommended-assistant cards: avatar, nickname and a "Teaching_Language" line. When the
 * entry's map holds user info, two listeners are attached. The "see" button gets a throttled
 * AssistantTeacherClickListener, and the whole card gets an unthrottled
 * AssistantTeacherItemClickListener. Both open the assistant's detail page.
 */
package app.master.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.util.AppSettings;
import app.base.util.JsonUtils;
import app.base.util.StringUtils;
import app.base.util.image.ImageLoader;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.study.MasterInfoHomeModel;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

/**
 * 推荐的助教
 */
@SuppressWarnings("unchecked")
public class RecommendAssistantAdapter extends BaseRecyclerAdapter2<MasterInfoHomeModel.MasterInfoHomeEntity> {

    public RecommendAssistantAdapter(int layoutResId, Context context, int itemViewType) {
        super(layoutResId, context, itemViewType);
    }

    @Override
    public void convert(BaseViewHolder holder, MasterInfoHomeModel.MasterInfoHomeEntity data, int position) {
        final CircleImageView circleImageView = holder.findView(R.id.item_recommend_studengt_assistant_iv_head);
        TextView nickName = holder.findView(R.id.item_recommend_studengt_assistant_tv_nickName);
        TextView tvTeachLanguage = holder.findView(R.id.item_recommend_studengt_assistant_tv_teachLanguage);
        MasterInfoHomeModel.MasterInfoHomeEntity.MapBean map = data.getMap();
        // When the map or the user info is missing, the avatar, name and listeners are not set. A
        // recycled card then keeps those from its previous entry.
        if (map!=null){
            UserInfoEntity userinfo = map.getUserinfo();
            if (userinfo!=null){
                String head = userinfo.getAvatar();
                String full_name = userinfo.getNick_name();
                ImageLoader.display(context, head, circleImageView);
                nickName.setText(full_name);

                // Both listeners carry the same user info. The button's throttled one fires on the
                // button, and the row's fires on the rest of the card.
                holder.setOnClickListener2(R.id.item_recommend_studengt_assistant_tv_see, new AssistantTeacherClickListener(this,userinfo));
                holder.itemView.setOnClickListener(new AssistantTeacherItemClickListener(this,userinfo));
            }

        }

        String teach_language = data.getTeach_language();
        // Segments are translated only when the text is non-empty, the app is in Chinese and the
        // text has no Chinese; for example, "English/Spanish" is translated per part and rejoined
        // with "/".
        if (!TextUtils.isEmpty(teach_language) &&AppSettings.getInstance().isChinese()&&!JsonUtils.containsChinese(teach_language )){//选择中文且当前语言不包含中文
            String[] split = teach_language.split("/");
            if (split != null) {
                for (int i = 0; i < split.length; i++) {
                    split[i] = JsonUtils.translateLanguageName(context, split[i]);
                }
                teach_language = StringUtils.join(context, split, "/");
            }
        }
        // The translated text is prefixed with the Teaching_Language resource and ":"; a null
        // language would appear as "null" through string concatenation.
        tvTeachLanguage.setText(context.getResources().getString(R.string.Teaching_Language)+":"+teach_language);
    }
}
