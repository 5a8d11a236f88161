/*
 * Binds the views of a SimplifiedMeFragment layout into the fragment's public fields and attaches
 * click listeners to them. It uses ButterKnife's Finder to look up each view by id and cast it to
 * the field's type. inject stores nine views on the target. It also gives four views a listener
 * object built from this injector and the target. reset sets the same nine fields back to null.
 * The fragment's own methods read these fields, so they hold views only between inject and reset.
 */
package com.jaltelin.qmore.module.mian.fragment.simplify;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.mine.simplify.MeViewClickListenerOne;
import app.mine.simplify.MeViewClickListenerTwo;
import app.mine.simplify.MeViewClickListenerThree;
import app.mine.simplify.MeViewClickListenerFour;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

/**
 * 个人界面简洁版
 */
public class SimplifiedMeFragment$$ViewInjector<T extends SimplifiedMeFragment> implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the description string in its message when the id is absent,
        // so a layout without this view cannot be injected. The same view is both stored and given
        // a listener.
        view = (View) finder.findRequiredView(source, R.id.fragment_personal_fix_iv_head, "field 'ivHead' and method 'onViewClicked'");
        target.ivHead = (CircleImageView) finder.castView(view, R.id.fragment_personal_fix_iv_head, "field 'ivHead'");
        // The listener is given the injector and the target fragment, so whatever it runs can
        // reach the fragment's fields.
        view.setOnClickListener(new MeViewClickListenerOne(this,target));  // 查看个人基本信息

        // Views without a click action are found and cast in one expression. castView fails if the
        // found view is not the declared type.
        target.ivMember = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.fragment_personal_fix_iv_member, "field 'ivMember'"), R.id.fragment_personal_fix_iv_member, "field 'ivMember'");

        view = (View) finder.findRequiredView(source, R.id.fragment_personal_fix_tv_complete_version, "field 'tvCompleteVersiont' and method 'onViewClicked'");
        target.tvCompleteVersiont = (TextView) finder.castView(view, R.id.fragment_personal_fix_tv_complete_version, "field 'tvCompleteVersiont'");
        view.setOnClickListener(new MeViewClickListenerTwo(this,target)); //完整版


        // This is the switch-identity text. The fragment's initView decides later whether it is
        // visible.
        view = (View) finder.findRequiredView(source, R.id.fragment_personal_fix_tv_Switch_mechanism_account, "field 'tvMechanismAccount' and method 'onViewClicked'");
        target.tvMechanismAccount = (TextView) finder.castView(view, R.id.fragment_personal_fix_tv_Switch_mechanism_account, "field 'tvMechanismAccount'");
        view.setOnClickListener(new MeViewClickListenerThree(this,target)); // 切换身份

        target.tvNickName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.fragment_personal_fix_tv_nickName, "field 'tvNickName'"), R.id.fragment_personal_fix_tv_nickName, "field 'tvNickName'");

        target.tvCity = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.fragment_personal_fix_tv_city, "field 'tvCity'"), R.id.fragment_personal_fix_tv_city, "field 'tvCity'");

        target.rvManagerCenter = (RecyclerViewFixed) finder.castView((View) finder.findRequiredView(source, R.id.fragment_personal_fix_rv_manager_center, "field 'rvManagerCenter'"), R.id.fragment_personal_fix_rv_manager_center, "field 'rvManagerCenter'");

        // This id and flStatus come from a different id prefix than the others, but they are found
        // in the same layout.
        target.rvMyTreasureChest = (RecyclerViewFixed) finder.castView((View) finder.findRequiredView(source, R.id.fragment_simplified_me_rv_My_treasure_chest, "field 'rvMyTreasureChest'"), R.id.fragment_simplified_me_rv_My_treasure_chest, "field 'rvMyTreasureChest'");


        target.flStatus = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.fragment_simplified_me_fl_status, "field 'flStatus'"), R.id.fragment_simplified_me_fl_status, "field 'flStatus'");

        // The update-info row only gets a listener. No field holds it, so reset has nothing to
        // clear for it.
        view = (View) finder.findRequiredView(source, R.id.fragment_personal_fix_rl_update_info, "method 'onViewClicked'");
        view.setOnClickListener(new MeViewClickListenerFour(this,target));// 编辑基本信息

    }

    @Override
    public void reset(T target) {
        // reset clears every field inject assigned. After this, code that reads them without a
        // null check, such as initView, would throw.
        target.ivHead = null;
        target.ivMember = null;
        target.tvCompleteVersiont = null;
        target.tvMechanismAccount = null;
        target.tvNickName = null;
        target.tvCity = null;
        target.rvManagerCenter = null;
        target.rvMyTreasureChest = null;
        target.flStatus = null;

    }
}
