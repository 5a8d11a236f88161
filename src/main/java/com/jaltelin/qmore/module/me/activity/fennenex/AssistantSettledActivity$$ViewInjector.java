/*
 * Binds the agree icon and the settle button of AssistantSettledActivity with ButterKnife and
 * attaches click listeners to three views: the settle button, the agree frame and the explanation
 * text. Each listener receives this injector and the target activity. reset clears only the two
 * view fields, so the listeners stay on their views.
 */
package com.jaltelin.qmore.module.me.activity.fennenex;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.fennenex.assistant.AssistantSettledFirstClickListener;
import app.fennenex.assistant.AssistantSettledSecondClickListener;
import app.fennenex.assistant.AssistantSettledThirdClickListener;

import com.jaltelin.qmore.R;

public class AssistantSettledActivity$$ViewInjector<T extends AssistantSettledActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView searches source for the id; the quoted description names the field or
        // method the view serves and appears in ButterKnife's error if the view is missing.
        view = (View) finder.findRequiredView(source, R.id.bottom_assistant_settled_iv_agree, "field 'ivAgree'");
        target.ivAgree = (ImageView) finder.castView(view, R.id.bottom_assistant_settled_iv_agree, "field 'ivAgree'");
        view = (View) finder.findRequiredView(source, R.id.bottom_assistant_settled_tv_settle, "field 'tvSettle' and method 'onViewClick'");
        target.tvSettle = (TextView) finder.castView(view, R.id.bottom_assistant_settled_tv_settle, "field 'tvSettle'");
        // The settle button is looked up once and serves two purposes, the tvSettle field and a
        // click listener, which is why its description names both.
        view.setOnClickListener(new AssistantSettledFirstClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.bottom_assistant_settled_fl_agree, "method 'onViewClick'")).setOnClickListener(
                new AssistantSettledSecondClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.bottom_assistant_settled_tv_shuoming, "method 'onViewClick'")).setOnClickListener(
                new AssistantSettledThirdClickListener(this, target));
    }

    @Override
    public void reset(T target) {
        target.ivAgree = null;
        target.tvSettle = null;
    }
}
