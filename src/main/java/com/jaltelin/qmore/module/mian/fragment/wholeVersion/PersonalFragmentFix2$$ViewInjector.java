/*
 * Wires the personal-centre fragment's layout views to its fields and click handlers. inject looks
 * up each required view by id, casts it to the field's type, and attaches a listener built from
 * this injector and the target to the six clickable views. reset sets to null the same fields that
 * inject filled. The target's view fields are only usable after inject has run, and they read as
 * null again after reset.
 */
package com.jaltelin.qmore.module.mian.fragment.wholeVersion;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.fragment.listeners.PersonalClickListenerFour;
import app.fragment.listeners.PersonalClickListenerOne;
import app.fragment.listeners.PersonalClickListenerSix;
import app.fragment.listeners.PersonalClickListenerThree;
import app.fragment.listeners.PersonalClickListenerTwo;
import app.fragment.listeners.PersonalClickListenerFive;

import com.jaltelin.qmore.R;

public class PersonalFragmentFix2$$ViewInjector<T extends PersonalFragmentFix2> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails on a missing id and puts the description string in its error, so a
   * layout without one of these ids fails here rather than leaving a null field. The local `view`
   * is reassigned before each click target, so every listener goes onto the view that was just
   * found.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The head image is both a field and a click target, so its description names the field and
    // the onViewClicked method.
    view = finder.findRequiredView(source, R.id.fragment_personal_fix_iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = finder.castView(view, R.id.fragment_personal_fix_iv_head, "field 'ivHead'");
    view.setOnClickListener(
      new PersonalClickListenerOne(
        this,target));
    view = finder.findRequiredView(source, R.id.fragment_personal_fix_tv_simplified_version, "field 'tvSunplifiedVersion' and method 'onViewClicked'");
    // The simplified-version view gets a listener but is kept only in a local and never assigned
    // to a field on the target, so reset has nothing to clear for it.
    TextView simplifiedVersionView = finder.castView(view, R.id.fragment_personal_fix_tv_simplified_version, "field 'tvSunplifiedVersion'");
    view.setOnClickListener(
      new PersonalClickListenerTwo(
        this, target));
    // viewLine is a plain View field, so it is assigned straight from findRequiredView with no
    // cast.
    target.viewLine = finder.findRequiredView(source, R.id.fragment_personal_fix_view_line, "field 'viewLine'");
    target.rlTitleBar = finder.castView(finder.findRequiredView(source, R.id.fragment_personal_fix_rl_titleBar, "field 'rlTitleBar'"), R.id.fragment_personal_fix_rl_titleBar, "field 'rlTitleBar'");
    target.nestedScrollView = finder.castView(finder.findRequiredView(source, R.id.fragment_personal_fix_scrollView, "field 'nestedScrollView'"), R.id.fragment_personal_fix_scrollView, "field 'nestedScrollView'");
    view = finder.findRequiredView(source, R.id.fragment_personal_fix_tv_Switch_mechanism_account, "field 'tvSwitch_mechanism_account' and method 'onViewClicked'");
    target.tvSwitch_mechanism_account = finder.castView(view, R.id.fragment_personal_fix_tv_Switch_mechanism_account, "field 'tvSwitch_mechanism_account'");
    view.setOnClickListener(
      new PersonalClickListenerThree(
        this,target));
    target.ivMember = finder.castView(finder.findRequiredView(source, R.id.fragment_personal_fix_iv_member, "field 'ivMember'"), R.id.fragment_personal_fix_iv_member, "field 'ivMember'");
    target.tvNickName = finder.castView(finder.findRequiredView(source, R.id.fragment_personal_fix_tv_nickName, "field 'tvNickName'"), R.id.fragment_personal_fix_tv_nickName, "field 'tvNickName'");
    target.tvCity = finder.castView(finder.findRequiredView(source, R.id.fragment_personal_fix_tv_city, "field 'tvCity'"), R.id.fragment_personal_fix_tv_city, "field 'tvCity'");
    target.rvManagerCenter = finder.castView(finder.findRequiredView(source, R.id.fragment_personal_fix_rv_manager_center, "field 'rvManagerCenter'"), R.id.fragment_personal_fix_rv_manager_center, "field 'rvManagerCenter'");
    view = finder.findRequiredView(source, R.id.fragment_personal_fix_dragFloatActionBtn_sign, "field 'dragFloatActionButton' and method 'onViewClicked'");
    target.dragFloatActionButton = finder.castView(view, R.id.fragment_personal_fix_dragFloatActionBtn_sign, "field 'dragFloatActionButton'");
    view.setOnClickListener(
      new PersonalClickListenerFour(
        this,target));
    target.xBanner = finder.castView(finder.findRequiredView(source, R.id.fragment_personal_fix_XBanner, "field 'xBanner'"), R.id.fragment_personal_fix_XBanner, "field 'xBanner'");
    target.flStatus = finder.castView(finder.findRequiredView(source, R.id.fragment_personal_fl_status, "field 'flStatus'"), R.id.fragment_personal_fl_status, "field 'flStatus'");
    target.rvMyTreasureChest = finder.castView(finder.findRequiredView(source, R.id.fragment_personal_fix_rv_My_treasure_chest, "field 'rvMyTreasureChest'"), R.id.fragment_personal_fix_rv_My_treasure_chest, "field 'rvMyTreasureChest'");
    target.rvAssetCenter = finder.castView(finder.findRequiredView(source, R.id.fragment_personal_fix_rv_Asset_Center, "field 'rvAssetCenter'"), R.id.fragment_personal_fix_rv_Asset_Center, "field 'rvAssetCenter'");
    target.rvSettingCenter = finder.castView(finder.findRequiredView(source, R.id.fragment_personal_fix_rv_Setting_center, "field 'rvSettingCenter'"), R.id.fragment_personal_fix_rv_Setting_center, "field 'rvSettingCenter'");
    target.rvother = finder.castView(finder.findRequiredView(source, R.id.fragment_personal_fix_rv_other, "field 'rvother'"), R.id.fragment_personal_fix_rv_other, "field 'rvother'");
    // The update-info and earn-money views only take clicks. No field is set for them, and reset
    // leaves them alone.
    view = finder.findRequiredView(source, R.id.fragment_personal_fix_rl_update_info, "method 'onViewClicked'");
    view.setOnClickListener(
      new PersonalClickListenerFive(
        this,target));
    view = finder.findRequiredView(source, R.id.fragment_personal_fix_iv_earn_money, "method 'onViewClicked'");
    view.setOnClickListener(
      new PersonalClickListenerSix(
        this,target));
  }

  /**
   * Clears exactly the sixteen fields inject assigned. The click listeners stay attached to the
   * views themselves.
   */
  @Override public void reset(T target) {
    target.ivHead = null;
    target.viewLine = null;
    target.rlTitleBar = null;
    target.nestedScrollView = null;
    target.tvSwitch_mechanism_account = null;
    target.ivMember = null;
    target.tvNickName = null;
    target.tvCity = null;
    target.rvManagerCenter = null;
    target.dragFloatActionButton = null;
    target.xBanner = null;
    target.flStatus = null;
    target.rvMyTreasureChest = null;
    target.rvAssetCenter = null;
    target.rvSettingCenter = null;
    target.rvother = null;
  }
}
