/*
 * Binds every view field of BaseVoiceLiveClassActivity to its view in the screen's layout, and
 * clears those fields again. inject looks up each id in the given source, casts the view to the
 * field's declared type, and assigns it to the target. reset sets the same fields back to null, so
 * the activity no longer holds its views after unbinding. The fields must be bound before any
 * activity code reads them, because the activity dereferences most of them without null checks.
 */
package com.jaltelin.qmore.module.home.activity.live;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.pelvelin.base_lib.ui.widget.CircleTextView;
import com.pelvelin.base_lib.ui.widget.recyclerview.FadingEdgeRecyclerView;
import com.pelvelin.base_lib.ui.widget.title.CommonTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class BaseVoiceLiveClassActivity$$ViewInjector<T extends BaseVoiceLiveClassActivity> implements ButterKnife.Injector<T> {
    /**
     * For each field: findRequiredView fails when the id is absent from the source, and castView
     * fails when the view's class differs from the field type. The quoted field name goes into
     * that failure message. Adding a field to the activity means adding a pair here and a null
     * assignment in reset.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The title bar and root frame come first; the two FrameLayouts after them are the hosts
        // for the gift and member-entry popups.
        view = (View) finder.findRequiredView(source, R.id.activity_base_voice_class_titleBar, "field 'customerTitle'");
        target.customerTitle = (CommonTitle) finder.castView(view, R.id.activity_base_voice_class_titleBar, "field 'customerTitle'");
        view = (View) finder.findRequiredView(source, R.id.activity_base_voice_class_fl_rooView, "field 'flRootView'");
        target.flRootView = (FrameLayout) finder.castView(view, R.id.activity_base_voice_class_fl_rooView, "field 'flRootView'");
        view = (View) finder.findRequiredView(source, R.id.voice_live_fl_msg_coming, "field 'flMsgComing'");
        target.flMsgComing = (FrameLayout) finder.castView(view, R.id.voice_live_fl_msg_coming, "field 'flMsgComing'");
        view = (View) finder.findRequiredView(source, R.id.voice_live_fl_AudienceEnter_msg, "field 'flMsgAudienceEnter'");
        target.flMsgAudienceEnter = (FrameLayout) finder.castView(view, R.id.voice_live_fl_AudienceEnter_msg, "field 'flMsgAudienceEnter'");

        // Header views: the online count, online state, language, and the anchor's avatar, flag,
        // state and nick name.
        view = (View) finder.findRequiredView(source, R.id.voice_live_tv_online_num, "field 'tvOnLineNum'");
        target.tvOnLineNum = (TextView) finder.castView(view, R.id.voice_live_tv_online_num, "field 'tvOnLineNum'");
        view = (View) finder.findRequiredView(source, R.id.voice_live_tv_online_state, "field 'tvOnLineState'");
        target.tvOnLineState = (TextView) finder.castView(view, R.id.voice_live_tv_online_state, "field 'tvOnLineState'");
        view = (View) finder.findRequiredView(source, R.id.voice_live_tv_language, "field 'tvLanguage'");
        target.tvLanguage = (TextView) finder.castView(view, R.id.voice_live_tv_language, "field 'tvLanguage'");
        view = (View) finder.findRequiredView(source, R.id.voice_live_iv_anchor_head, "field 'ivAnchorHead'");
        target.ivAnchorHead = (CircleImageView) finder.castView(view, R.id.voice_live_iv_anchor_head, "field 'ivAnchorHead'");
        view = (View) finder.findRequiredView(source, R.id.voice_live_iv_anchor_nationalFlag, "field 'ivAnchorNationalFlag'");
        target.ivAnchorNationalFlag = (CircleImageView) finder.castView(view, R.id.voice_live_iv_anchor_nationalFlag, "field 'ivAnchorNationalFlag'");
        view = (View) finder.findRequiredView(source, R.id.voice_live_tv_anchor_state, "field 'tvAnchorState'");
        target.tvAnchorState = (TextView) finder.castView(view, R.id.voice_live_tv_anchor_state, "field 'tvAnchorState'");
        view = (View) finder.findRequiredView(source, R.id.voice_live_tv_anchor_nickName, "field 'tvAnchorName'");
        target.tvAnchorName = (TextView) finder.castView(view, R.id.voice_live_tv_anchor_nickName, "field 'tvAnchorName'");
        // The anchor's video surface, which both role helpers in the activity are given.
        view = (View) finder.findRequiredView(source, R.id.voice_live_iv_anchor_TxVideoView, "field 'anchorTxCloudVideoView'");
        target.anchorTxCloudVideoView = (TXCloudVideoView) finder.castView(view, R.id.voice_live_iv_anchor_TxVideoView, "field 'anchorTxCloudVideoView'");
        view = (View) finder.findRequiredView(source, R.id.voice_class_rv_msg, "field 'rvMsg'");
        target.rvMsg = (FadingEdgeRecyclerView) finder.castView(view, R.id.voice_class_rv_msg, "field 'rvMsg'");
        view = (View) finder.findRequiredView(source, R.id.voice_class_SmartRefreshLayout, "field 'smartRefreshLayout'");
        target.smartRefreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.voice_class_SmartRefreshLayout, "field 'smartRefreshLayout'");
        view = (View) finder.findRequiredView(source, R.id.voice_class_iv_audio, "field 'ivAudio'");
        target.ivAudio = (ImageView) finder.castView(view, R.id.voice_class_iv_audio, "field 'ivAudio'");
        view = (View) finder.findRequiredView(source, R.id.voice_class_iv_huatong, "field 'ivHuaTong'");
        target.ivHuaTong = (ImageView) finder.castView(view, R.id.voice_class_iv_huatong, "field 'ivHuaTong'");
        view = (View) finder.findRequiredView(source, R.id.voice_class_iv_lianmai, "field 'ivLianMai'");
        // This id holds a CircleTextView even though the field name starts with iv. The activity
        // uses this one view as the anchor's start/live button or as the audience's connect
        // button.
        target.ivLianMai = (CircleTextView) finder.castView(view, R.id.voice_class_iv_lianmai, "field 'ivLianMai'");
        view = (View) finder.findRequiredView(source, R.id.voice_class_iv_lift, "field 'ivSendGift'");
        target.ivSendGift = (ImageView) finder.castView(view, R.id.voice_class_iv_lift, "field 'ivSendGift'");
        view = (View) finder.findRequiredView(source, R.id.voice_class_iv_send_msg, "field 'ivSendMsg'");
        target.ivSendMsg = (ImageView) finder.castView(view, R.id.voice_class_iv_send_msg, "field 'ivSendMsg'");
        view = (View) finder.findRequiredView(source, R.id.voice_live_iv_down_count_timer, "field 'ivDownCount'");
        target.ivDownCount = (ImageView) finder.castView(view, R.id.voice_live_iv_down_count_timer, "field 'ivDownCount'");
        view = (View) finder.findRequiredView(source, R.id.voice_live_iv_shopping_cart, "field 'ivShoppingCard'");
        target.ivShoppingCard = (ImageView) finder.castView(view, R.id.voice_live_iv_shopping_cart, "field 'ivShoppingCard'");
    }

    /**
     * Must clear exactly the fields that inject sets, so that no view reference outlives the
     * unbinding.
     */
    @Override public void reset(T target) {
        target.customerTitle = null;
        target.flRootView = null;
        target.flMsgComing = null;
        target.flMsgAudienceEnter = null;

        target.tvOnLineNum = null;
        target.tvOnLineState = null;
        target.tvLanguage = null;
        target.ivAnchorHead = null;
        target.ivAnchorNationalFlag = null;
        target.tvAnchorState = null;
        target.tvAnchorName = null;
        target.anchorTxCloudVideoView = null;
        target.rvMsg = null;
        target.smartRefreshLayout = null;
        target.ivAudio = null;
        target.ivHuaTong = null;
        target.ivLianMai = null;
        target.ivSendGift = null;
        target.ivSendMsg = null;
        target.ivDownCount = null;
        target.ivShoppingCard = null;
    }


}
