/*
 * Routes clicks on SimplifiedVersionFragment views to the fragment's onViewClicked method.
 * ButterKnife's DebouncingOnClickListener calls doClick only for the clicks it lets through, and
 * passes the clicked view so one handler serves every bound view.
 */
package app.mine.simplify;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.mian.fragment.simplify.SimplifiedVersionFragment;
import com.jaltelin.qmore.module.mian.fragment.simplify.SimplifiedVersionFragment$$ViewInjector;

public class SimplifiedViewClickListener extends DebouncingOnClickListener {
    public final SimplifiedVersionFragment fragment;

    public SimplifiedViewClickListener(SimplifiedVersionFragment$$ViewInjector injector, SimplifiedVersionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
