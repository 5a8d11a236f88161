/*
 * Binds BaseVideoLiveActivity's view fields to the views of the inflated layout, attaches click
 * listeners to six of them, and clears the fields again on reset. inject looks up each id through
 * the ButterKnife finder, casts the view and stores it directly in the target's public field. The
 * finder raises an error with the quoted field description when a required view is missing or has
 * another type. reset undoes only the field assignments; the listeners set on the views stay where
 * they are.
 */
package com.jaltelin.qmore.module.home.activity.live;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.live.listener.BaseVideoLiveClickListener;
import app.live.listener.LiveActivityClickListener;
import app.live.listener.LiveRoomClickListener;
import app.live.listener.VideoLiveClickListener;
import app.live.listener.VideoLiveViewClickListener;
import app.live.listener.VideoLiveViewClickListenerSecond;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.pelvelin.base_lib.ui.widget.CircleTextView;
import com.pelvelin.base_lib.ui.widget.recyclerview.FadingEdgeRecyclerView;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CommonTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * The injector is typed on any subclass of BaseVideoLiveActivity, so every live screen shares
 * these bindings. It writes the fields directly, so they must stay visible to this package.
 */
public class BaseVideoLiveActivity$$ViewInjector<T extends BaseVideoLiveActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T t, Object source) {
        // Each lookup passes the caller's source object to the finder, so the same code serves
        // whatever root the caller hands in. The quoted text is only used in the error raised when
        // the id is absent or the cast fails.
        t.flLoadingview = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.video_live_fl_loading_container, "field 'flLoadingview'"), R.id.video_live_fl_loading_container, "field 'flLoadingview'");
        t.mAnchorViewView = (TXCloudVideoView) finder.castView((View) finder.findRequiredView(source, R.id.video_live_fl_anchor_videoView, "field 'mAnchorViewView'"), R.id.video_live_fl_anchor_videoView, "field 'mAnchorViewView'");
        t.flMsgComing = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.video_live_fl_msg_coming, "field 'flMsgComing'"), R.id.video_live_fl_msg_coming, "field 'flMsgComing'");
        t.flMsgAudienceEnter = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.video_live_fl_AudienceEnter_msg, "field 'flMsgAudienceEnter'"), R.id.video_live_fl_AudienceEnter_msg, "field 'flMsgAudienceEnter'");
        t.llAnchorInfo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.video_live_ll_anchor_info, "field 'llAnchorInfo'"), R.id.video_live_ll_anchor_info, "field 'llAnchorInfo'");
        t.customerTitle = (CommonTitle) finder.castView((View) finder.findRequiredView(source, R.id.video_live_title, "field 'customerTitle'"), R.id.video_live_title, "field 'customerTitle'");
        t.mAnchorHead = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.video_live_iv_anchor_head, "field 'mAnchorHead'"), R.id.video_live_iv_anchor_head, "field 'mAnchorHead'");
        t.mAnchorNick = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.video_live_tv_anchor_nick, "field 'mAnchorNick'"), R.id.video_live_tv_anchor_nick, "field 'mAnchorNick'");
        t.mAnchorList = (RecyclerViewFixed) finder.castView((View) finder.findRequiredView(source, R.id.video_live_rv_anchor_list, "field 'mAnchorList'"), R.id.video_live_rv_anchor_list, "field 'mAnchorList'");
        t.mTvOnlineNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.video_live_tv_online_num, "field 'mTvOnlineNum'"), R.id.video_live_tv_online_num, "field 'mTvOnlineNum'");
        t.mTvOnlineState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.video_live_tv_online_state, "field 'mTvOnlineState'"), R.id.video_live_tv_online_state, "field 'mTvOnlineState'");
        // For a clickable view, the found view is kept in the reused local so that one instance
        // gets both the field and the listener. The description also names onViewClicked, so a
        // missing view reports both bindings at once.
        View view = (View) finder.findRequiredView(source, R.id.video_live_iv_shopping_cart, "field 'mIvShoppingCard' and method 'onViewClicked'");
        t.mIvShoppingCard = (ImageView) finder.castView(view, R.id.video_live_iv_shopping_cart, "field 'mIvShoppingCard'");
        // Each of the six clickable ids gets its own listener class, built from this injector and
        // the target activity. The cast on the line above must succeed before the listener is
        // attached.
        view.setOnClickListener(new VideoLiveViewClickListener(this, t));
        t.msgList = (FadingEdgeRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.video_live_rv_msgs, "field 'msgList'"), R.id.video_live_rv_msgs, "field 'msgList'");
        t.smartRefreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.video_live_rv_SmartRefreshLayout, "field 'smartRefreshLayout'"), R.id.video_live_rv_SmartRefreshLayout, "field 'smartRefreshLayout'");
        view = (View) finder.findRequiredView(source, R.id.video_live_iv_audio, "field 'ivAudio' and method 'onViewClicked'");
        t.ivAudio = (ImageView) finder.castView(view, R.id.video_live_iv_audio, "field 'ivAudio'");
        view.setOnClickListener(new VideoLiveViewClickListenerSecond(this, t));
        view = (View) finder.findRequiredView(source, R.id.video_live_iv_huatong, "field 'ivHuatong' and method 'onViewClicked'");
        t.ivHuatong = (ImageView) finder.castView(view, R.id.video_live_iv_huatong, "field 'ivHuatong'");
        view.setOnClickListener(new VideoLiveClickListener(this, t));
        view = (View) finder.findRequiredView(source, R.id.video_live_iv_paizhao, "field 'ivPaiZhao' and method 'onViewClicked'");
        t.ivPaiZhao = (ImageView) finder.castView(view, R.id.video_live_iv_paizhao, "field 'ivPaiZhao'");
        view.setOnClickListener(new BaseVideoLiveClickListener(this, t));
        // Views that only need a field, such as these text buttons, are bound without any
        // listener.
        t.ivLianXian = (CircleTextView) finder.castView((View) finder.findRequiredView(source, R.id.video_live_iv_lianxian, "field 'ivLianXian'"), R.id.video_live_iv_lianxian, "field 'ivLianXian'");
        t.ivShangjiangtai = (CircleTextView) finder.castView((View) finder.findRequiredView(source, R.id.video_live_iv_sjt, "field 'ivShangjiangtai'"), R.id.video_live_iv_sjt, "field 'ivShangjiangtai'");
        view = (View) finder.findRequiredView(source, R.id.video_live_iv_send_gift, "field 'ivSendGift' and method 'onViewClicked'");
        t.ivSendGift = (ImageView) finder.castView(view, R.id.video_live_iv_send_gift, "field 'ivSendGift'");
        view.setOnClickListener(new LiveRoomClickListener(this, t));
        t.ivWaitingLinkMac = (CircleTextView) finder.castView((View) finder.findRequiredView(source, R.id.video_live_iv_waiting_link_mac, "field 'ivWaitingLinkMac'"), R.id.video_live_iv_waiting_link_mac, "field 'ivWaitingLinkMac'");
        t.rlWaitingLinkMac = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.video_live_rl_waiting_link_mac, "field 'rlWaitingLinkMac'"), R.id.video_live_rl_waiting_link_mac, "field 'rlWaitingLinkMac'");
        t.unreadCountTextView = (UnreadCountTextView) finder.castView((View) finder.findRequiredView(source, R.id.video_live_tv_unread, "field 'unreadCountTextView'"), R.id.video_live_tv_unread, "field 'unreadCountTextView'");
        view = (View) finder.findRequiredView(source, R.id.video_live_iv_send_msg, "field 'ivSendMsg' and method 'onViewClicked'");
        t.ivSendMsg = (ImageView) finder.castView(view, R.id.video_live_iv_send_msg, "field 'ivSendMsg'");
        view.setOnClickListener(new LiveActivityClickListener(this, t));
        t.ivDownCount = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.video_live_iv_down_count_timer, "field 'ivDownCount'"), R.id.video_live_iv_down_count_timer, "field 'ivDownCount'");
    }

    /**
     * Sets to null each of the 25 fields that inject assigned, so the activity no longer holds its
     * views. Any code that reads one of these fields afterwards, for example a late network
     * callback, gets null.
     */
    @Override
    public void reset(T t) {
        t.flLoadingview = null;
        t.mAnchorViewView = null;
        t.flMsgComing = null;
        t.flMsgAudienceEnter = null;
        t.llAnchorInfo = null;
        t.customerTitle = null;
        t.mAnchorHead = null;
        t.mAnchorNick = null;
        t.mAnchorList = null;
        t.mTvOnlineNum = null;
        t.mTvOnlineState = null;
        t.mIvShoppingCard = null;
        t.msgList = null;
        t.smartRefreshLayout = null;
        t.ivAudio = null;
        t.ivHuatong = null;
        t.ivPaiZhao = null;
        t.ivLianXian = null;
        t.ivShangjiangtai = null;
        t.ivSendGift = null;
        t.ivWaitingLinkMac = null;
        t.rlWaitingLinkMac = null;
        t.unreadCountTextView = null;
        t.ivSendMsg = null;
        t.ivDownCount = null;
    }
}
