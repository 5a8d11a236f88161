/*
 * Puts a new platform revenue list into the container view in place of any earlier child. It sets
 * the list's time range from the base fragment first.
 */
package app.gift.list;

import com.jaltelin.qmore.module.me.fragment.giftcenter.BaseContributionListFragment;

/**平台收益榜*/
public class PlatformRevenueContainerFragment extends BaseContributionListFragment {

    @Override
    public void loadContributionList(int resId, int userRole) {
        PlatformRevenueListFragment fragment = new PlatformRevenueListFragment();
        // These are the only values the child's requests use for startTime and endTime.
        fragment.setTimeRange(getStartTime(),getEndTime());
        getChildFragmentManager().beginTransaction().replace(resId, fragment).commit();
    }
}
