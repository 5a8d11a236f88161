/*
 * Binds one master entry per row of the language list: avatar, flag, local date and time,
 * nickname, sex icon, type label, student count and languages. It also sets a click that opens the
 * teacher's detail page. A row whose entry has no user info is not bound at all.
 */
package app.home.list;

import android.content.Context;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.study.MasterInfoHomeModel;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

import app.classroom.ui.AgeGradeDictionary;
import app.base.adapter.BaseRecyclerAdapter;
import app.adapter.BaseViewHolder;
import app.base.util.AppSettings;
import app.base.util.DateUtils;
import app.base.util.StringUtils;
import app.base.util.image.ImageLoader;

public class MasterInfoAdapter extends BaseRecyclerAdapter<MasterInfoHomeModel.MasterInfoHomeEntity> {
    public final LanguageClassifyFragment fragment;

    public MasterInfoAdapter(LanguageClassifyFragment fragment, int layoutId, Context context) {
        super(layoutId, context);
        this.fragment = fragment;
    }

    @Override
    public void covert(BaseViewHolder baseViewHolder, MasterInfoHomeModel.MasterInfoHomeEntity item, int position) {

        // getMap() must not return null here, or binding throws.
        UserInfoEntity userInfo = item.getMap().getUserinfo();
        if (userInfo != null) {

            ImageLoader.display(context, userInfo.getAvatar(), (CircleImageView) baseViewHolder.findView(R.id.item_language_classify_iv_head));
            ImageLoader.display(context, userInfo.getNational_flag(), (CircleImageView) baseViewHolder.findView(R.id.item_language_classify_iv_national_flag));

            // The local time is parsed to a long for the date part, while the time part passes the
            // raw value with the HH:mm pattern; the two parts are joined by one space.
            String time = DateUtils.formatDate(Long.valueOf(userInfo.getLocal_time()));
            time += " " + DateUtils.formatTime(userInfo.getLocal_time(), "HH:mm");

            baseViewHolder.setText(R.id.item_language_classify_tv_time, time);
            baseViewHolder.setText(R.id.item_language_classify_tv_nickName, userInfo.getNick_name());
            // Sex 1 picks xingbie_nan; any other value, including 0, picks xingbie_nv.
            baseViewHolder.setImageResource(R.id.item_language_classify_iv_sex,
                    userInfo.getSex() == 1 ? R.mipmap.xingbie_nan : R.mipmap.xingbie_nv
            );
            String[] types = AgeGradeDictionary.getInstance().types;
            String[] typeNames = AgeGradeDictionary.getInstance().typeNames;

            // Stays empty when the item's type matches no entry in types, so the label shows
            // blank.
            String typeNmae = "";
            for (int i = 0; i < types.length; i++) {

                if (types[i].equals(item.getType())) {
                    // types and typeNames are read as parallel arrays by index. With the Chinese
                    // setting the row shows the mapped name; otherwise it shows the matching entry
                    // of types.
                    typeNmae = AppSettings.getInstance().isChinese() ? typeNames[i] : types[i];
                    break;
                }
            }

            baseViewHolder.setText(R.id.item_language_classify_tv_type, typeNmae);
            baseViewHolder.setText(R.id.item_language_classify_tv_accumulative_student_count, String.format(context.getResources().getString(R.string.accumulative_student_count), String.valueOf(item.getMap().getStudentCount())));

            String languages = item.getLanguage();
            // The language string is split on "/" and rejoined by StringUtils.join with the
            // context. For example, "en/fr" passes two parts. A null language throws here.
            String[] split = languages.split("/");
            languages = StringUtils.join(context, split, "/");
            baseViewHolder.setText(R.id.item_language_classify_tv_languages, String.format(context.getResources().getString(R.string.languages_list), languages));

            // Each bind creates a new listener holding this row's user info, so a recycled view
            // opens the teacher bound to it now.
            baseViewHolder.itemView.setOnClickListener(new TeacherClickListener(this, userInfo));
        }
    }
}
