/*
 * Connects a DynamicDetailActivity to its layout. inject looks up twenty-two views by id, stores
 * each in the target's matching field and puts a click listener on seven of them; reset later sets
 * all twenty-two fields back to null. The clickable views are looked up once and the result is
 * reused for both the field and the listener, while the rest are looked up and cast in one
 * expression. inject has to run on a source that already holds the detail layout, or the first
 * required lookup fails.
 */
package com.jaltelin.qmore.module.dynamic.activity;

import android.view.View;

import com.jaltelin.qmore.R;

import butterknife.ButterKnife;
import dynamic.detail.callbacks.DynamicDetailClickListener;
import dynamic.detail.callbacks.DynamicDetailClickListenerAlt;
import dynamic.detail.callbacks.DynamicDetailFifthClickListener;
import dynamic.detail.callbacks.DynamicDetailFirstClickListener;
import dynamic.detail.callbacks.DynamicDetailFourthClickListener;
import dynamic.detail.callbacks.DynamicDetailSecondClickListener;
import dynamic.detail.callbacks.DynamicDetailThirdClickListener;

/**
 * Binds the views of the note detail and hands the taps on the author, the translate button,
 * the gift, share, comment and like buttons and the menu to {@link DynamicDetailActivity#onViewClicked}.
 */
public class DynamicDetailActivity$$ViewInjector<T extends DynamicDetailActivity> implements ButterKnife.Injector<T> {

