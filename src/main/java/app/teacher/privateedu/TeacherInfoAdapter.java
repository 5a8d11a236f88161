package app.teacher.privateedu;

import android.content.Context;
import android.text.TextUtils;
import android.widget.RatingBar;

import app.base.adapter.BaseRecyclerAdapter;
import app.adapter.BaseViewHolder;
import app.base.util.AppSettings;
import app.classroom.ui.AgeGradeDictionary;
import app.base.util.JsonUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.TeacherCenterMasterInfoModel;

import java.util.List;

public class TeacherInfoAdapter extends BaseRecyclerAdapter<TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity> {
    /**
     * The callback argument is not kept; only layout id, context and list reach the base adapter.
     */
    public TeacherInfoAdapter(TeacherDetailCallback teacherDetailCallback, int i, Context context, List list) {
        super(i, context, list);
    }

    @Override
    public void covert(BaseViewHolder baseViewHolder, TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity teacherCenterMasterInfoEntity, int i) {
        ((RatingBar) baseViewHolder.getView(R.id.personal_live_class_room_ratingbar)).setRating(Float.valueOf(teacherCenterMasterInfoEntity.getScore()).floatValue());
        String teach_language = teacherCenterMasterInfoEntity.getTeach_language();
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(teach_language)) {
            String[] split = teach_language.split("/");
            if (split != null) {
                for (int i2 = 0; i2 < split.length; i2++) {
                    if (AppSettings.getInstance().isLocalized() && !JsonUtils.isLocalizedText(split[i2])) {
                        split[i2] = JsonUtils.translate(this.context, split[i2]);
                    }
                    sb.append(split[i2]);
                    if (split.length > 1 && i2 != split.length - 1) {
                        sb.append("/");
                    }
                }
            }
        }
        // If the type is empty or not listed in ConfigData.types, the type view is not set and
        // keeps whatever text it had.
        String type = teacherCenterMasterInfoEntity.getType();
        String[] strArr = AgeGradeDictionary.getInstance().types;
        String str = "";
        if (!TextUtils.isEmpty(type)) {
            int i3 = -1;
            // There is no break, so the last matching entry wins.
            for (int i4 = 0; i4 < strArr.length; i4++) {
                if (strArr[i4].equals(type)) {
                    i3 = i4;
                }
            }
            if (i3 != -1) {
                String[] strArr2 = AgeGradeDictionary.getInstance().localizedTypes;
                if (AppSettings.getInstance().isLocalized()) {
                    // A localized array shorter than types yields an empty label rather than an
                    // index error.
                    type = i3 < strArr2.length ? strArr2[i3] : str;
                } else {
                    type = i3 < strArr.length ? strArr[i3] : str;
                }
                baseViewHolder.setText((int) R.id.layout_userassistant_detail_type_tv_type, type);
            }
        }
        baseViewHolder.setText((int) R.id.layout_userassistant_detail_type_tv_pingfen, String.valueOf(teacherCenterMasterInfoEntity.getScore()));
        // A missing introduction shows as empty text.
        baseViewHolder.setText((int) R.id.layout_userassistant_detail_type_tv_introduce, !TextUtils.isEmpty(teacherCenterMasterInfoEntity.getIntroduction()) ? teacherCenterMasterInfoEntity.getIntroduction() : str);
        // Only 1 shows sex_nan; any other value, including 0, shows sex_nv.
        baseViewHolder.setText((int) R.id.layout_userassistant_detail_type_tv_sex, teacherCenterMasterInfoEntity.getSex() == 1 ? this.context.getResources().getString(R.string.sex_nan) : this.context.getResources().getString(R.string.sex_nv));
        baseViewHolder.setText((int) R.id.layout_userassistant_detail_type_tv_country, teacherCenterMasterInfoEntity.getNationality());
        String language = teacherCenterMasterInfoEntity.getLanguage();
        StringBuilder sb2 = new StringBuilder();
        if (!TextUtils.isEmpty(language)) {
            // Each slash-separated part is translated unless it is already localized, then
            // rejoined. For example, "A/B" becomes "A'/B'".
            String[] split2 = language.split("/");
            if (split2 != null) {
                for (int i5 = 0; i5 < split2.length; i5++) {
                    if (AppSettings.getInstance().isLocalized() && !JsonUtils.isLocalizedText(split2[i5])) {
                        split2[i5] = JsonUtils.translate(this.context, split2[i5]);
                    }
                    sb2.append(split2[i5]);
                    // The separator goes only between parts, so there is no trailing slash.
                    if (split2.length > 1 && i5 != split2.length - 1) {
                        sb2.append("/");
                    }
                }
            }
        }
        baseViewHolder.setText((int) R.id.layout_userassistant_detail_type_tv_language, sb2.toString());
        AgeGradeDictionary identityConfig = AgeGradeDictionary.getInstance();
        String identity = teacherCenterMasterInfoEntity.getIdentity();
        // An identity that is not listed falls back to the first entry
        int identityIndex = 0;
        for (int i6 = 0; i6 < identityConfig.identities.length; i6++) {
            if (identityConfig.identities[i6].equals(identity)) {
                identityIndex = i6;
                break;
            }
        }
        // The fallback index matters only when localized. Otherwise the raw identity is shown,
        // even if it is unlisted.
        if (AppSettings.getInstance().isLocalized()) {
            String[] localizedIdentities = identityConfig.localizedIdentities;
            // A missing or too-short localized array leaves the raw identity in place.
            if (localizedIdentities != null && identityIndex < localizedIdentities.length) {
                identity = localizedIdentities[identityIndex];
            }
        }
        baseViewHolder.setText((int) R.id.layout_userassistant_detail_type_tv_identify, identity);
        baseViewHolder.setText((int) R.id.layout_userassistant_detail_type_tv_school, teacherCenterMasterInfoEntity.getGraduation_school());
        AgeGradeDictionary educationConfig = AgeGradeDictionary.getInstance();
        String education = teacherCenterMasterInfoEntity.getEducation();
        // An education that is not listed falls back to the first entry
        int educationIndex = 0;
        for (int i7 = 0; i7 < educationConfig.educations.length; i7++) {
            if (educationConfig.educations[i7].equals(education)) {
                educationIndex = i7;
                break;
            }
        }
        // As with identity, without localization the raw education is shown, listed or not.
        if (AppSettings.getInstance().isLocalized()) {
            String[] localizedEducations = educationConfig.localizedEducations;
            // A missing or too-short localized array keeps the raw education value.
            if (localizedEducations != null && educationIndex < localizedEducations.length) {
                education = localizedEducations[educationIndex];
            }
        }
        baseViewHolder.setText((int) R.id.layout_userassistant_detail_type_tv_xueli, education);
        baseViewHolder.setText((int) R.id.layout_userassistant_detail_type_tv_zhuanye, teacherCenterMasterInfoEntity.getSpecialty());
    }
}
