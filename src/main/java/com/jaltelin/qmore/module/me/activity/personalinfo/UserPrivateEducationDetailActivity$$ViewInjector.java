/*
 * Binds the detail screen's views into the activity's public fields and attaches click listeners,
 * and later clears those fields again. inject must run after the layout exists, because every
 * lookup goes through findRequiredView against source. reset undoes only the field side: it nulls
 * each field that inject set and leaves the listeners on the views. Both methods must stay in step
 * with the activity's @InjectView fields, or a field is never set or never cleared.
 */
package com.jaltelin.qmore.module.me.activity.personalinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import app.lecturer.ui.PrivateEducationClickFirst;
import app.lecturer.ui.PrivateEducationClickSecond;
import app.lecturer.ui.PrivateEducationClickThird;
import app.lecturer.ui.PrivateEducationClickFourth;
import app.lecturer.ui.PrivateEducationClickFifth;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;

/**
 * ButterKnife finds this class by the activity's class name plus the $$ViewInjector suffix and
 * calls it through the Injector contract. The type parameter lets a subclass of the activity reuse
 * the same bindings.
 */
public class UserPrivateEducationDetailActivity$$ViewInjector<T extends UserPrivateEducationDetailActivity> implements ButterKnife.Injector<T> {
    @Override // butterknife.ButterKnife.Injector
    public void inject(ButterKnife.Finder finder, T t, Object source) {
        // Each lookup passes a description string that findRequiredView and castView use only in
        // the error they throw when the id is missing or the view has another type. A changed
        // layout therefore fails here, during inject, rather than later as a null field.
        t.ivTeachLanguageUrl = (ImageView) finder.castView(finder.findRequiredView(source, R.id.act_user_private_education_detail_iv_teachLanguageUrl, "field 'ivTeachLanguageUrl'"), R.id.act_user_private_education_detail_iv_teachLanguageUrl, "field 'ivTeachLanguageUrl'");
        t.ivTeachLanguagePlay = (ImageView) finder.castView(finder.findRequiredView(source, R.id.act_user_private_education_detail_iv_teachLanguagePlay, "field 'ivTeachLanguagePlay'"), R.id.act_user_private_education_detail_iv_teachLanguagePlay, "field 'ivTeachLanguagePlay'");
        // the view is required and checked, but not kept in a field
        TextView tvType = (TextView) finder.castView(finder.findRequiredView(source, R.id.act_user_private_education_detail_tv_Type, "field 'tvType'"), R.id.act_user_private_education_detail_tv_Type, "field 'tvType'");
        t.tvNickName = (TextView) finder.castView(finder.findRequiredView(source, R.id.act_user_private_education_detail_tv_nickName, "field 'tvNickName'"), R.id.act_user_private_education_detail_tv_nickName, "field 'tvNickName'");
        t.tvServiceType = (TextView) finder.castView(finder.findRequiredView(source, R.id.act_user_private_education_detail_tv_serviceType, "field 'tvServiceType'"), R.id.act_user_private_education_detail_tv_serviceType, "field 'tvServiceType'");
        t.ratingBar = (RatingBar) finder.castView(finder.findRequiredView(source, R.id.act_user_private_education_detail_RatingBar, "field 'ratingBar'"), R.id.act_user_private_education_detail_RatingBar, "field 'ratingBar'");
        t.tvSex = (TextView) finder.castView(finder.findRequiredView(source, R.id.act_user_private_education_detail_tv_sex, "field 'tvSex'"), R.id.act_user_private_education_detail_tv_sex, "field 'tvSex'");
        t.tvAge = (TextView) finder.castView(finder.findRequiredView(source, R.id.act_user_private_education_detail_tv_age, "field 'tvAge'"), R.id.act_user_private_education_detail_tv_age, "field 'tvAge'");
        t.tvTeachLanguage = (TextView) finder.castView(finder.findRequiredView(source, R.id.act_user_private_education_detail_tv_teachLanguage, "field 'tvTeachLanguage'"), R.id.act_user_private_education_detail_tv_teachLanguage, "field 'tvTeachLanguage'");
        t.tvPhone = (TextView) finder.castView(finder.findRequiredView(source, R.id.act_user_private_education_detail_tv_phone, "field 'tvPhone'"), R.id.act_user_private_education_detail_tv_phone, "field 'tvPhone'");
        t.tvLocation = (TextView) finder.castView(finder.findRequiredView(source, R.id.act_user_private_education_detail_tv_location, "field 'tvLocation'"), R.id.act_user_private_education_detail_tv_location, "field 'tvLocation'");
        t.tabLayout = (TabLayout) finder.castView(finder.findRequiredView(source, R.id.act_user_private_education_detail_tabLayout, "field 'tabLayout'"), R.id.act_user_private_education_detail_tabLayout, "field 'tabLayout'");
        t.viewPager = (ViewPager) finder.castView(finder.findRequiredView(source, R.id.act_user_private_education_detail_viewpager, "field 'viewPager'"), R.id.act_user_private_education_detail_viewpager, "field 'viewPager'");
        // A view that is both a field and a click target is looked up once into a local, cast into
        // the field, and then given its listener. This way the type check and the listener apply
        // to the same instance.
        View view = finder.findRequiredView(source, R.id.act_user_private_education_detail_tv_attention, "field 'tvAttention' and method 'onViewClicked'");
        t.tvAttention = (TextView) finder.castView(view, R.id.act_user_private_education_detail_tv_attention, "field 'tvAttention'");
        // Each listener is built from this injector and the target activity. There are five
        // distinct listener classes, one per clickable id, so changing the click ids means
        // changing these bindings too.
        view.setOnClickListener(new PrivateEducationClickFirst(this, t));
        t.llBottom = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.act_user_private_education_detail_ll_bottom, "field 'llBottom'"), R.id.act_user_private_education_detail_ll_bottom, "field 'llBottom'");
        View shoppingCartView = finder.findRequiredView(source, R.id.act_user_private_education_detail_iv_shopping_cart, "field 'mIvShoppingCard' and method 'onViewClicked'");
        t.mIvShoppingCard = (ImageView) finder.castView(shoppingCartView, R.id.act_user_private_education_detail_iv_shopping_cart, "field 'mIvShoppingCard'");
        shoppingCartView.setOnClickListener(new PrivateEducationClickSecond(this, t));
        ((View) finder.findRequiredView(source, R.id.act_user_private_education_detail_tv_communicate, "method 'onViewClicked'")).setOnClickListener(new PrivateEducationClickThird(this, t));
        ((View) finder.findRequiredView(source, R.id.act_user_private_education_detail_tv_telephone, "method 'onViewClicked'")).setOnClickListener(new PrivateEducationClickFourth(this, t));
        ((View) finder.findRequiredView(source, R.id.act_user_private_education_detail_tv_appointment, "method 'onViewClicked'")).setOnClickListener(new PrivateEducationClickFifth(this, t));
    }

    @Override // butterknife.ButterKnife.Injector
    public void reset(T t) {
        // Nulls exactly the fields that inject assigned. The three click-only views and the local
        // tvType have no field, so reset has nothing to clear for them.
        t.ivTeachLanguageUrl = null;
        t.ivTeachLanguagePlay = null;
        t.tvNickName = null;
        t.tvServiceType = null;
        t.ratingBar = null;
        t.tvSex = null;
        t.tvAge = null;
        t.tvTeachLanguage = null;
        t.tvPhone = null;
        t.tvLocation = null;
        t.tabLayout = null;
        t.viewPager = null;
        t.tvAttention = null;
        t.llBottom = null;
        t.mIvShoppingCard = null;
    }
}
