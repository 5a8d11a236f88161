/*
 * Forwards clicks to EarthFragment.onViewClicked once ButterKnife's debouncing base class has
 * filtered out rapid repeats. Of the constructor arguments, only the fragment is kept.
 */
package app.fragment.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.mian.fragment.wholeVersion.EarthFragment;
import com.jaltelin.qmore.module.mian.fragment.wholeVersion.EarthFragment$$ViewInjector;

public class EarthClickListener extends DebouncingOnClickListener {
    public final EarthFragment fragment;

    public EarthClickListener(EarthFragment$$ViewInjector injector, EarthFragment earthFragment) {
        this.fragment = earthFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
