/*
 * Binds each assistant-identity list entry to its row: avatar, flag, local time, nickname, sex
 * icon, identity label, languages, student and class counts, and a row tap. The binding runs only
 * when the entry's map holds a user info object, so rows without one keep whatever their views
 * already showed. The identity label comes from AgeGradeDictionary's parallel arrays, chosen by
 * the app language. Row taps go to an IdentityClickListener, which picks the detail screen from
 * the entry's type.
 */
package app.master.adapter;

import android.content.Context;
import android.text.TextUtils;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.util.AppSettings;
import app.base.util.DateUtils;
import app.base.util.StringUtils;
import app.base.util.image.ImageLoader;
import app.classroom.ui.AgeGradeDictionary;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.study.MasterInfoHomeModel;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

/**
 * 语言助教列表
 */
@SuppressWarnings("unchecked")
public class AssistantIdentityAdapter extends BaseRecyclerAdapter2<MasterInfoHomeModel.MasterInfoHomeEntity> {

    public AssistantIdentityAdapter(int layoutResId, Context context) {
        super(layoutResId, context);
    }

    @Override
    public void convert(final BaseViewHolder holder, MasterInfoHomeModel.MasterInfoHomeEntity data, int position) {

        // The result of getMap() is used without a null check, so every entry must carry a map.
        UserInfoEntity userinfo = data.getMap().getUserinfo();
        if (userinfo!=null){//头像
            ImageLoader.display(context,userinfo.getAvatar(), (CircleImageView)holder.findView(R.id.item_assistant_identity_iv_head));
            //国家国旗
            ImageLoader.display(context, userinfo.getNational_flag(), (CircleImageView)holder.findView(R.id.item_assistant_identity_iv_national_flag));

            String ut_time = userinfo.getLocal_time();
            // A non-empty local time is parsed with Long.valueOf, so it must be a whole number or
            // NumberFormatException is thrown. The time is formatted from the parsed number, the
            // date from the raw string, and the two are joined by a space.
            if (!TextUtils.isEmpty(ut_time)){
                holder.setText2(R.id.item_assistant_identity_tv_time, DateUtils.formatTime(Long.valueOf(ut_time)) + " " + DateUtils.formatDate(userinfo.getLocal_time(), ""));
            }

            holder.setText2(R.id.item_assistant_identity_tv_nickName,userinfo.getNick_name());
            // A sex value of 1 picks xingbie_nan; any other value, including 0, picks xingbie_nv.
            holder.setImageResource(R.id.item_assistant_identity_iv_sex, userinfo.getSex() == 1 ? R.mipmap.xingbie_nan : R.mipmap.xingbie_nv);

            String[] identity_type = AgeGradeDictionary.getInstance().types;
            String[] netIdentityType = AgeGradeDictionary.getInstance().chineseTypes;

            String identity="";
            // This is a linear search where the first match wins. The index found is reused in
            // chineseTypes, so both arrays must line up entry by entry. If no type matches,
            // identity stays "" and the label is shown blank.
            for (int i = 0; i < identity_type.length; i++) {
                if (identity_type[i].equals(data.getType() )){
                    identity= AppSettings.getInstance().isChinese()?netIdentityType[i]: identity_type[i];
                    break;
                }
            }
            holder.setText2(R.id.item_assistant_identity_tv_type, identity);

            String teach_language = data.getTeach_language();//教授语言
            String language = data.getLanguage();//老师水平（擅长的语言）

            // An empty teach language only hides the view. The text is still set below, to the
            // empty or null value.
            if (TextUtils.isEmpty(teach_language)){
                holder.setVisible(R.id.item_assistant_identity_tv_mother_tongue,false);
            }else {
                holder.setVisible(R.id.item_assistant_identity_tv_mother_tongue,true);
                // For example, "English/French" splits into two parts and is rejoined with "/"
                // through StringUtils.join, which also takes the context.
                String[] teachLanguages = teach_language.split("/");
                teach_language = StringUtils.join(context, teachLanguages, "/");
            }

            if (!TextUtils.isEmpty(language)){
                String[] languages = language.split("/");
                language = StringUtils.join(context, languages, "/");
            }

            holder.setText2(R.id.item_assistant_identity_tv_mother_tongue,teach_language);
            holder.setText2(R.id.item_assistant_identity_tv_languages,
                    String.format(context.getResources().getString(R.string.languages_list),language));


            int classCount = data.getMap().getClassCount();
            //学生总数
            holder.setText2(R.id.item_assistant_identity_tv_accumulative_student_count,
                    String.format(context.getResources().getString(R.string.accumulative_student_count), String.valueOf(data.getMap().getStudentCount())));
            //老师累计课程
            holder.setText2(R.id.item_language_classify_tv_accumulative_class_count, context.getResources().getString(R.string.Total_number_of_classes)+":"+classCount);

            // A new listener is built on every bind, holding this row's entry and user info, so a
            // recycled row opens the profile it now shows.
            holder.itemView.setOnClickListener(new IdentityClickListener(this,data,userinfo));
        }
    }
}
