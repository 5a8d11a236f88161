/*
 * Swaps a new payment ranking list into the container view. It copies the base fragment's start
 * and end time onto the list before committing.
 */
package app.gift.list;

import com.jaltelin.qmore.module.me.fragment.giftcenter.BaseContributionListFragment;

/**打赏排行*/
public class PaymentRankingContainerFragment extends BaseContributionListFragment {

    @Override
    public void loadContributionList(int resId, int userRole) {
        PaymentRankingListFragment fragment = new PaymentRankingListFragment();
        // The list fragment gets its time range from this call and from no other place.
        fragment.setTimeRange(getStartTime(),getEndTime());
        getChildFragmentManager().beginTransaction().replace(resId, fragment).commit();
    }
}
