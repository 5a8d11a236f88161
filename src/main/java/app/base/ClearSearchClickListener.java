/*
 * On a throttled click, empties the search-result container if one exists, then makes the hint
 * layout and the clear button visible again.
 */
package app.base;

import android.view.View;

import app.ui.animation.ThrottledClickListener;

import com.pelvelin.base_lib.ui.activity.LocationActivity;

public class ClearSearchClickListener extends ThrottledClickListener {
    public final LocationActivity activity;
    public ClearSearchClickListener(LocationActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The container may be absent, so removeAllViews runs only when the getter returns a view.
        if (LocationActivity.getResultContainer(activity) != null)
            LocationActivity.getResultContainer(activity).removeAllViews();
        LocationActivity.getHintLayout(activity).setVisibility(View.VISIBLE);
        LocationActivity.getClearButton(activity).setVisibility(View.VISIBLE);
    }
}
