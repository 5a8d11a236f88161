/*
 * Supplies XBanner with its images. Each banner slot view is treated as an ImageView and filled
 * from the pic URL of its BannerEntity through ImageLoader, with the detail activity as the
 * loading context.
 */
package app.mechanism.courseonsale.listener;

import android.view.View;
import android.widget.ImageView;

import com.jaltelin.qmore.module.me.activity.mechanism.MechanismMasterDetailActivity;
import com.pelvelin.base_lib.model.banner.BannerModel;
import com.pelvelin.base_lib.ui.widget.banner.XBanner;

import app.base.util.image.ImageLoader;

public class MechanismMasterBannerLoader implements XBanner.XBannerAdapter {
    public final MechanismMasterDetailActivity activity;

    public MechanismMasterBannerLoader(MechanismMasterDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadBanner(XBanner banner, Object model, View view, int position) {
        BannerModel.BannerEntity entity = (BannerModel.BannerEntity) model;
        // The cast expects the banner to hold ImageView slots; any other view type throws
        // ClassCastException.
        ImageView imageView = (ImageView) view;
        ImageLoader.loadImage(activity, entity.getPic(), imageView);
    }
}
