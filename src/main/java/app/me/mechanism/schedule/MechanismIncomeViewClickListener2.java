/*
 * ButterKnife debouncing listener that hands each click on its bound view to the income list
 * fragment's shared onViewClicked; the library drops rapid repeat taps before doClick is reached.
 */
package app.me.mechanism.schedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.fragment.mechanism.MechanismIncomeListFragment;
import com.jaltelin.qmore.module.me.fragment.mechanism.MechanismIncomeListFragment$$ViewInjector;

public class MechanismIncomeViewClickListener2 extends DebouncingOnClickListener {
    public final MechanismIncomeListFragment fragment;

    public MechanismIncomeViewClickListener2(MechanismIncomeListFragment$$ViewInjector injector , MechanismIncomeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
