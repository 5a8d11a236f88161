/*
 * Feeds the ViewPager inside an XBanner one page per entry of the banner's data list. Each page
 * view comes from the banner's createPage and is added to the container. That same view is the
 * page's key, so isViewFromObject is an identity check.
 */
package com.pelvelin.base_lib.ui.widget.banner;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * The pages of an XBanner, one a model.
 */
public class XBannerPagerAdapter extends PagerAdapter {
    public final XBanner banner;

    public XBannerPagerAdapter(XBanner banner) {
        this.banner = banner;
    }

    @Override
    public int getCount() {
        // The count is read live from the banner's list, so an empty list gives no pages; after
        // the list changes, notifyDataSetChanged must run, as XBanner.refresh does.
        return banner.data.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = banner.createPage(position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /** Pages are made again after the data or the adapter changed. */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
