/*
 * Passes a debounced click straight to SimplifiedMeFragment.onViewClicked; the constructor keeps
 * only the fragment and sets the injector argument aside.
 */
package app.mine.simplify;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.mian.fragment.simplify.SimplifiedMeFragment;
import com.jaltelin.qmore.module.mian.fragment.simplify.SimplifiedMeFragment$$ViewInjector;

public class MeViewClickListenerOne extends DebouncingOnClickListener {
    public final SimplifiedMeFragment fragment;

    public MeViewClickListenerOne(SimplifiedMeFragment$$ViewInjector target,
                                  SimplifiedMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // The view goes through unchanged, so the fragment can branch on which control was
        // pressed.
        fragment.onViewClicked(v);
    }
}
