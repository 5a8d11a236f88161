package com.pelvelin.base_lib.ui.widget.banner;

import android.view.View;

/**
 * Hears a tap on a page of an XBanner, with the page's model and position.
 */
public interface OnItemClickListener {

    void onItemClick(XBanner banner, Object model, View view, int position);
}
