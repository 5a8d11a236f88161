/*
 * Ties one POI and the search field to a clickable view, so that a throttled click passes both to
 * LocationActivity.selectPoi.
 */
package app.base;

import android.view.View;
import android.widget.EditText;

import app.ui.animation.ThrottledClickListener;

import com.baidu.mapapi.search.core.PoiInfo;
import com.pelvelin.base_lib.ui.activity.LocationActivity;

public class PoiItemClickListener extends ThrottledClickListener {
    public final LocationActivity activity;
    public final PoiInfo poiInfo;
    public final EditText searchText;
    /**
     * The POI and the field are fixed at construction, so each clickable view needs its own
     * listener instance.
     */
    public PoiItemClickListener(LocationActivity activity, PoiInfo poiInfo, EditText searchText) {
        super();
        this.activity = activity;
        this.poiInfo = poiInfo;
        this.searchText = searchText;
    }
    @Override
    public void onNoDoubleClick(View v) {
        LocationActivity.selectPoi(activity, poiInfo, searchText);
    }
}
