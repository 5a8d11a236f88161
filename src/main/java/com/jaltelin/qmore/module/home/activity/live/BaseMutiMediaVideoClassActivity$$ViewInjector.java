/*
 * Binds twelve layout views of the video classroom activity to its public fields, and attaches
 * click listeners to the exit and menu buttons. inject looks up each view by resource id through
 * the finder, casts it to the field's type and stores it on the target. The string argument names
 * the field, so that a missing or mistyped view can be reported by name. reset clears the same
 * twelve fields so the target stops referring to its views.
 */
package com.jaltelin.qmore.module.home.activity.live;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.ButterKnife;

import app.live.listener.MultiMediaClassClickListener;
import app.live.listener.MultiMediaClickListener;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.AttachButton;
import com.pelvelin.base_lib.ui.widget.RatioFrameLayout;
import com.pelvelin.base_lib.ui.widget.RatioLinearLayout;

/**
 * T only needs the fields declared on the base activity, so every subclass screen reuses these
 * bindings unchanged.
 */
public class BaseMutiMediaVideoClassActivity$$ViewInjector<T extends BaseMutiMediaVideoClassActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for the two views that get both a field and a click listener, so one lookup
        // serves the cast and the listener.
        View view;
        target.mBoardContainer = ((FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.act_muti_media_video_fl_board_view_container, "field 'mBoardContainer'"), R.id.act_muti_media_video_fl_board_view_container, "field 'mBoardContainer'"));
        target.ratioLinearLayout = ((RatioLinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.act_muti_media_video_RatioLinearLayout, "field 'ratioLinearLayout'"), R.id.act_muti_media_video_RatioLinearLayout, "field 'ratioLinearLayout'"));
        target.ratioFrameLayout = ((RatioFrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.act_muti_media_video_rfl_board_view_container, "field 'ratioFrameLayout'"), R.id.act_muti_media_video_rfl_board_view_container, "field 'ratioFrameLayout'"));
        target.flMenuContainer = ((FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.act_muti_media_video_fl_menu, "field 'flMenuContainer'"), R.id.act_muti_media_video_fl_menu, "field 'flMenuContainer'"));
        target.drawerLayout = ((DrawerLayout) finder.castView((View) finder.findRequiredView(source, R.id.act_muti_media_video_DrawerLayout, "field 'drawerLayout'"), R.id.act_muti_media_video_DrawerLayout, "field 'drawerLayout'"));
        target.flBordBg = ((FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_fl_bg, "field 'flBordBg'"), R.id.layout_fl_bg, "field 'flBordBg'"));
        target.flStatus = ((FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.act_muti_media_video_fl_status, "field 'flStatus'"), R.id.act_muti_media_video_fl_status, "field 'flStatus'"));
        target.attachButton = ((AttachButton) finder.castView((View) finder.findRequiredView(source, R.id.act_muti_media_video_AttachButton, "field 'attachButton'"), R.id.act_muti_media_video_AttachButton, "field 'attachButton'"));
        target.ivDownCount = ((ImageView) finder.castView((View) finder.findRequiredView(source, R.id.act_muti_media_video_iv_down_count_timer, "field 'ivDownCount'"), R.id.act_muti_media_video_iv_down_count_timer, "field 'ivDownCount'"));
        // The lookup label names both the field and onViewClicked, because this one view backs
        // both bindings.
        view = (View) finder.findRequiredView(source, R.id.act_muti_media_video_iv_exit, "field 'ivExit' and method 'onViewClicked'");
        target.ivExit = ((ImageView) finder.castView(view, R.id.act_muti_media_video_iv_exit, "field 'ivExit'"));
        // The exit button's clicks go to a listener built from this injector and the target; which
        // activity method runs is decided inside that listener class.
        view.setOnClickListener(new MultiMediaClassClickListener(this, target));
        target.tvTitle = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.act_muti_media_video_tv_title, "field 'tvTitle'"), R.id.act_muti_media_video_tv_title, "field 'tvTitle'"));
        view = (View) finder.findRequiredView(source, R.id.act_muti_media_video_iv_menu, "field 'ivMenu' and method 'onViewClicked'");
        target.ivMenu = ((ImageView) finder.castView(view, R.id.act_muti_media_video_iv_menu, "field 'ivMenu'"));
        // The menu button gets a different listener class, which also holds the injector and the
        // target.
        view.setOnClickListener(new MultiMediaClickListener(this, target));
    }

    /**
     * Nulls every field that inject assigned, the same twelve, so the activity no longer holds its
     * views; the click listeners stay on the views themselves.
     */
    @Override public void reset(T target) {
        target.mBoardContainer = null;
        target.ratioLinearLayout = null;
        target.ratioFrameLayout = null;
        target.flMenuContainer = null;
        target.drawerLayout = null;
        target.flBordBg = null;
        target.flStatus = null;
        target.attachButton = null;
        target.ivDownCount = null;
        target.ivExit = null;
        target.tvTitle = null;
        target.ivMenu = null;
    }
}
