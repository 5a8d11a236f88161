/*
 * Binds the comment screen's views into the activity's public fields by resource id and attaches
 * the submit button's click handler. The reset method clears the same four fields. Each lookup is
 * required, so inject must run after the layout is inflated. It fails with an error naming the
 * quoted field when an id is absent from that layout.
 */
package com.jaltelin.qmore.module.home.activity.live.classDetails;

import android.view.View;

import butterknife.ButterKnife;

import app.live.classdetail.listeners.LiveClassCommentClickListener;

import com.jaltelin.qmore.R;

public class LiveClassCommentActivity$$ViewInjector<T extends com.jaltelin.qmore.module.home.activity.live.classDetails.LiveClassCommentActivity> implements ButterKnife.Injector<T> {
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.ivHead =
            finder.castView((View) finder.findRequiredView(source, R.id.act_live_class_comment_iv_userIcon, "field 'ivHead'"), R.id.act_live_class_comment_iv_userIcon, "field 'ivHead'");
        target.tvTheme =
            finder.castView((View) finder.findRequiredView(source, R.id.act_live_class_comment_tv_theme, "field 'tvTheme'"), R.id.act_live_class_comment_tv_theme, "field 'tvTheme'");
        target.ratingBar =
            finder.castView((View) finder.findRequiredView(source, R.id.act_live_class_comment_ratingBar, "field 'ratingBar'"), R.id.act_live_class_comment_ratingBar, "field 'ratingBar'");
        target.etContent =
            finder.castView((View) finder.findRequiredView(source, R.id.act_live_class_comment_et_content, "field 'etContent'"), R.id.act_live_class_comment_et_content, "field 'etContent'");
        ((View) finder.findRequiredView(source, R.id.act_live_class_comment_tv_commit, "method 'onViewClicked'")).setOnClickListener(
            new LiveClassCommentClickListener(this, target));
    }

    /**
     * Drops the four view references so the activity no longer holds them. The click listener set
     * on the submit button is left in place.
     */
    public void reset(T target) {
        target.ivHead = null;
        target.tvTheme = null;
        target.ratingBar = null;
        target.etContent = null;
    }
}
