/*
 * Handles a tap on one POI suggestion row. It collapses the search UI by hiding the hint, the
 * clear button and the suggestion list and by taking focus off the search field, then passes the
 * chosen PoiInfo to the location screen.
 */
package app.base;

import android.view.View;

import app.base.adapter.BaseRecyclerAdapter2;

import com.baidu.mapapi.search.core.PoiInfo;
import com.pelvelin.base_lib.ui.activity.LocationActivity;

public class PoiItemClickHandler implements BaseRecyclerAdapter2.OnItemClickListener2 {
    public final PoiSearchResultListener owner;
    public PoiItemClickHandler(PoiSearchResultListener owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, Object entity) {
        // The rows hold PoiInfo items, set by PoiSearchResultListener from a successful search.
        PoiInfo info = (PoiInfo) entity;
        LocationActivity.getHintLayout(owner.activity).setVisibility(View.GONE);
        LocationActivity.getSearchEdit(owner.activity).clearFocus();
        LocationActivity.getClearButton(owner.activity).setVisibility(View.GONE);
        LocationActivity.getSuggestionList(owner.activity).setVisibility(View.GONE);
        LocationActivity.onPoiSelected(owner.activity, info);
    }

    /**
     * Long presses do nothing.
     */
    @Override
    public void onItemLongClick(View view, Object entity) {
    }
}
