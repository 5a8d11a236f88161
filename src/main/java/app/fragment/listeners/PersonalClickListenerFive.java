/*
 * Routes clicks from bound PersonalFragmentFix2 views to its onViewClicked. ButterKnife's
 * debouncing base class filters out rapid repeat clicks before doClick runs. The injector argument
 * is not kept.
 */
package app.fragment.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.mian.fragment.wholeVersion.PersonalFragmentFix2;
import com.jaltelin.qmore.module.mian.fragment.wholeVersion.PersonalFragmentFix2$$ViewInjector;

public class PersonalClickListenerFive extends DebouncingOnClickListener {
    public final PersonalFragmentFix2 fragment;

    public PersonalClickListenerFive(
            PersonalFragmentFix2$$ViewInjector injector,
            PersonalFragmentFix2 fragment
    ) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
