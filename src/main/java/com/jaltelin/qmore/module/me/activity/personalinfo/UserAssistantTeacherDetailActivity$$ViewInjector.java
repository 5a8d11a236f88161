/*
 * Binds the assistant-teacher detail screen's views into the activity's public fields and attaches
 * click listeners, with the view IDs taken from the generated R class. inject looks up each view
 * from source through the ButterKnife finder, casts it into the matching field and, for the
 * clickable IDs, sets a listener built from this injector and the target. reset later clears the
 * same field set.
 */
package com.jaltelin.qmore.module.me.activity.personalinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import app.lecturer.ui.AssistantDetailClickListener;
import app.lecturer.ui.AssistantDetailClickListener2;
import app.lecturer.ui.AssistantDetailClickListener3;
import app.lecturer.ui.AssistantDetailClickListener4;
import app.lecturer.ui.AssistantTeacherClickFirst;
import app.lecturer.ui.AssistantTeacherClickSecond;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Generic over T so one injector also serves subclasses of the activity, since it only touches
 * fields and types declared on UserAssistantTeacherDetailActivity.
 */
public class UserAssistantTeacherDetailActivity$$ViewInjector<T extends UserAssistantTeacherDetailActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted text only names the field or method in the error ButterKnife reports when a
        // required view is missing from the layout; it does not affect the binding.
        view = finder.findRequiredView(source, R.id.vp_liveclasslecturer_parent, "field 'viewPager1'");
        target.viewPager1 = finder.castView(view, R.id.vp_liveclasslecturer_parent, "field 'viewPager1'");
        view = finder.findRequiredView(source, R.id.tabLayout_liveclasslecturer, "field 'tabLayout'");
        target.tabLayout = finder.castView(view, R.id.tabLayout_liveclasslecturer, "field 'tabLayout'");
        view = finder.findRequiredView(source, R.id.vp_liveclasslecturer_child, "field 'viewPager2'");
        target.viewPager2 = finder.castView(view, R.id.vp_liveclasslecturer_child, "field 'viewPager2'");
        view = finder.findRequiredView(source, R.id.assistant_detail_tv_chat, "field 'tvChat' and method 'onViewClicked'");
        target.tvChat = finder.castView(view, R.id.assistant_detail_tv_chat, "field 'tvChat'");
        // Six IDs get listeners here, and they are the same six listed in the activity's @OnClick
        // annotation on onViewClicked.
        view.setOnClickListener(new AssistantTeacherClickFirst(this, target));
        view = finder.findRequiredView(source, R.id.im_zhuxueshi, "field 'ivZhuxueshi'");
        target.ivZhuxueshi = finder.castView(view, R.id.im_zhuxueshi, "field 'ivZhuxueshi'");
        view = finder.findRequiredView(source, R.id.im_zhibojiangshi, "field 'ivZhibojiangshi'");
        target.ivZhibojiangshi = finder.castView(view, R.id.im_zhibojiangshi, "field 'ivZhibojiangshi'");
        view = finder.findRequiredView(source, R.id.friend_information_tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.friend_information_tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.assistant_detail_iv_shopping_cart, "field 'mIvShoppingCard' and method 'onViewClicked'");
        target.mIvShoppingCard = finder.castView(view, R.id.assistant_detail_iv_shopping_cart, "field 'mIvShoppingCard'");
        view.setOnClickListener(new AssistantTeacherClickSecond(this, target));
        // The back, zhibojiangshi, zhuxueshi and ellipse views are only found to receive
        // listeners, so they have no field on the activity.
        view = finder.findRequiredView(source, R.id.friend_information_tv_back, "method 'onViewClicked'");
        view.setOnClickListener(new AssistantDetailClickListener(this, target));
        view = finder.findRequiredView(source, R.id.zhibojiangshi, "method 'onViewClicked'");
        view.setOnClickListener(new AssistantDetailClickListener2(this, target));
        view = finder.findRequiredView(source, R.id.zhuxueshi, "method 'onViewClicked'");
        view.setOnClickListener(new AssistantDetailClickListener3(this, target));
        view = finder.findRequiredView(source, R.id.im_ellipse, "method 'onViewClicked'");
        view.setOnClickListener(new AssistantDetailClickListener4(this, target));
    }

    @Override
    public void reset(T target) {
        // Nulls exactly the eight view fields that inject assigns; the click listeners set on the
        // views themselves are not removed here.
        target.viewPager1 = null;
        target.tabLayout = null;
        target.viewPager2 = null;
        target.tvChat = null;
        target.ivZhuxueshi = null;
        target.ivZhibojiangshi = null;
        target.tvTitle = null;
        target.mIvShoppingCard = null;
    }
}
