/*
 * Binds the class-arrangement activity's views through ButterKnife: inject looks up each required
 * view in the source by its resource id, casts it into one of the activity's public fields, and
 * attaches nine numbered click listeners, each built from this injector and the activity. Eleven
 * fields are filled in inject and reset nulls the same eleven, so both lists must change together
 * when a bound view is added or removed. Some ids, such as the commit button, only get a listener
 * and no field.
 */
package com.jaltelin.qmore.module.me.activity.fennenex;

import android.view.View;

import butterknife.ButterKnife;

import app.fennenex.assistant.OneOnFourFirstClickListener;
import app.fennenex.assistant.OneOnFourSecondClickListener;
import app.fennenex.assistant.OneOnFourThirdClickListener;
import app.fennenex.assistant.OneOnFourFourthClickListener;
import app.fennenex.assistant.OneOnFourFifthClickListener;
import app.fennenex.assistant.OneOnFourSixthClickListener;
import app.fennenex.assistant.OneOnFourSeventhClickListener;
import app.fennenex.assistant.OneOnFourEighthClickListener;
import app.fennenex.assistant.OneOnFourNinthClickListener;

import com.jaltelin.qmore.R;

/**
 * Bounding T to the activity lets inject and reset write its public view fields directly, without
 * casts.
 */
