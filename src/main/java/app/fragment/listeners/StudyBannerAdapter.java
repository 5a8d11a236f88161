/*
 * Fills each banner slide for StudyFragment by loading the picture URL from BannerEntity.getPic
 * into the slide view with ImageLoader, using the fragment's context.
 */
package app.fragment.listeners;

import android.view.View;
import android.widget.ImageView;

import app.base.util.image.ImageLoader;

import com.jaltelin.qmore.module.mian.fragment.wholeVersion.StudyFragment;
import com.pelvelin.base_lib.model.banner.BannerModel;
import com.pelvelin.base_lib.ui.widget.banner.XBanner;

public class StudyBannerAdapter implements XBanner.XBannerAdapter {
    public final StudyFragment fragment;

    public StudyBannerAdapter(StudyFragment studyFragment) {
        this.fragment = studyFragment;
    }

    @Override
    public void loadBanner(XBanner banner, Object model, View view, int position) {
        // Both casts assume BannerEntity models and ImageView slides; any other type throws
        // ClassCastException.
        BannerModel.BannerEntity entity = (BannerModel.BannerEntity)model;
        ImageLoader.load(fragment.getContext(), entity.getPic(), (ImageView)view);
    }
}
