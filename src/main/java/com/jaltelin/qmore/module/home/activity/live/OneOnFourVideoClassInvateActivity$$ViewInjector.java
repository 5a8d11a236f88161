/*
 * Binds the invite screen's views and click handlers onto an OneOnFourVideoClassInvateActivity
 * through ButterKnife. inject looks up three required views by id and stores them in the target's
 * fields, then attaches a listener to each of two buttons, and reset clears the three fields.
 */
package com.jaltelin.qmore.module.home.activity.live;

import android.view.View;

import butterknife.ButterKnife;

import app.live.listener.OneOnFourInviteBackClickListener;
import app.live.listener.OneOnFourInviteClickListener;

import com.jaltelin.qmore.R;

public class OneOnFourVideoClassInvateActivity$$ViewInjector<T extends com.jaltelin.qmore.module.home.activity.live.OneOnFourVideoClassInvateActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is missing from the source, using the quoted field
        // or method name in its message; castView then converts the view to the field's type.
        view = finder.findRequiredView(source, R.id.one_on_four_class_invite_iv_headIcon, "field 'ivHeadIcon'");
        target.ivHeadIcon = finder.castView(view, R.id.one_on_four_class_invite_iv_headIcon, "field 'ivHeadIcon'");
        view = finder.findRequiredView(source, R.id.one_on_four_class_invite_tv_comeFrom, "field 'tvComeFrom'");
        target.tvComeFrom = finder.castView(view, R.id.one_on_four_class_invite_tv_comeFrom, "field 'tvComeFrom'");
        view = finder.findRequiredView(source, R.id.one_on_four_class_invite_tv_target, "field 'tvTarget'");
        target.tvTarget = finder.castView(view, R.id.one_on_four_class_invite_tv_target, "field 'tvTarget'");
        ((View) finder.findRequiredView(source, R.id.one_on_four_class_invite_tv_refuse_accept, "method 'onViewClicked'")).setOnClickListener(new OneOnFourInviteClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.one_on_four_class_invite_tv_accept, "method 'onViewClicked'")).setOnClickListener(new OneOnFourInviteBackClickListener(this, target));
    }

    @Override
    public void reset(T target) {
        // Only the view fields are cleared; the click listeners stay attached to their views.
        target.ivHeadIcon = null;
        target.tvComeFrom = null;
        target.tvTarget = null;
    }
}