public class OneOnFourAssistantClassArrangeActivity$$ViewInjector<T extends com.jaltelin.qmore.module.me.activity.fennenex.OneOnFourAssistantClassArrangeActivity>
        implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with its description string when an id is missing from the source's
   * layout, so every id used here must exist in the activity's layout.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // This one variable is reused: each setOnClickListener acts on whatever view the most recent
    // findRequiredView above it returned, so reordering these statements would attach listeners to
    // the wrong views.
    View view;
    view = finder.findRequiredView(source, R.id.one_on_four_assistant_class_arrange_tv_select_offset, "field 'mTvSelectOffset' and method 'onViewClicked'");
    // castView converts the found view to the field's declared type, and the description names the
    // field in any failure.
    target.mTvSelectOffset = finder.castView(view, R.id.one_on_four_assistant_class_arrange_tv_select_offset, "field 'mTvSelectOffset'");
      // The select-offset text is the only view that is both stored in a field and clickable
      // before the plain field bindings below.
      view.setOnClickListener(new OneOnFourFirstClickListener(this,target));
      // These ten bindings store views in fields and attach no listener, so find and cast share
      // one expression.
      target.mTvSelectTeacher = finder.castView(finder.findRequiredView(source, R.id.one_on_four_assistant_class_arrange_tv_select_teacher, "field 'mTvSelectTeacher'"), R.id.one_on_four_assistant_class_arrange_tv_select_teacher, "field 'mTvSelectTeacher'");
      target.mTvClassLabel = finder.castView(finder.findRequiredView(source, R.id.one_on_four_assistant_class_arrange_tv_class_label, "field 'mTvClassLabel'"), R.id.one_on_four_assistant_class_arrange_tv_class_label, "field 'mTvClassLabel'");
      target.mTvSelectType = finder.castView(finder.findRequiredView(source, R.id.one_on_four_assistant_class_arrange_tv_select_type, "field 'mTvSelectType'"), R.id.one_on_four_assistant_class_arrange_tv_select_type, "field 'mTvSelectType'");
      target.mTvClassLanguage = finder.castView(finder.findRequiredView(source, R.id.one_on_four_assistant_class_arrange_tv_class_language, "field 'mTvClassLanguage'"), R.id.one_on_four_assistant_class_arrange_tv_class_language, "field 'mTvClassLanguage'");
      target.mTvClassLanguageLevel = finder.castView(finder.findRequiredView(source, R.id.one_on_four_assistant_class_arrange_tv_class_language_level, "field 'mTvClassLanguageLevel'"), R.id.one_on_four_assistant_class_arrange_tv_class_language_level, "field 'mTvClassLanguageLevel'");
      target.mTvServiceGroup = finder.castView(finder.findRequiredView(source, R.id.one_on_four_assistant_class_arrange_tv_service_group, "field 'mTvServiceGroup'"), R.id.one_on_four_assistant_class_arrange_tv_service_group, "field 'mTvServiceGroup'");
      target.mTvClassDate = finder.castView(finder.findRequiredView(source, R.id.one_on_four_assistant_class_arrange_tv_class_date, "field 'mTvClassDate'"), R.id.one_on_four_assistant_class_arrange_tv_class_date, "field 'mTvClassDate'");
      target.mTablayout = finder.castView(finder.findRequiredView(source, R.id.one_on_four_assistant_class_arrange_tablayout, "field 'mTablayout'"), R.id.one_on_four_assistant_class_arrange_tablayout, "field 'mTablayout'");
      target.mViewpager = finder.castView(finder.findRequiredView(source, R.id.one_on_four_assistant_class_arrange_viewpager, "field 'mViewpager'"), R.id.one_on_four_assistant_class_arrange_viewpager, "field 'mViewpager'");
      // The teacher row is both kept in a field, so the activity can hide it, and given the second
      // listener.
      view = finder.findRequiredView(source, R.id.one_on_four_assistant_class_arrange_ll_select_teacher, "field 'llSelectTeacher' and method 'onViewClicked'");
      target.llSelectTeacher = finder.castView(view, R.id.one_on_four_assistant_class_arrange_ll_select_teacher, "field 'llSelectTeacher'");
      view.setOnClickListener(new OneOnFourSecondClickListener(this,target));
      // The seven ids from here to the end get only a listener; no field keeps a reference to
      // them.
      view = finder.findRequiredView(source, R.id.one_on_four_assistant_class_arrange_ll_select_type, "method 'onViewClicked'");
      view.setOnClickListener(new OneOnFourThirdClickListener(this,target));
      view = finder.findRequiredView(source, R.id.one_on_four_assistant_class_arrange_rl_class_title_select, "method 'onViewClicked'");
      view.setOnClickListener(new OneOnFourFourthClickListener(this,target));
      view = finder.findRequiredView(source, R.id.one_on_four_assistant_class_arrange_rl_class_language_select, "method 'onViewClicked'");
      view.setOnClickListener(new OneOnFourFifthClickListener(this,target));
      view = finder.findRequiredView(source, R.id.one_on_four_assistant_class_arrange_rl_class_language_level_select, "method 'onViewClicked'");
      view.setOnClickListener(new OneOnFourSixthClickListener(this,target));
      view = finder.findRequiredView(source, R.id.one_on_four_assistant_class_arrange_rl_class_date_select, "method 'onViewClicked'");
      view.setOnClickListener(new OneOnFourSeventhClickListener(this,target));
      view = finder.findRequiredView(source, R.id.one_on_four_assistant_class_arrange_ll_service_group, "method 'onViewClicked'");
      view.setOnClickListener(new OneOnFourEighthClickListener(this,target));
      view = finder.findRequiredView(source, R.id.one_on_four_assistant_class_arrange_tv_commit, "method 'onViewClicked'");
      view.setOnClickListener(new OneOnFourNinthClickListener(this,target));
  }

  /**
   * Clears exactly the fields that inject assigned; the click listeners set in inject stay on
   * their views.
   */
  @Override public void reset(T target) {
      target.mTvSelectOffset = null;
      target.mTvSelectTeacher = null;
      target.mTvClassLabel = null;
      target.mTvSelectType = null;
      target.mTvClassLanguage = null;
      target.mTvClassLanguageLevel = null;
      target.mTvServiceGroup = null;
      target.mTvClassDate = null;
      target.mTablayout = null;
      target.mViewpager = null;
      target.llSelectTeacher = null;
  }
}
