/*
 * Connects the fragment's recycler view to its field: inject looks up the required view with id
 * layout_recyclerview and casts it into recyclerViewFixed, and reset sets the field back to null.
 */
package com.jaltelin.qmore.module.me.fragment.fenneNex;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

public class ClassTimeFragment$$ViewInjector<T extends ClassTimeFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_recyclerview, "field 'recyclerViewFixed'");
    target.recyclerViewFixed = finder.castView(view, R.id.layout_recyclerview, "field 'recyclerViewFixed'");
  }

  @Override public void reset(T target) {
    target.recyclerViewFixed = null;
  }
}
