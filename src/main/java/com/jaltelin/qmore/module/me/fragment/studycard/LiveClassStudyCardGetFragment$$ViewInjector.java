/*
 * Connects LiveClassStudyCardGetFragment to its layout. Seven views are looked up by id, checked
 * for the expected type and stored in the fragment's public fields. The purchase-agreement view
 * gets a click listener that forwards to onViewClicked. reset undoes the field assignments but
 * leaves that listener in place.
 */
package com.jaltelin.qmore.module.me.fragment.studycard;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

public class LiveClassStudyCardGetFragment$$ViewInjector<T extends com.jaltelin.qmore.module.me.fragment.studycard.LiveClassStudyCardGetFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of calls looks up a view that must exist and then casts it. If the id is missing
    // or the view has another type, the error names the quoted field.
    view = finder.findRequiredView(source, R.id.live_class_studycard_get_tv_unit, "field 'tvUnit'");
    target.tvUnit = (TextView) finder.castView(view, R.id.live_class_studycard_get_tv_unit, "field 'tvUnit'");
    // etEnterPrice is bound to the id ending in enter_minute, so code that reads the typed amount
    // must go through this field.
    view = finder.findRequiredView(source, R.id.live_class_studycard_get_et_enter_minute, "field 'etEnterPrice'");
    target.etEnterPrice = (EditText) finder.castView(view, R.id.live_class_studycard_get_et_enter_minute, "field 'etEnterPrice'");
    view = finder.findRequiredView(source, R.id.live_class_studycard_get_tv_price, "field 'tvPrice'");
    target.tvPrice = (TextView) finder.castView(view, R.id.live_class_studycard_get_tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.live_class_studycard_get_tv_price_single_minute, "field 'tvSingleProductPrice'");
    target.tvSingleProductPrice = (TextView) finder.castView(view, R.id.live_class_studycard_get_tv_price_single_minute, "field 'tvSingleProductPrice'");
    view = finder.findRequiredView(source, R.id.fm_liveclass_studycard_get_tv_get, "field 'tvGetStudyCard'");
    target.tvGetStudyCard = (TextView) finder.castView(view, R.id.fm_liveclass_studycard_get_tv_get, "field 'tvGetStudyCard'");
    view = finder.findRequiredView(source, R.id.live_class_minute_card_rv_meal, "field 'rvMeal'");
    target.rvMeal = (RecyclerViewFixed) finder.castView(view, R.id.live_class_minute_card_rv_meal, "field 'rvMeal'");
    view = finder.findRequiredView(source, R.id.live_class_minute_card_rv_explain, "field 'rvExplain'");
    target.rvExplain = (RecyclerViewFixed) finder.castView(view, R.id.live_class_minute_card_rv_explain, "field 'rvExplain'");
    // This view is wired for clicks only and never stored in a field, so reset has nothing of it
    // to clear.
    view = finder.findRequiredView(source, R.id.live_class_minute_card_rv_learning_card_purchase_agreement, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores a click that follows another too closely. onViewClicked
    // then applies its own fast-click check on top of that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        // target is final so the anonymous listener can capture it. The clicked view is passed on
        // so onViewClicked can switch on its id.
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears every stored view reference so the fragment no longer holds them. The click listener
   * stays attached to the agreement view.
   */
  @Override public void reset(T target) {
    target.tvUnit = null;
    target.etEnterPrice = null;
    target.tvPrice = null;
    target.tvSingleProductPrice = null;
    target.tvGetStudyCard = null;
    target.rvMeal = null;
    target.rvExplain = null;
  }
}
