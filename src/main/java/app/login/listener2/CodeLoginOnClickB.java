/*
 * Forwards debounced clicks to CodeLoginFragment.onViewClicked; the ButterKnife base class calls
 * doClick and drops rapid repeat taps, so the fragment sees one click per burst.
 */
package app.login.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.mian.fragment.login.CodeLoginFragment;
import com.jaltelin.qmore.module.mian.fragment.login.CodeLoginFragment$$ViewInjector;

public class CodeLoginOnClickB extends DebouncingOnClickListener {
    public final CodeLoginFragment fragment;

    public CodeLoginOnClickB(CodeLoginFragment$$ViewInjector injector, CodeLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
