/*
 * Draws each banner page. XBanner calls loadBanner once per page, and the entity's picture URL is
 * loaded into that page's view through ImageLoader, using the fragment's context.
 */
package app.home.list;

import android.view.View;
import android.widget.ImageView;

import com.pelvelin.base_lib.model.banner.BannerModel;
import com.pelvelin.base_lib.ui.widget.banner.XBanner;

import app.base.util.image.ImageLoader;

public class BannerImageLoader2 implements XBanner.XBannerAdapter {
    public final StudyHomeFragment fragment;

    public BannerImageLoader2(StudyHomeFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void loadBanner(XBanner xBanner, Object model, View view, int position) {
        BannerModel.BannerEntity item = (BannerModel.BannerEntity) model;
        // The page view must be an ImageView, or the cast throws ClassCastException.
        ImageLoader.display(this.fragment.getContext(),
                item.getPic(), (ImageView) view);
    }
}
