package app.base.widget.pager;

import android.view.View;

/** Hears which page of a paging list has come into view, with the page's item view. */
public interface OnPageSelectedListener {
    void onPageSelected(int position, View itemContainer);
}
