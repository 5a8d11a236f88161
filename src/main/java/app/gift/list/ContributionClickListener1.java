/*
 * Forwards a click to the contribution list fragment's onViewClicked through ButterKnife's
 * DebouncingOnClickListener, which drops rapid repeated taps before doClick runs.
 */
package app.gift.list;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.fragment.giftcenter.BaseContributionListFragment;
import com.jaltelin.qmore.module.me.fragment.giftcenter.BaseContributionListFragment$$ViewInjector;

public class ContributionClickListener1 extends DebouncingOnClickListener {
    /**
     * Fragment that receives every click that passes the debounce. It is fixed at construction.
     */
    public final BaseContributionListFragment fragment;

    public ContributionClickListener1(BaseContributionListFragment$$ViewInjector target, BaseContributionListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
