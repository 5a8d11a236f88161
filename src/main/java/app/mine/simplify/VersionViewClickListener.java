/*
 * Passes a debounced click on to SimplifiedVersionFragment.onViewClicked, the same forwarding the
 * Me screen listeners do for their fragment; only the fragment is stored.
 */
package app.mine.simplify;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.mian.fragment.simplify.SimplifiedVersionFragment;
import com.jaltelin.qmore.module.mian.fragment.simplify.SimplifiedVersionFragment$$ViewInjector;

public class VersionViewClickListener extends DebouncingOnClickListener {
    public final SimplifiedVersionFragment fragment;

    public VersionViewClickListener(SimplifiedVersionFragment$$ViewInjector target,
                                    SimplifiedVersionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // The view goes through unchanged, so the fragment can tell which control was tapped.
        fragment.onViewClicked(v);
    }
}
