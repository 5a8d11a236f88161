/*
 * Sends debounced clicks to HomeFragment.onViewClicked, using the same forwarding as the other
 * home listener. Only the fragment is kept; the injector argument is ignored after construction.
 */
package app.fragment.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.mian.fragment.wholeVersion.HomeFragment;
import com.jaltelin.qmore.module.mian.fragment.wholeVersion.HomeFragment$$ViewInjector;

public class HomeSecondClickListener extends DebouncingOnClickListener {
   public final com.jaltelin.qmore.module.mian.fragment.wholeVersion.HomeFragment fragment;

   public HomeSecondClickListener(HomeFragment$$ViewInjector HomeFragment$$ViewInjector, HomeFragment HomeFragment) {
      this.fragment = HomeFragment;
   }

   @Override
   public void doClick(View view) {
       fragment.onViewClicked(view);
   }
}
