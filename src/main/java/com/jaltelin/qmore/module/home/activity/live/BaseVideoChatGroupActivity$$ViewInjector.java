/*
 * Copies views from the activity's inflated layout into the public fields of
 * BaseVideoChatGroupActivity and attaches click listeners; reset later drops those field
 * references. inject runs in one fixed pass. Eight plain lookups fill the message list, overlay
 * frames, refresh layout and header text fields. Three image buttons then get both a field and a
 * listener, and five more views get only a listener. Each listener is built from this injector and
 * the target activity, and reset nulls all eleven fields but leaves the listeners set on the
 * views.
 */
package com.jaltelin.qmore.module.home.activity.live;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.live.listener.BaseVideoChatViewClickListener;
import app.live.listener.BaseVideoChatViewClickListenerB;
import app.live.listener.BaseVideoChatViewClickListenerC;
import app.live.listener.ChatGroupViewClickListener;
import app.live.listener.ChatGroupClickListener;
import app.live.listener.ChatGroupTapListener;
import app.live.listener.VideoChatGroupClickListener;
import app.live.listener.VideoChatGroupDebounceListener;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The type bound lets inject write the target's public fields directly, so any subclass of the
 * activity is bound by this same code.
 */
public class BaseVideoChatGroupActivity$$ViewInjector<T extends BaseVideoChatGroupActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when the id is absent from source, and castView throws when the
        // found view is not the declared type; the quoted text names the field in that error, so
        // every field below must exist in the layout.
        target.rvMsg = (RecyclerViewFixed) finder.castView(
                (View) finder.findRequiredView(source, R.id.chat_group_rv, "field 'rvMsg'"),
                R.id.chat_group_rv, "field 'rvMsg'"
        );
        target.flMsgComing = (FrameLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.video_live_fl_msg_coming, "field 'flMsgComing'"),
                R.id.video_live_fl_msg_coming, "field 'flMsgComing'"
        );
        target.flMsgAudienceEnter = (FrameLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.video_live_fl_AudienceEnter_msg, "field 'flMsgAudienceEnter'"),
                R.id.video_live_fl_AudienceEnter_msg, "field 'flMsgAudienceEnter'"
        );
        target.smartRefreshLayout = (SmartRefreshLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.chat_group_smartRefreshLayout, "field 'smartRefreshLayout'"),
                R.id.chat_group_smartRefreshLayout, "field 'smartRefreshLayout'"
        );

        target.tvTitle = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.chat_group_tv_title, "field 'tvTitle'"),
                R.id.chat_group_tv_title, "field 'tvTitle'"
        );
        target.tvPersonNum = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.chat_group_tv_personNum, "field 'tvPersonNum'"),
                R.id.chat_group_tv_personNum, "field 'tvPersonNum'"
        );
        target.tvTime = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.chat_group_tv_live_state_and_time, "field 'tvTime'"),
                R.id.chat_group_tv_live_state_and_time, "field 'tvTime'"
        );
        target.tvLanguage = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.chat_group_tv_language, "field 'tvLanguage'"),
                R.id.chat_group_tv_language, "field 'tvLanguage'"
        );
        // One local holds each of the next three views, so a single lookup serves both the field
        // cast and setOnClickListener.
        View view;
        view = (View) finder.findRequiredView(source, R.id.chat_group_iv_lianmai, "field 'ivLianMai' " +
                "and method 'onViewedClick'");
        target.ivLianMai = (ImageView) finder.castView(view,
                R.id.chat_group_iv_lianmai, "field 'ivLianMai'");
        // Each clickable view here gets a distinct listener class, all constructed from the same
        // injector and target.
        view.setOnClickListener(new BaseVideoChatViewClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.chat_group_iv_audio, "field 'ivAudio' " +
                "and method 'onViewedClick'");
        target.ivAudio = (ImageView) finder.castView(view,
                R.id.chat_group_iv_audio, "field 'ivAudio'");
        view.setOnClickListener(new BaseVideoChatViewClickListenerB(this, target));
        view = (View) finder.findRequiredView(source, R.id.chat_group_iv_huatong, "field 'ivHuaTong' " +
                "and method 'onViewedClick'");
        target.ivHuaTong = (ImageView) finder.castView(view,
                R.id.chat_group_iv_huatong, "field 'ivHuaTong'");
        view.setOnClickListener(new BaseVideoChatViewClickListenerC(this, target));
        ((View) finder.findRequiredView(source, R.id.chat_group_ll_back, "method 'onViewedClick'"))
                .setOnClickListener(new ChatGroupViewClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.chat_group_iv_share, "method 'onViewedClick'"))
                .setOnClickListener(new ChatGroupClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.chat_group_ll_more, "method 'onViewedClick'"))
                .setOnClickListener(new ChatGroupTapListener(this, target));
        ((View) finder.findRequiredView(source, R.id.chat_group_iv_lift, "method 'onViewedClick'"))
                .setOnClickListener(new VideoChatGroupClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.chat_group_iv_send_msg, "method " +
                "'onViewedClick'")).setOnClickListener(new VideoChatGroupDebounceListener(this,
                target));
    }

    /**
     * Clears only the eleven field references; views and their listeners stay as they are, and the
     * back, share, more, lift and send views had no field to clear.
     */
    @Override
    public void reset(T target) {
        target.rvMsg = null;
        target.flMsgComing = null;
        target.flMsgAudienceEnter = null;
        target.smartRefreshLayout = null;
        target.tvTitle = null;
        target.tvPersonNum = null;
        target.tvTime = null;
        target.tvLanguage = null;
        target.ivLianMai = null;
        target.ivAudio = null;
        target.ivHuaTong = null;
    }
}
