/*
 * Binds the tab strip and pager of AssistantStudyCardListFragment to the views in its inflated
 * layout, and clears them again in reset. inject must run before the fragment touches either
 * field.
 */
package com.jaltelin.qmore.module.me.fragment.studycard;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;

public class AssistantStudyCardListFragment$$ViewInjector<T extends com.jaltelin.qmore.module.me.fragment.studycard.AssistantStudyCardListFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if source has no view with this id.
    // A layout without the id stops injection here instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.fragment_assistant_study_card_tablayout, "field 'tabLayout'");
    target.tabLayout = (TabLayout) finder.castView(view, R.id.fragment_assistant_study_card_tablayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.fragment_assistant_study_card_viewpager, "field 'viewPager'");
    target.viewPager = (ViewPager) finder.castView(view, R.id.fragment_assistant_study_card_viewpager, "field 'viewPager'");
  }

  /**
   * Only the two references are nulled. The views themselves are left untouched.
   */
  @Override public void reset(T target) {
    target.tabLayout = null;
    target.viewPager = null;
  }
}
