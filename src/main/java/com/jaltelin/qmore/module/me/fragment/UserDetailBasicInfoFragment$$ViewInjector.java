/*
 * Binds eight views of the user-detail basic-info layout onto a UserDetailBasicInfoFragment: one
 * RecyclerViewFixed and seven TextViews. inject finds each by id and casts it to its field's type,
 * and reset sets all of them back to null so the fragment stops holding them.
 */
package com.jaltelin.qmore.module.me.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

public class UserDetailBasicInfoFragment$$ViewInjector<T extends UserDetailBasicInfoFragment>
    implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each pair looks the view up and then casts it. A missing id or a view of the wrong type
    // fails with the quoted field name in the message.
    view = finder.findRequiredView(source, R.id.RecyclerViewFixed, "field 'recyclerViewFixed'");
    target.recyclerViewFixed = finder.castView(view, R.id.RecyclerViewFixed, "field 'recyclerViewFixed'");
    view = finder.findRequiredView(source, R.id.userdetai_basic_tv_guoji, "field 'tvCountry'");
    target.tvCountry = finder.castView(view, R.id.userdetai_basic_tv_guoji, "field 'tvCountry'");
    view = finder.findRequiredView(source, R.id.userdetai_basic_tv_gux, "field 'tvhometown'");
    target.tvhometown = finder.castView(view, R.id.userdetai_basic_tv_gux, "field 'tvhometown'");
    view = finder.findRequiredView(source, R.id.userdetai_basic_tv_languages, "field 'tvLanguages'");
    target.tvLanguages = finder.castView(view, R.id.userdetai_basic_tv_languages, "field 'tvLanguages'");
    view = finder.findRequiredView(source, R.id.userdetai_basic_tv_pianhao, "field 'tvPreference'");
    target.tvPreference = finder.castView(view, R.id.userdetai_basic_tv_pianhao, "field 'tvPreference'");
    view = finder.findRequiredView(source, R.id.userdetai_basic_tv_guanxi, "field 'tvGuanXi'");
    target.tvGuanXi = finder.castView(view, R.id.userdetai_basic_tv_guanxi, "field 'tvGuanXi'");
    view = finder.findRequiredView(source, R.id.userdetai_basic_tv_shimrz, "field 'tvOverseas_auth'");
    target.tvOverseas_auth = finder.castView(view, R.id.userdetai_basic_tv_shimrz, "field 'tvOverseas_auth'");
    // Field names keep their own spelling, so the field text must match the declarations in the
    // fragment exactly.
    view = finder.findRequiredView(source, R.id.userdetai_basic_tv_yuwaiIdentify, "field 'tvoverseas_identity_name'");
    target.tvoverseas_identity_name = finder.castView(view, R.id.userdetai_basic_tv_yuwaiIdentify, "field 'tvoverseas_identity_name'");
  }

  /**
   * Clears the same eight fields that inject sets, so a later inject can bind a fresh layout
   * without stale references.
   */
  @Override public void reset(T target) {
    target.recyclerViewFixed = null;
    target.tvCountry = null;
    target.tvhometown = null;
    target.tvLanguages = null;
    target.tvPreference = null;
    target.tvGuanXi = null;
    target.tvOverseas_auth = null;
    target.tvoverseas_identity_name = null;
  }
}
