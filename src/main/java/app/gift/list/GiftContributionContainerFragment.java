/*
 * Puts a new gift contribution list into the container view with the given resource id. It
 * replaces any child list already there and passes on the base fragment's time range.
 */
package app.gift.list;

import com.jaltelin.qmore.module.me.fragment.giftcenter.BaseContributionListFragment;

/**贡献榜*/
public class GiftContributionContainerFragment extends BaseContributionListFragment {

    @Override
    public void loadContributionList(int resId, int userRole) {
        GiftContributionListFragment fragment = new GiftContributionListFragment();
        // The child gets the range only here. Its requests read startTime and endTime from these
        // fields.
        fragment.setTimeRange(getStartTime(), getEndTime());
        getChildFragmentManager().beginTransaction().replace(resId, fragment).commit();
    }
}
