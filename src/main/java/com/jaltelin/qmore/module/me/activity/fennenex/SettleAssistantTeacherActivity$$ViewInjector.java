/*
 * Looks up each annotated view of a SettleAssistantTeacherActivity in a source by its resource id,
 * casts it to the field's declared type and stores it on the target, and reset later clears the
 * same fields. inject must run once the layout holding these ids is in place. Every lookup is
 * required, so a layout missing any id, or holding a view of another type, fails the whole
 * injection instead of leaving a null field. Every field set in inject is nulled in reset, so the
 * two lists must change together when a view is added or removed.
 */
package com.jaltelin.qmore.module.me.activity.fennenex;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

/**
 * Implements ButterKnife's Injector contract with T bound to the activity or a subclass, so the
 * public view fields can be written directly on the target.
 */
public class SettleAssistantTeacherActivity$$ViewInjector<T extends SettleAssistantTeacherActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // By ButterKnife's contract, findRequiredView throws with the quoted description when the
        // id is not found in the source, and castView names the field again if the view has the
        // wrong type. The description only serves those error messages, so it should match the
        // field name for readable failures.
        target.mTvIdentify = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.assistant_teacher_tv_identity, "field 'mTvIdentify'"), R.id.assistant_teacher_tv_identity, "field 'mTvIdentify'");
        target.mTvAssistantTeacherType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.assistant_teacher_tv_type, "field 'mTvAssistantTeacherType'"), R.id.assistant_teacher_tv_type, "field 'mTvAssistantTeacherType'");
        target.mTvNationality = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.assistant_teacher_tv_nationality, "field 'mTvNationality'"), R.id.assistant_teacher_tv_nationality, "field 'mTvNationality'");
        target.mTvSex = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.assistant_teacher_tv_sex, "field 'mTvSex'"), R.id.assistant_teacher_tv_sex, "field 'mTvSex'");
        target.mEtGraduationSchool = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.assistant_teacher_ev_graduation_school, "field 'mEtGraduationSchool'"), R.id.assistant_teacher_ev_graduation_school, "field 'mEtGraduationSchool'");
        target.mTvEducation = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.assistant_teacher_tv_education, "field 'mTvEducation'"), R.id.assistant_teacher_tv_education, "field 'mTvEducation'");
        target.mETSpecialty = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.assistant_teacher_et_specialty, "field 'mETSpecialty'"), R.id.assistant_teacher_et_specialty, "field 'mETSpecialty'");
        // The cast follows the field's declared type, not its prefix: mTvMobile and mTvEmail are
        // EditText, so the layout views at these ids must be editable text fields.
        target.mTvMobile = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.assistant_teacher_et_mobile, "field 'mTvMobile'"), R.id.assistant_teacher_et_mobile, "field 'mTvMobile'");
        target.mTvEmail = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.assistant_teacher_et_email, "field 'mTvEmail'"), R.id.assistant_teacher_et_email, "field 'mTvEmail'");
        target.mEtJianjie = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.assistant_teacher_et_personal_jianjie, "field 'mEtJianjie'"), R.id.assistant_teacher_et_personal_jianjie, "field 'mEtJianjie'");
        target.mTvJianjieCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.assistant_teacher_et_personal_jianjie_count, "field 'mTvJianjieCount'"), R.id.assistant_teacher_et_personal_jianjie_count, "field 'mTvJianjieCount'");
        // The language containers and the proof containers are LinearLayout; the activity toggles
        // their visibility by assistant type, so they must exist in the layout even when they end
        // up hidden.
        target.mRlMotherLanguage = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.assistant_teacher_rl_mother_language, "field 'mRlMotherLanguage'"), R.id.assistant_teacher_rl_mother_language, "field 'mRlMotherLanguage'");
        target.mTvMotherLanguage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.assistant_teacher_tv_mother_language, "field 'mTvMotherLanguage'"), R.id.assistant_teacher_tv_mother_language, "field 'mTvMotherLanguage'");
        // RecyclerViewFixed is the list widget whose layout manager, spacing and adapter the
        // activity sets up after injection.
        target.mRvMotherLanguageList = (RecyclerViewFixed) finder.castView((View) finder.findRequiredView(source, R.id.assistant_teacher_rv_mother_language_video_list, "field 'mRvMotherLanguageList'"), R.id.assistant_teacher_rv_mother_language_video_list, "field 'mRvMotherLanguageList'");
        target.mRlTeacherLanguage = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.assistant_teacher_rl_teacher_language, "field 'mRlTeacherLanguage'"), R.id.assistant_teacher_rl_teacher_language, "field 'mRlTeacherLanguage'");
        target.mTvTeachLanguage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.assistant_teacher_tv_teach_language, "field 'mTvTeachLanguage'"), R.id.assistant_teacher_tv_teach_language, "field 'mTvTeachLanguage'");
        target.mRvTeachLanguageList = (RecyclerViewFixed) finder.castView((View) finder.findRequiredView(source, R.id.assistant_teacher_rv_teach_language_video_list, "field 'mRvTeachLanguageList'"), R.id.assistant_teacher_rv_teach_language_video_list, "field 'mRvTeachLanguageList'");
        target.mTvZWLanguage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.assistant_teacher_tv_zw_language, "field 'mTvZWLanguage'"), R.id.assistant_teacher_tv_zw_language, "field 'mTvZWLanguage'");
        target.mRvZwLanguageList = (RecyclerViewFixed) finder.castView((View) finder.findRequiredView(source, R.id.assistant_teacher_rv_zw_language_video_list, "field 'mRvZwLanguageList'"), R.id.assistant_teacher_rv_zw_language_video_list, "field 'mRvZwLanguageList'");
        target.mRlZhengmingContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.assistant_teacher_rl_xianguan_zhengming_container, "field 'mRlZhengmingContainer'"), R.id.assistant_teacher_rl_xianguan_zhengming_container, "field 'mRlZhengmingContainer'");
        target.mRlZhengming = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.assistant_teacher_rl_xianguan_zhengming, "field 'mRlZhengming'"), R.id.assistant_teacher_rl_xianguan_zhengming, "field 'mRlZhengming'");
        target.mTvZhengming = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.assistant_teacher_tv_xianguan_zhengming, "field 'mTvZhengming'"), R.id.assistant_teacher_tv_xianguan_zhengming, "field 'mTvZhengming'");
        target.mRvIdentifyIcons = (RecyclerViewFixed) finder.castView((View) finder.findRequiredView(source, R.id.assistant_teacher_rv_identify_icons, "field 'mRvIdentifyIcons'"), R.id.assistant_teacher_rv_identify_icons, "field 'mRvIdentifyIcons'");
        target.mTvSummit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.assistant_teacher_tv_summit, "field 'mTvSummit'"), R.id.assistant_teacher_tv_summit, "field 'mTvSummit'");
    }

    /**
     * Drops every view reference set in inject, in the same order, so the target no longer holds
     * views from a torn-down layout; the fields stay null until inject runs again.
     */
    @Override
    public void reset(T target) {
        target.mTvIdentify = null;
        target.mTvAssistantTeacherType = null;
        target.mTvNationality = null;
        target.mTvSex = null;
        target.mEtGraduationSchool = null;
        target.mTvEducation = null;
        target.mETSpecialty = null;
        target.mTvMobile = null;
        target.mTvEmail = null;
        target.mEtJianjie = null;
        target.mTvJianjieCount = null;
        target.mRlMotherLanguage = null;
        target.mTvMotherLanguage = null;
        target.mRvMotherLanguageList = null;
        target.mRlTeacherLanguage = null;
        target.mTvTeachLanguage = null;
        target.mRvTeachLanguageList = null;
        target.mTvZWLanguage = null;
        target.mRvZwLanguageList = null;
        target.mRlZhengmingContainer = null;
        target.mRlZhengming = null;
        target.mTvZhengming = null;
        target.mRvIdentifyIcons = null;
        target.mTvSummit = null;
    }
}
