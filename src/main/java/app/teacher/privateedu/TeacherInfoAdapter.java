/*
 * Binds one teacher profile record to the detail layout. Slash-separated language strings are
 * split, translated part by part when localized display is on, and joined again. Type, identity
 * and education are found by index in the AgeGradeDictionary arrays, so the entry at the same
 * index in the matching localized array can be shown instead.
 */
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
     * The callback argument is not kept; only the layout, context and list reach the base adapter.
     */
    public TeacherInfoAdapter(TeacherDetailCallback teacherDetailCallback, int layoutId, Context context, List list) {
        super(layoutId, context, list);
    }

    @Override
    public void covert(BaseViewHolder baseViewHolder, TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity teacherCenterMasterInfoEntity, int position) {
        ((RatingBar) baseViewHolder.getView(R.id.personal_live_class_room_ratingbar)).setRating(teacherCenterMasterInfoEntity.getScore());
        String teach_language = teacherCenterMasterInfoEntity.getTeach_language();
        StringBuilder teachLanguageText = new StringBuilder();
        if (!TextUtils.isEmpty(teach_language)) {
            String[] teachLanguages = teach_language.split("/");
            if (teachLanguages != null) {
                for (int index = 0; index < teachLanguages.length; index++) {
                    // A part already recognised as localized text is kept as it is, so raw and
                    // translated parts can sit together in one string.
                    if (AppSettings.getInstance().isLocalized() && !JsonUtils.isLocalizedText(teachLanguages[index])) {
                        teachLanguages[index] = JsonUtils.translate(this.context, teachLanguages[index]);
                    }
                    teachLanguageText.append(teachLanguages[index]);
                    if (teachLanguages.length > 1 && index != teachLanguages.length - 1) {
                        teachLanguageText.append("/");
                    }
                }
            }
        }
        String type = teacherCenterMasterInfoEntity.getType();
        String[] types = AgeGradeDictionary.getInstance().types;
        String emptyText = "";
        if (!TextUtils.isEmpty(type)) {
            int typeIndex = -1;
            // This search has no break, so if type occurs more than once in types, the last
            // matching index wins.
            for (int index = 0; index < types.length; index++) {
                if (types[index].equals(type)) {
                    typeIndex = index;
                }
            }
            // An unlisted type sets nothing, so the type view keeps whatever text it already held.
            if (typeIndex != -1) {
                String[] localizedTypes = AgeGradeDictionary.getInstance().localizedTypes;
                if (AppSettings.getInstance().isLocalized()) {
                    // A localized array shorter than types gives empty text, for example a match
                    // at index 4 when only 3 localized entries exist.
                    type = typeIndex < localizedTypes.length ? localizedTypes[typeIndex] : emptyText;
                } else {
                    type = typeIndex < types.length ? types[typeIndex] : emptyText;
                }
                baseViewHolder.setText(R.id.layout_userassistant_detail_type_tv_type, type);
            }
        }
        // The same score drives both the rating bar above and this text.
        baseViewHolder.setText(R.id.layout_userassistant_detail_type_tv_pingfen, String.valueOf(teacherCenterMasterInfoEntity.getScore()));
        baseViewHolder.setText(R.id.layout_userassistant_detail_type_tv_introduce, !TextUtils.isEmpty(teacherCenterMasterInfoEntity.getIntroduction()) ? teacherCenterMasterInfoEntity.getIntroduction() : emptyText);
        // Only the value 1 selects the sex_nan string; 0, 2 or any other value shows sex_nv.
        baseViewHolder.setText(R.id.layout_userassistant_detail_type_tv_sex, teacherCenterMasterInfoEntity.getSex() == 1 ? this.context.getResources().getString(R.string.sex_nan) : this.context.getResources().getString(R.string.sex_nv));
        baseViewHolder.setText(R.id.layout_userassistant_detail_type_tv_country, teacherCenterMasterInfoEntity.getNationality());
        String language = teacherCenterMasterInfoEntity.getLanguage();
        StringBuilder languageText = new StringBuilder();
        if (!TextUtils.isEmpty(language)) {
            String[] languages = language.split("/");
            if (languages != null) {
                for (int index = 0; index < languages.length; index++) {
                    if (AppSettings.getInstance().isLocalized() && !JsonUtils.isLocalizedText(languages[index])) {
                        languages[index] = JsonUtils.translate(this.context, languages[index]);
                    }
                    languageText.append(languages[index]);
                    // The slash goes after every part except the last, so "english/french" comes
                    // back as its two parts joined by one slash, and a single part gets no slash.
                    if (languages.length > 1 && index != languages.length - 1) {
                        languageText.append("/");
                    }
                }
            }
        }
        baseViewHolder.setText(R.id.layout_userassistant_detail_type_tv_language, languageText.toString());
        AgeGradeDictionary identityConfig = AgeGradeDictionary.getInstance();
        String identity = teacherCenterMasterInfoEntity.getIdentity();
        // An identity that is not listed falls back to the first entry
        int identityIndex = 0;
        // Unlike the type search, this stops at the first match. The fallback index matters only
        // when display is localized: otherwise the raw identity is passed on even when it is
        // unlisted or null.
        for (int index = 0; index < identityConfig.identities.length; index++) {
            if (identityConfig.identities[index].equals(identity)) {
                identityIndex = index;
                break;
            }
        }
        if (AppSettings.getInstance().isLocalized()) {
            String[] localizedIdentities = identityConfig.localizedIdentities;
            // A null or too-short localized array keeps the raw identity, for example index 5
            // against 4 localized entries.
            if (localizedIdentities != null && identityIndex < localizedIdentities.length) {
                identity = localizedIdentities[identityIndex];
            }
        }
        baseViewHolder.setText(R.id.layout_userassistant_detail_type_tv_identify, identity);
        baseViewHolder.setText(R.id.layout_userassistant_detail_type_tv_school, teacherCenterMasterInfoEntity.getGraduation_school());
        AgeGradeDictionary educationConfig = AgeGradeDictionary.getInstance();
        String education = teacherCenterMasterInfoEntity.getEducation();
        // An education that is not listed falls back to the first entry
        int educationIndex = 0;
        // Same lookup as for identity: the first match wins, and an unlisted or null education
        // shows the first localized entry when display is localized but the raw value otherwise.
        for (int index = 0; index < educationConfig.educations.length; index++) {
            if (educationConfig.educations[index].equals(education)) {
                educationIndex = index;
                break;
            }
        }
        if (AppSettings.getInstance().isLocalized()) {
            String[] localizedEducations = educationConfig.localizedEducations;
            if (localizedEducations != null && educationIndex < localizedEducations.length) {
                education = localizedEducations[educationIndex];
            }
        }
        baseViewHolder.setText(R.id.layout_userassistant_detail_type_tv_xueli, education);
        baseViewHolder.setText(R.id.layout_userassistant_detail_type_tv_zhuanye, teacherCenterMasterInfoEntity.getSpecialty());
    }
}