    /**
     * source is where the views are searched, and finder knows how to search it. The field name in
     * each description text is what the error for a missing or wrongly typed view reports.
     */
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails instead of returning null, so every field set below is non-null
        // once inject returns.
        View view = (View) finder.findRequiredView(source, R.id.dynamic_detail_iv_head, "field 'ivHead' and method 'onViewClicked'");
        target.ivHead = finder.castView(view, R.id.dynamic_detail_iv_head, "field 'ivHead'");
        // Each clickable view gets its own listener object holding this injector and the target,
        // so a tap reaches the activity bound here.
        view.setOnClickListener(new DynamicDetailFirstClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.dynamic_detail_iv_trans, "field 'ivTrans' and method 'onViewClicked'");
        target.ivTrans = finder.castView(view, R.id.dynamic_detail_iv_trans, "field 'ivTrans'");
        view.setOnClickListener(new DynamicDetailSecondClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.dynamic_detail_ll_gift, "field 'llGift' and method 'onViewClicked'");
        target.llGift = finder.castView(view, R.id.dynamic_detail_ll_gift, "field 'llGift'");
        view.setOnClickListener(new DynamicDetailThirdClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.dynamic_detail_ll_share, "field 'llShare' and method 'onViewClicked'");
        target.llShare = finder.castView(view, R.id.dynamic_detail_ll_share, "field 'llShare'");
        view.setOnClickListener(new DynamicDetailFourthClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.dynamic_detail_ll_comment, "field 'llComment' and method 'onViewClicked'");
        target.llComment = finder.castView(view, R.id.dynamic_detail_ll_comment, "field 'llComment'");
        view.setOnClickListener(new DynamicDetailFifthClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.dynamic_detail_ll_like, "field 'llLike' and method 'onViewClicked'");
        target.llLike = finder.castView(view, R.id.dynamic_detail_ll_like, "field 'llLike'");
        // The like button gets DynamicDetailClickListener and the more button
        // DynamicDetailClickListenerAlt, unlike the numbered classes used for the first five
        // views.
        view.setOnClickListener(new DynamicDetailClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.dynamic_detail_iv_more, "field 'ivMore' and method 'onViewClicked'");
        target.ivMore = finder.castView(view, R.id.dynamic_detail_iv_more, "field 'ivMore'");
        view.setOnClickListener(new DynamicDetailClickListenerAlt(this, target));
        // castView casts to the field's declared type, so a layout view of another type fails here
        // rather than at a later use.
        target.tvNick = finder.castView((View) finder.findRequiredView(source, R.id.dynamic_detail_tv_nick, "field 'tvNick'"), R.id.dynamic_detail_tv_nick, "field 'tvNick'");
        target.ivSex = finder.castView((View) finder.findRequiredView(source, R.id.dynamic_detail_iv_sex, "field 'ivSex'"), R.id.dynamic_detail_iv_sex, "field 'ivSex'");
        target.ivFlag = finder.castView((View) finder.findRequiredView(source, R.id.dynamic_detail_iv_flag, "field 'ivFlag'"), R.id.dynamic_detail_iv_flag, "field 'ivFlag'");
        target.tvTime = finder.castView((View) finder.findRequiredView(source, R.id.dynamic_detail_tv_time, "field 'tvTime'"), R.id.dynamic_detail_tv_time, "field 'tvTime'");
        target.tvType = finder.castView((View) finder.findRequiredView(source, R.id.dynamic_detail_tv_type, "field 'tvType'"), R.id.dynamic_detail_tv_type, "field 'tvType'");
        target.tvContent = finder.castView((View) finder.findRequiredView(source, R.id.dynamic_detail_tv_content, "field 'tvContent'"), R.id.dynamic_detail_tv_content, "field 'tvContent'");
        target.tvTransContent = finder.castView((View) finder.findRequiredView(source, R.id.dynamic_detail_tv_trans_content, "field 'tvTransContent'"), R.id.dynamic_detail_tv_trans_content, "field 'tvTransContent'");
        target.rvImgs = finder.castView((View) finder.findRequiredView(source, R.id.dynamic_detail_rv_imgs, "field 'rvImgs'"), R.id.dynamic_detail_rv_imgs, "field 'rvImgs'");
        target.tvGiftCount = finder.castView((View) finder.findRequiredView(source, R.id.dynamic_detail_tv_gift_count, "field 'tvGiftCount'"), R.id.dynamic_detail_tv_gift_count, "field 'tvGiftCount'");
        target.tvShareCount = finder.castView((View) finder.findRequiredView(source, R.id.dynamic_detail_tv_share_count, "field 'tvShareCount'"), R.id.dynamic_detail_tv_share_count, "field 'tvShareCount'");
        target.tvCommentCount = finder.castView((View) finder.findRequiredView(source, R.id.dynamic_detail_tv_comment_count, "field 'tvCommentCount'"), R.id.dynamic_detail_tv_comment_count, "field 'tvCommentCount'");
        target.ivLike = finder.castView((View) finder.findRequiredView(source, R.id.dynamic_detail_iv_like, "field 'ivLike'"), R.id.dynamic_detail_iv_like, "field 'ivLike'");
        target.tvLikeCount = finder.castView((View) finder.findRequiredView(source, R.id.dynamic_detail_tv_like_count, "field 'tvLikeCount'"), R.id.dynamic_detail_tv_like_count, "field 'tvLikeCount'");
        // tabLayout and rvList are the last views bound, and the activity's initData reads both,
        // so it depends on inject having run.
        target.tabLayout = finder.castView((View) finder.findRequiredView(source, R.id.dynamic_detail_tabs, "field 'tabLayout'"), R.id.dynamic_detail_tabs, "field 'tabLayout'");
        target.rvList = finder.castView((View) finder.findRequiredView(source, R.id.dynamic_detail_rv_list, "field 'rvList'"), R.id.dynamic_detail_rv_list, "field 'rvList'");
    }

    /**
     * Only the fields are cleared. The click listeners set in inject stay on the views, and the
     * views themselves are untouched.
     */
    @Override
    public void reset(T target) {
        target.ivHead = null;
        target.ivTrans = null;
        target.llGift = null;
        target.llShare = null;
        target.llComment = null;
        target.llLike = null;
        target.ivMore = null;
        target.tvNick = null;
        target.ivSex = null;
        target.ivFlag = null;
        target.tvTime = null;
        target.tvType = null;
        target.tvContent = null;
        target.tvTransContent = null;
        target.rvImgs = null;
        target.tvGiftCount = null;
        target.tvShareCount = null;
        target.tvCommentCount = null;
        target.ivLike = null;
        target.tvLikeCount = null;
        target.tabLayout = null;
        target.rvList = null;
    }
}
