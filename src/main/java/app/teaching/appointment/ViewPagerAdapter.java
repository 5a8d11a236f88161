/*
 * Passes a fixed list of page views straight to GuidePagerAdapter, adding no behaviour of its own.
 */
package app.teaching.appointment;

import android.view.View;

import java.util.List;

import app.base.adapter.GuidePagerAdapter;

public class ViewPagerAdapter extends GuidePagerAdapter {

    public ViewPagerAdapter(List<View> mListViews) {
        super(mListViews);
    }
}
