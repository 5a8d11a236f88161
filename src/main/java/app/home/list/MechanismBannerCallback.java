/*
 * Fills NearbyMechanismFragment's header banner from a banner query: it stores the returned list
 * on the fragment, then configures the banner view from it.
 */
package app.home.list;

import com.pelvelin.base_lib.model.banner.BannerModel;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.lib.ui.widget.banner.transformer.BannerPageTransformer;

public class MechanismBannerCallback extends HttpCallback<BannerModel> {

    public final NearbyMechanismFragment fragment;

    public MechanismBannerCallback(NearbyMechanismFragment nearbyMechanismFragment, BaseView baseView) {
        super(baseView);
        fragment = nearbyMechanismFragment;
    }

    @Override
    public void onSuccess(BannerModel respObj) {
        // Stored before the emptiness check, so a null or empty reply also replaces the fragment's
        // list while leaving the banner view untouched.
        NearbyMechanismFragment.setBannerList(fragment, respObj.getData());
        if (null == NearbyMechanismFragment.getBannerList(fragment)
                || NearbyMechanismFragment.getBannerList(fragment).size() == 0)
            return;
        if (null != NearbyMechanismFragment.getBanner(fragment)) {
            // Auto-play only when there is more than one slide: one entity gives false, three give
            // true.
            NearbyMechanismFragment.getBanner(fragment).setAutoPlayAble(NearbyMechanismFragment.getBannerList(fragment).size() > 1);
            NearbyMechanismFragment.getBanner(fragment).setBannerData(NearbyMechanismFragment.getBannerList(fragment));
            NearbyMechanismFragment.getBanner(fragment).setCustomPageTransformer(new BannerPageTransformer());
            NearbyMechanismFragment.getBanner(fragment).setOnItemClickListener(fragment);
        }
    }
}
