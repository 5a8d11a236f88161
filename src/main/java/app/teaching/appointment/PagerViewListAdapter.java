/*
 * Pager adapter over a given list of views. It adds nothing to GuidePagerAdapter.
 */
package app.teaching.appointment;

import android.view.View;

import java.util.List;

import app.base.adapter.GuidePagerAdapter;

public class PagerViewListAdapter extends GuidePagerAdapter {
    public PagerViewListAdapter(List<View> listViews) {
        super(listViews);
    }
}
