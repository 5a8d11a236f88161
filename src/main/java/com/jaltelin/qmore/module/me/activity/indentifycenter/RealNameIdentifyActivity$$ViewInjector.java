/*
 * Binds the real-name screen's views: the three photo images, the name and ID inputs, the country
 * text, the commit button and the rejection-reason views are looked up as required views and
 * stored on the activity. The three photo views, the commit button and the country row each get
 * their own listener class from the identify callback package, built with this injector and the
 * target. The country row gets a listener but no field. reset nulls each of the nine stored fields
 * but leaves the listeners in place.
 */
package com.jaltelin.qmore.module.me.activity.indentifycenter;

import android.view.View;

import butterknife.ButterKnife;

import app.identify.callback.RealNameClickListener;
import app.identify.callback.RealNameClickListener2;
import app.identify.callback.RealNameViewClickListener;
import app.identify.callback.RealNameButtonClickListener;
import app.identify.callback.RealNameTapClickListener;

import com.jaltelin.qmore.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class RealNameIdentifyActivity$$ViewInjector<T extends RealNameIdentifyActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // Each clickable view is found once and reused for both the cast and setOnClickListener,
        // so the field and the listener refer to the same view.
        View frontPhotoView = finder.findRequiredView(source, R.id.iv_identify__fro1, "field 'ivIdFroPhoto' and method 'onViewClicked'");
        target.ivIdFroPhoto = (RoundedImageView) finder.castView(frontPhotoView, R.id.iv_identify__fro1, "field 'ivIdFroPhoto'");
        frontPhotoView.setOnClickListener(new RealNameViewClickListener(this, target));
        View backPhotoView = finder.findRequiredView(source, R.id.iv_identify__back1, "field 'ivIdBackPhoto' and method 'onViewClicked'");
        target.ivIdBackPhoto = (RoundedImageView) finder.castView(backPhotoView, R.id.iv_identify__back1, "field 'ivIdBackPhoto'");
        backPhotoView.setOnClickListener(new RealNameButtonClickListener(this, target));
        View handheldPhotoView = finder.findRequiredView(source, R.id.iv_identify__back2, "field 'ivIdHanderPhoto' and method 'onViewClicked'");
        target.ivIdHanderPhoto = (RoundedImageView) finder.castView(handheldPhotoView, R.id.iv_identify__back2, "field 'ivIdHanderPhoto'");
        handheldPhotoView.setOnClickListener(new RealNameTapClickListener(this, target));
        // The generic castView infers the field's type, so no explicit cast is written for these
        // fields.
        target.etName = finder.castView(finder.findRequiredView(source, R.id.identify_real_name_et_name, "field 'etName'"), R.id.identify_real_name_et_name, "field 'etName'");
        target.etId = finder.castView(finder.findRequiredView(source, R.id.identify_real_name_et_id, "field 'etId'"), R.id.identify_real_name_et_id, "field 'etId'");
        target.tvCountry = finder.castView(finder.findRequiredView(source, R.id.identify_real_name_tv_country, "field 'tvCountry'"), R.id.identify_real_name_tv_country, "field 'tvCountry'");
        View view = finder.findRequiredView(source, R.id.tv_identify_real_name_commit, "field 'tvRealNameCommit' and method 'onViewClicked'");
        target.tvRealNameCommit = finder.castView(view, R.id.tv_identify_real_name_commit, "field 'tvRealNameCommit'");
        view.setOnClickListener(new RealNameClickListener(this, target));
        target.llReasons_for_rejection = finder.castView(finder.findRequiredView(source, R.id.identify_real_name_ll_Reasons_for_rejection, "field 'llReasons_for_rejection'"), R.id.identify_real_name_ll_Reasons_for_rejection, "field 'llReasons_for_rejection'");
        target.tvReasons_for_rejection = finder.castView(finder.findRequiredView(source, R.id.identify_real_name_tv_Reasons_for_rejection, "field 'tvReasons_for_rejection'"), R.id.identify_real_name_tv_Reasons_for_rejection, "field 'tvReasons_for_rejection'");
        ((View) finder.findRequiredView(source, R.id.identify_real_name_ll_country, "method 'onViewClicked'")).setOnClickListener(new RealNameClickListener2(this, target));
    }

    @Override
    public void reset(T target) {
        // Only the fields are cleared; listeners set in inject stay attached to the views.
        target.ivIdFroPhoto = null;
        target.ivIdBackPhoto = null;
        target.ivIdHanderPhoto = null;
        target.etName = null;
        target.etId = null;
        target.tvCountry = null;
        target.tvRealNameCommit = null;
        target.llReasons_for_rejection = null;
        target.tvReasons_for_rejection = null;
    }
}
