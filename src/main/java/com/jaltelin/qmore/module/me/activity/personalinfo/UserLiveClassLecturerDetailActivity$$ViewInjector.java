/*
 * Binds the views of UserLiveClassLecturerDetailActivity's layout to its public fields and sets
 * click listeners on the tappable ones. inject looks up each id in source, casts the view into a
 * field where the activity has one, and attaches a listener built from this injector and the
 * target. reset clears those fields again. inject needs the layout already set up in source,
 * because every lookup is required.
 */
package com.jaltelin.qmore.module.me.activity.personalinfo;

import android.view.View;

import butterknife.ButterKnife;

import app.lecturer.ui.LecturerDetailClickListenerA;
import app.lecturer.ui.LecturerDetailClickListenerB;
import app.lecturer.ui.LecturerDetailClickListenerC;
import app.lecturer.ui.LecturerDetailClickListenerD;
import app.lecturer.ui.LecturerDetailClickListenerE;
import app.lecturer.ui.LecturerDetailClickListenerF;
import app.lecturer.ui.LecturerDetailClickListenerG;

import com.jaltelin.qmore.R;

public class UserLiveClassLecturerDetailActivity$$ViewInjector<T extends UserLiveClassLecturerDetailActivity> implements ButterKnife.Injector<T> {


    /**
     * findRequiredView throws when an id is missing from source, and the description string names
     * the field or method in that error, so renaming a field means editing both strings passed for
     * it.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {

        // One local is reused for every lookup, so each listener is attached right after its own
        // lookup, before view is reassigned.
        View view;
        view = finder.findRequiredView(source, R.id.vp_liveclasslecturer_parent, "field 'viewPager1'");
        target.viewPager1 = finder.castView(view, R.id.vp_liveclasslecturer_parent, "field 'viewPager1'");
        view = finder.findRequiredView(source, R.id.tabLayout_liveclasslecturer_tv_attention, "field 'tvAttention' and method 'onViewClicked'");
        target.tvAttention = finder.castView(view, R.id.tabLayout_liveclasslecturer_tv_attention, "field 'tvAttention'");
        view.setOnClickListener(new LecturerDetailClickListenerA(this, target));
        view = finder.findRequiredView(source, R.id.tabLayout_liveclasslecturer_tv_chat, "field 'tvChat' and method 'onViewClicked'");
        target.tvChat = finder.castView(view, R.id.tabLayout_liveclasslecturer_tv_chat, "field 'tvChat'");
        view.setOnClickListener(new LecturerDetailClickListenerB(this, target));
        view = finder.findRequiredView(source, R.id.friend_information_tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.friend_information_tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.liveclasslecturer_fl_container, "field 'flContainer'");
        target.flContainer = finder.castView(view, R.id.liveclasslecturer_fl_container, "field 'flContainer'");
        view = finder.findRequiredView(source, R.id.liveclasslecturer_iv_shopping_cart, "field 'mIvShoppingCard' and method 'onViewClicked'");
        target.mIvShoppingCard = finder.castView(view, R.id.liveclasslecturer_iv_shopping_cart, "field 'mIvShoppingCard'");
        view.setOnClickListener(new LecturerDetailClickListenerC(this, target));
        // These last four ids only get a click listener, so no field is set for them and reset has
        // nothing to clear.
        view = finder.findRequiredView(source, R.id.im_ellipse, "method 'onViewClicked'");
        view.setOnClickListener(new LecturerDetailClickListenerD(this, target));
        view = finder.findRequiredView(source, R.id.friend_information_tv_back, "method 'onViewClicked'");
        view.setOnClickListener(new LecturerDetailClickListenerE(this, target));
        view = finder.findRequiredView(source, R.id.zhibojiangshi, "method 'onViewClicked'");
        view.setOnClickListener(new LecturerDetailClickListenerF(this, target));
        view = finder.findRequiredView(source, R.id.im_zhuxueshi, "method 'onViewClicked'");
        view.setOnClickListener(new LecturerDetailClickListenerG(this, target));
    }

    @Override
    public void reset(T target) {
        target.viewPager1 = null;
        target.tvAttention = null;
        target.tvChat = null;
        target.tvTitle = null;
        target.flContainer = null;
        target.mIvShoppingCard = null;
    }
}
