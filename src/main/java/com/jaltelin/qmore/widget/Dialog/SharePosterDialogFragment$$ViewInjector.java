/*
 * Binds the poster dialog's eight view fields to views in its inflated layout by resource id, and
 * attaches a click listener to the close button. SharePosterDialogFragment calls inject from
 * onCreateView and reset from onDestroyView, so the fields are non-null only between those two
 * calls. The listener is built from this injector and the target, and the close button's
 * description names onViewClicked.
 */
package com.jaltelin.qmore.widget.Dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import widget.dialog.listener.SharePosterClickListener;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

public class SharePosterDialogFragment$$ViewInjector<T extends SharePosterDialogFragment> implements ButterKnife.Injector<T> {
    /**
     * Each pair of calls first finds the view by id in source, then casts it to the field's type.
     * The quoted text names the field or method being bound, so a missing or wrongly typed view
     * produces an error that names it rather than leaving the field null.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.activity_share_postere_ll_bg, "field 'llSharePostereBg'");
            target.llSharePostereBg = (LinearLayout) finder.castView(view, R.id.activity_share_postere_ll_bg, "field 'llSharePostereBg'");
        view = (View) finder.findRequiredView(source, R.id.activity_share_postere_rv, "field 'rvSharePostere'");
            target.rvSharePostere = (RecyclerViewFixed) finder.castView(view, R.id.activity_share_postere_rv, "field 'rvSharePostere'");
        view = (View) finder.findRequiredView(source, R.id.activity_share_postere_iv_head, "field 'ivHead'");
            target.ivHead = (CircleImageView) finder.castView(view, R.id.activity_share_postere_iv_head, "field 'ivHead'");
        view = (View) finder.findRequiredView(source, R.id.activity_share_postere_tv_nickName, "field 'tvNivkName'");
            target.tvNivkName = (TextView) finder.castView(view, R.id.activity_share_postere_tv_nickName, "field 'tvNivkName'");
        view = (View) finder.findRequiredView(source, R.id.activity_share_postere_iv_code, "field 'ivCode'");
            target.ivCode = (ImageView) finder.castView(view, R.id.activity_share_postere_iv_code, "field 'ivCode'");
        view = (View) finder.findRequiredView(source, R.id.activity_share_postere_fl_the_posters_bg, "field 'flPostersBg'");
            target.flPostersBg = (FrameLayout) finder.castView(view, R.id.activity_share_postere_fl_the_posters_bg, "field 'flPostersBg'");
        view = (View) finder.findRequiredView(source, R.id.activity_share_postere_iv_the_posterss, "field 'ivPosters'");
            target.ivPosters = (ImageView) finder.castView(view, R.id.activity_share_postere_iv_the_posterss, "field 'ivPosters'");
        view = (View) finder.findRequiredView(source, R.id.activity_share_postere_ll_the_posters_bg2, "field 'llPostersBg2'");
            target.llPostersBg2 = (LinearLayout) finder.castView(view, R.id.activity_share_postere_ll_the_posters_bg2, "field 'llPostersBg2'");
        // The close button gets no field of its own, so only its listener is attached.
        view = (View) finder.findRequiredView(source, R.id.activity_share_postere_tv_close, "method 'onViewClicked'");
            view.setOnClickListener(new SharePosterClickListener(this, target));
    }

    /**
     * Clears the same eight fields that inject set, so the fragment keeps no references to views
     * that have been destroyed. The close button's listener is not undone here because it is held
     * only by the button.
     */
    @Override public void reset(T target) {
            target.llSharePostereBg = null;
            target.rvSharePostere = null;
            target.ivHead = null;
            target.tvNivkName = null;
            target.ivCode = null;
            target.flPostersBg = null;
            target.ivPosters = null;
            target.llPostersBg2 = null;
    }
}
