/*
 * Binds the study-card purchase screen's bottom views to its activity: inject looks up three
 * required views by id, stores the trial text view in tvTiyan and gives each view its own click
 * listener built from this injector and the target, while reset clears tvTiyan again.
 */
package com.jaltelin.qmore.module.me.activity.cytaLia.ChildPager;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import c.f.a.a.d.a.cytalia.studycardbuy.StudyCardBuyClickC;
import c.f.a.a.d.a.cytalia.studycardbuy.StudyCardBuyClickB;
import c.f.a.a.d.a.cytalia.studycardbuy.StudyCardBuyClickA;

import com.jaltelin.qmore.R;

public class AssistantStudyCardBuyActivity$$ViewInjector<T extends AssistantStudyCardBuyActivity>
    implements ButterKnife.Injector<T>
{

    @Override
    public void inject(ButterKnife.Finder finder, T t, Object source)
    {
        // A single lookup serves both the field and the click listener, so the trial view is found
        // only once.
        View view = finder.findRequiredView(source, R.id.study_card_bottom_tv_tiyan, "field 'tvTiyan' and method 'onViewClicked'");
        t.tvTiyan = (TextView)finder.castView(view, R.id.study_card_bottom_tv_tiyan, "field 'tvTiyan'");
        view.setOnClickListener(new StudyCardBuyClickA(this, t));
        ((View) finder.findRequiredView(source, R.id.study_card_bottom_tv_pay, "method 'onViewClicked'")).setOnClickListener(new StudyCardBuyClickB(this, t));
        ((View) finder.findRequiredView(source, R.id.study_card_bottom_tv_learning_card_purchase_agreement, "method 'onViewClicked'")).setOnClickListener(new StudyCardBuyClickC(this, t));
    }

    @Override
    public void reset(T t)
    {
        t.tvTiyan = null;
    }
}
