/*
 * Binds the activity's view fields and click handlers to views in its inflated layout, and clears
 * those fields again. inject looks up each id through the ButterKnife finder and casts the view to
 * the field's type. For clickable ids it attaches a listener object built from this injector and
 * the target. reset only nulls the fields. inject must run after the layout exists, because every
 * lookup is required.
 */
package com.jaltelin.qmore.module.home.activity.live;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.live.listener.VoiceGroupChatClickB;
import app.live.listener.VoiceGroupChatClickD;
import app.live.listener.VoiceGroupChatClickA;
import app.live.listener.VoiceGroupChatClickC;
import app.live.listener.VoiceGroupChatClickA;
import app.live.listener.VoiceGroupChatViewClickListenerAlt;
import app.live.listener.VoiceGroupChatClickB;
import app.live.listener.VoiceGroupChatViewClickListener;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The class is generic over T, so the same binder serves VoiceGroupChatActivity and any subclass
 * of it. It writes the target's public fields directly.
 */
public class VoiceGroupChatActivity$$ViewInjector<T extends VoiceGroupChatActivity> implements ButterKnife.Injector<T> {
    /**
     * findRequiredView fails for a missing id, and the quoted description names the field or
     * method in that failure. castView does the same for a view of the wrong type. The local view
     * is reused for every lookup, so each listener is attached before the next lookup overwrites
     * it.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Three image buttons are both stored in fields and given click listeners, so the activity
        // can change their icons after a tap.
        view = (View) finder.findRequiredView(source, R.id.chat_group_iv_lianmai, "field 'ivLianMai' and method 'onViewClicked'");
        target.ivLianMai = (ImageView) finder.castView(view, R.id.chat_group_iv_lianmai, "field 'ivLianMai'");
        view.setOnClickListener(new VoiceGroupChatClickA(this, target));
        view = (View) finder.findRequiredView(source, R.id.chat_group_iv_audio, "field 'ivAudio' and method 'onViewClicked'");
        target.ivAudio = (ImageView) finder.castView(view, R.id.chat_group_iv_audio, "field 'ivAudio'");
        view.setOnClickListener(new VoiceGroupChatClickB(this, target));
        view = (View) finder.findRequiredView(source, R.id.chat_group_iv_huatong, "field 'ivHuaTong' and method 'onViewClicked'");
        target.ivHuaTong = (ImageView) finder.castView(view, R.id.chat_group_iv_huatong, "field 'ivHuaTong'");
        view.setOnClickListener(new VoiceGroupChatClickC(this, target));
        // From here through the two frame layouts, the views are only stored. They show text, hold
        // the message list or host the enter and gift banners, and get no click listener here.
        view = (View) finder.findRequiredView(source, R.id.chat_group_tv_personNum, "field 'tvPersonNum'");
        target.tvPersonNum = (TextView) finder.castView(view, R.id.chat_group_tv_personNum, "field 'tvPersonNum'");
        view = (View) finder.findRequiredView(source, R.id.chat_group_tv_live_state_and_time, "field 'tvTime'");
        target.tvTime = (TextView) finder.castView(view, R.id.chat_group_tv_live_state_and_time, "field 'tvTime'");
        view = (View) finder.findRequiredView(source, R.id.chat_group_tv_language, "field 'tvLanguage'");
        target.tvLanguage = (TextView) finder.castView(view, R.id.chat_group_tv_language, "field 'tvLanguage'");
        view = (View) finder.findRequiredView(source, R.id.chat_group_tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.chat_group_tv_title, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.chat_group_smartRefreshLayout, "field 'smartRefreshLayout'");
        target.smartRefreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.chat_group_smartRefreshLayout, "field 'smartRefreshLayout'");
        view = (View) finder.findRequiredView(source, R.id.chat_group_rv, "field 'rvMsg'");
        target.rvMsg = (RecyclerViewFixed) finder.castView(view, R.id.chat_group_rv, "field 'rvMsg'");
        view = (View) finder.findRequiredView(source, R.id.video_live_fl_AudienceEnter_msg, "field 'flMsgAudienceEnter'");
        target.flMsgAudienceEnter = (FrameLayout) finder.castView(view, R.id.video_live_fl_AudienceEnter_msg, "field 'flMsgAudienceEnter'");
        view = (View) finder.findRequiredView(source, R.id.video_live_fl_msg_coming, "field 'flMsgComing'");
        target.flMsgComing = (FrameLayout) finder.castView(view, R.id.video_live_fl_msg_coming, "field 'flMsgComing'");
        // The remaining five views are looked up only to attach listeners. No field keeps them, so
        // reset has nothing to clear for them.
        view = (View) finder.findRequiredView(source, R.id.chat_group_ll_back, "method 'onViewClicked'");
        view.setOnClickListener(new VoiceGroupChatClickD(this, target));
        view = (View) finder.findRequiredView(source, R.id.chat_group_iv_share, "method 'onViewClicked'");
        view.setOnClickListener(new VoiceGroupChatViewClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.chat_group_ll_more, "method 'onViewClicked'");
        view.setOnClickListener(new VoiceGroupChatViewClickListenerAlt(this, target));
        view = (View) finder.findRequiredView(source, R.id.chat_group_iv_lift, "method 'onViewClicked'");
        view.setOnClickListener(new VoiceGroupChatClickA(this, target));
        view = (View) finder.findRequiredView(source, R.id.chat_group_iv_send_msg, "method 'onViewClicked'");
        view.setOnClickListener(new VoiceGroupChatClickB(this, target));
    }

    /**
     * Nulls the eleven bound fields so the target no longer holds those views. The listeners set
     * in inject are not touched here and stay on the views.
     */
    @Override public void reset(T target) {
        target.ivLianMai = null;
        target.ivAudio = null;
        target.ivHuaTong = null;
        target.tvPersonNum = null;
        target.tvTime = null;
        target.tvLanguage = null;
        target.tvTitle = null;
        target.smartRefreshLayout = null;
        target.rvMsg = null;
        target.flMsgAudienceEnter = null;
        target.flMsgComing = null;
    }
}
