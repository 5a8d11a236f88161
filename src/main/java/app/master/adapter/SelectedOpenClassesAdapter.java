/*
 * Binds featured open-class cards: it sizes each card into a two-column grid and shows the host's
 * nickname, cover, title and teaching language. A tap opens the class detail through
 * OpenClassClickListener. The title is rebuilt with TitleSplitter only when it has exactly two "/"
 * parts. Languages are translated per part under the same Chinese-UI rule the other adapters use.
 */
package app.master.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.util.AppSettings;
import app.base.util.JsonUtils;
import app.base.util.StringUtils;
import app.base.util.image.ImageLoader;
import app.classroom.ui.title.TitleSplitter;
import ui.display.DisplayUtil;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 精选公开课
 */
@SuppressWarnings("unchecked")
public class SelectedOpenClassesAdapter extends BaseRecyclerAdapter2<MasterAppointmentEntity> {

    public SelectedOpenClassesAdapter(int layoutResId, Context context, int itemViewType) {
        super(layoutResId, context, itemViewType);
    }

    public SelectedOpenClassesAdapter(int layoutResId, Context context) {
        super(layoutResId, context);
    }

    @Override
    public void convert(BaseViewHolder holder, MasterAppointmentEntity data, int position) {
        //重新计算宽高
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // The width is half of the screen after three 12 dp gaps are taken off. For example, on a
        // 1080 px screen where 12 dp is 36 px, the width is (1080 - 108) / 2 = 486 px.
        layoutParams.width=(DisplayUtil.getScreenWidth(context)-(DisplayUtil.dp2px(context, 12 )*3))/2;
        // The height keeps a 182:160 width-to-height ratio using integer math; for example, 486 *
        // 160 / 182 = 427 px.
        layoutParams.height=(layoutParams.width*160)/182;
        holder.itemView.setLayoutParams(layoutParams);

        RoundedImageView roundedImageView= holder.findView(R.id.item_study_selected_open_classes_iv_cover);
        MasterAppointmentEntity.MapBean map = data.getMap();
        // The nickname is set only when both the map and the user info exist. Otherwise the view
        // keeps its previous text.
        if (map!=null){
            UserInfoEntity userinfo = map.getUserinfo();
            if (userinfo!=null){
                holder.setText2(R.id.item_study_selected_open_classes_tv_nickName,userinfo.getNick_name());
            }
        }
        String cover = data.getCover();
        ImageLoader.display(context, cover, roundedImageView);
        String title = data.getTitle();
        if (!TextUtils.isEmpty(title)){
            String[] classify= title.split("/");
            // Only a title with exactly two parts is rebuilt from TitleSplitter's first and second
            // fields after split(). Any other title, such as "A/B/C" or "A", is shown as it is.
            if (classify!=null&& classify.length==2){
                TitleSplitter   titleSplitter = new TitleSplitter(context, classify);
                titleSplitter.split();
                title = titleSplitter.first + "" + titleSplitter.second;
            }
        }
        holder.setText2(R.id.item_study_selected_open_classes_tv_title, title);
        String language = data.getLanguage();//Teaching_Language
        // For example, "English/French" is translated per part when the UI is Chinese and the text
        // has no Chinese, then rejoined with "/".
        if (!TextUtils.isEmpty(language) &&AppSettings.getInstance().isChinese()&&!JsonUtils.containsChinese(language )){//选择中文且当前语言不包含中文
            String[] split = language.split("/");
            if (split != null) {
                for (int i = 0; i < split.length; i++) {
                    split[i] = JsonUtils.translateLanguageName(context, split[i]);
                }
                language = StringUtils.join(context, split, "/");
            }
        }
        holder.setText2(R.id.item_study_selected_open_classes_tv_TeachLanguage,language);

        // A new listener per bind ties the tap to this row's entity.
        holder.itemView.setOnClickListener(new OpenClassClickListener(this,data));
    }
}
