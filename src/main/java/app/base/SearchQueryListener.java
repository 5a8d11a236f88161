/*
 * Filters the city selection list as the user types in a SearchView. An empty query restores the
 * full name list and shows the side bar. Any other text hides the side bar and shows only the
 * names that StringUtils.filter keeps for that text. The header adapter is refreshed after each
 * change.
 */
package app.base;

import android.text.TextUtils;
import android.view.View;
import android.widget.SearchView;

import app.base.util.StringUtils;

import com.pelvelin.base_lib.ui.activity.CitySelectActivity;

public class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final CitySelectActivity activity;
    public SearchQueryListener(CitySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submission to the SearchView's default handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (TextUtils.isEmpty(newText) || newText.length() == 0) {
            activity.sideBar.setVisibility(View.VISIBLE);
            CitySelectActivity.getAdapter(activity).setData(CitySelectActivity.getCountryNames(activity));
            CitySelectActivity.getHeaderAdapter(activity).notifyDataSetChanged();
        } else {
            activity.sideBar.setVisibility(View.GONE);
            //使用filter()方法过滤数据
            if (CitySelectActivity.getAdapter(activity) != null) {
                // The filtered result is stored as the activity's original list before it is
                // shown, and filtering is skipped while the adapter is null.
                CitySelectActivity.setOriginalList(activity, StringUtils.filter(CitySelectActivity.getCountryNames(activity), newText));
                CitySelectActivity.getAdapter(activity).setData(CitySelectActivity.getOriginalList(activity));
                CitySelectActivity.getHeaderAdapter(activity).notifyDataSetChanged();
            }
        }
        return false;
    }
}
