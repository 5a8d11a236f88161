/*
 * Binds the assistant profile fragment's ten views to its public fields and attaches the click
 * listener to the update button. inject looks up each view by id in the source, casts it to the
 * field's type and assigns it. reset clears the same fields.
 */
package com.jaltelin.qmore.module.me.fragment.fenneNex.totur.relatieditem;

import android.view.View;

import com.jaltelin.qmore.R;

import app.teacher.center.BasicInfoClickListener;

public class BasicInfoForAssistantFragment$$ViewInjector<T extends com.jaltelin.qmore.module.me.fragment.fenneNex.totur.relatieditem.BasicInfoForAssistantFragment> implements butterknife.ButterKnife.Injector<T> {
	/**
	 * Each pair of lines finds a required view by id and casts it to the field's type. The quoted
	 * text names the field, so a missing or mistyped view can be traced to it. A required view
	 * that is absent stops injection at that step.
	 */
	@Override public void inject(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.personal_introduce_tv_length, "field 'tvLength'");
		target.tvLength = finder.castView(view, R.id.personal_introduce_tv_length, "field 'tvLength'");
		view = finder.findRequiredView(source, R.id.personal_introduce_et, "field 'tvIntroduce'");
		target.tvIntroduce = finder.castView(view, R.id.personal_introduce_et, "field 'tvIntroduce'");
		view = finder.findRequiredView(source, R.id.baseinfo_tv_mother_tongue_language, "field 'tvMotherTongue'");
		target.tvMotherTongue = finder.castView(view, R.id.baseinfo_tv_mother_tongue_language, "field 'tvMotherTongue'");
		view = finder.findRequiredView(source, R.id.baseinfo_tv_teach_language, "field 'tvTeachLanguage'");
		target.tvTeachLanguage = finder.castView(view, R.id.baseinfo_tv_teach_language, "field 'tvTeachLanguage'");
		view = finder.findRequiredView(source, R.id.baseinfo_tv_language, "field 'tvLanguage'");
		target.tvLanguage = finder.castView(view, R.id.baseinfo_tv_language, "field 'tvLanguage'");
		view = finder.findRequiredView(source, R.id.baseinfo_rv_mother_tongue_language_video_list, "field 'rvMotherTongue'");
		target.rvMotherTongue = finder.castView(view, R.id.baseinfo_rv_mother_tongue_language_video_list, "field 'rvMotherTongue'");
		view = finder.findRequiredView(source, R.id.baseinfo_rv_teach_language_video_list, "field 'rvTeachLanguage'");
		target.rvTeachLanguage = finder.castView(view, R.id.baseinfo_rv_teach_language_video_list, "field 'rvTeachLanguage'");
		view = finder.findRequiredView(source, R.id.baseinfo_teacher_rv_zw_language_video_list, "field 'rvLanguage'");
		target.rvLanguage = finder.castView(view, R.id.baseinfo_teacher_rv_zw_language_video_list, "field 'rvLanguage'");
		view = finder.findRequiredView(source, R.id.introduce_info_rv_identify_icons, "field 'rvIdentify'");
		target.rvIdentify = finder.castView(view, R.id.introduce_info_rv_identify_icons, "field 'rvIdentify'");
		// The description names both the field and onViewClicked because this one view also gets
		// the click handler below.
		view = finder.findRequiredView(source, R.id.introduce_info_update, "field 'tvUpdateInfo' and method 'onViewClicked'");
		target.tvUpdateInfo = finder.castView(view, R.id.introduce_info_update, "field 'tvUpdateInfo'");
		// The listener is given this injector and the target and is set on the same view that was
		// just stored in tvUpdateInfo.
		view.setOnClickListener(new BasicInfoClickListener(this, target));
	}

	/**
	 * Nulls each of the ten fields that inject assigned. The click listener set in inject stays on
	 * the view itself and is not removed here.
	 */
	@Override public void reset(T target) {
		target.tvLength = null;
		target.tvIntroduce = null;
		target.tvMotherTongue = null;
		target.tvTeachLanguage = null;
		target.tvLanguage = null;
		target.rvMotherTongue = null;
		target.rvTeachLanguage = null;
		target.rvLanguage = null;
		target.rvIdentify = null;
		target.tvUpdateInfo = null;
	}
}
