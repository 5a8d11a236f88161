/*
 * Binds the youth-mode screen's views onto a YouthModelActivity. inject finds the switch and
 * stores it in the activity's field, then attaches a click listener to each of the two setting
 * rows. reset clears the stored switch.
 */
package com.jaltelin.qmore.module.me.activity.youthModel;

import android.view.View;
import android.widget.Switch;

import butterknife.ButterKnife;

import app.ui.youthmodel.listeners.YouthModelViewClickListener;
import app.ui.youthmodel.listeners.YouthModelViewClickListenerAlt;

import com.jaltelin.qmore.R;

public class YouthModelActivity$$ViewInjector<T extends YouthModelActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing view makes findRequiredView fail, and the quoted text names the field in that
    // failure.
    view = finder.findRequiredView(source, R.id.younth_mode_switch, "field 'younthModeSwitch'");
    target.younthModeSwitch = finder.castView(view, R.id.younth_mode_switch, "field 'younthModeSwitch'");
    view = finder.findRequiredView(source, R.id.younth_mode_ll_security_code_setting, "method 'onViewClicked'");
    view.setOnClickListener(new YouthModelViewClickListener(this, target));
    view = finder.findRequiredView(source, R.id.younth_mode_ll_add_white_list, "method 'onViewClicked'");
    view.setOnClickListener(new YouthModelViewClickListenerAlt(this, target));
  }

  /**
   * Only the field is cleared here; the listeners set in inject stay on their views.
   */
  @Override public void reset(T target) {
    target.younthModeSwitch = null;
  }
}
