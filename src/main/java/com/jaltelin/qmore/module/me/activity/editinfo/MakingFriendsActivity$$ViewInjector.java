/*
 * Binds the friend-filter screen's views onto an activity's public fields through ButterKnife's
 * Finder, looking each view up in the given source. inject resolves five required views by id,
 * casts each one to its field's type and assigns it. It then attaches three click listeners, each
 * built from this injector and the activity. reset nulls the same five fields, so the activity
 * stops holding view references after unbinding.
 */
package com.jaltelin.qmore.module.me.activity.editinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.editinfo.experience.MakingFriendsClickListener;
import app.editinfo.experience.MakingFriendsClickListener2;
import app.editinfo.experience.MakingFriendsClickListener3;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.DoubleSlideSeekBar;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

public class MakingFriendsActivity$$ViewInjector<T extends MakingFriendsActivity> implements ButterKnife.Injector<T>
{

    @Override
    public void inject(ButterKnife.Finder finder, T activity, Object source)
    {
        // findRequiredView throws if the id is missing from the layout; the "field '...'" text
        // names the binding in that error, and castView reports a wrong view type the same way.
        activity.rvCountry = ((RecyclerViewFixed) finder.castView((View) finder.findRequiredView(source, R.id.making_friends_rv_country, "field 'rvCountry'"), R.id.making_friends_rv_country, "field 'rvCountry'"));
        activity.rvSex = ((RecyclerViewFixed) finder.castView((View) finder.findRequiredView(source, R.id.making_friends_rv_sex, "field 'rvSex'"), R.id.making_friends_rv_sex, "field 'rvSex'"));
        activity.rvIdentify = ((RecyclerViewFixed) finder.castView((View) finder.findRequiredView(source, R.id.making_friends_rv_identify, "field 'rvIdentify'"), R.id.making_friends_rv_identify, "field 'rvIdentify'"));
        activity.doubleSlideSeekBar = ((DoubleSlideSeekBar) finder.castView((View) finder.findRequiredView(source, R.id.making_friends_DoubleSlideSeekBar, "field 'doubleSlideSeekBar'"), R.id.making_friends_DoubleSlideSeekBar, "field 'doubleSlideSeekBar'"));
        activity.tvAge = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.making_friends_tv_age, "field 'tvAge'"), R.id.making_friends_tv_age, "field 'tvAge'"));
        ((View) finder.findRequiredView(source, R.id.making_friends_tv_country, "method 'onViewClicked'")).setOnClickListener(new MakingFriendsClickListener(this, activity));
        ((View) finder.findRequiredView(source, R.id.making_friends_tv_resetting, "method 'onViewClicked'")).setOnClickListener(new MakingFriendsClickListener2(this, activity));
        ((View) finder.findRequiredView(source, R.id.making_friends_tv_sure, "method 'onViewClicked'")).setOnClickListener(new MakingFriendsClickListener3(this, activity));
    }

    /**
     * Only the five view fields are cleared; the click listeners set in inject stay attached to
     * their views.
     */
    @Override
    public void reset(T activity)
    {
        activity.rvCountry = null;
        activity.rvSex = null;
        activity.rvIdentify = null;
        activity.doubleSlideSeekBar = null;
        activity.tvAge = null;
    }
}
