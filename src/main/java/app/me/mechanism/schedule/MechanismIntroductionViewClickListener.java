/*
 * ButterKnife debouncing listener that forwards clicks to the introduction fragment's
 * onViewClicked, so the fragment picks the action by view; rapid repeat taps are dropped by the
 * library before doClick runs.
 */
package app.me.mechanism.schedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.fragment.mechanism.MechanismIntroductionFragment;
import com.jaltelin.qmore.module.me.fragment.mechanism.MechanismIntroductionFragment$$ViewInjector;

public class MechanismIntroductionViewClickListener extends DebouncingOnClickListener {
    public final MechanismIntroductionFragment fragment;

    public MechanismIntroductionViewClickListener(MechanismIntroductionFragment$$ViewInjector injector , MechanismIntroductionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
