/*
 * Passes clicks on HomeFragment views to its onViewClicked after ButterKnife's debouncing base
 * class has dropped rapid repeats. The injector argument is not stored; only the fragment is.
 */
package app.fragment.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.mian.fragment.wholeVersion.HomeFragment;
import com.jaltelin.qmore.module.mian.fragment.wholeVersion.HomeFragment$$ViewInjector;

public class HomeClickListener extends DebouncingOnClickListener {
   public final com.jaltelin.qmore.module.mian.fragment.wholeVersion.HomeFragment fragment;

   public HomeClickListener(HomeFragment$$ViewInjector HomeFragment$$ViewInjector, HomeFragment HomeFragment) {
      this.fragment = HomeFragment;
   }

   @Override
   public void doClick(View view) {
       fragment.onViewClicked(view);
   }
}
