/*
 * Filters the full country list as the user types in a SearchView, hiding the letter side bar
 * while a query is active and restoring the whole list when it is cleared.
 */
package app.editinfo.experience;

import android.text.TextUtils;
import android.view.View;
import android.widget.SearchView;

import com.jaltelin.qmore.module.me.activity.editinfo.CountryMultiSelectActivity;

import java.util.List;

import app.base.util.StringUtils;

public class CountrySearchListener implements SearchView.OnQueryTextListener {

    public final CountryMultiSelectActivity activity;

    public CountrySearchListener(CountryMultiSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView, since filtering already
        // happens on each change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // An empty query shows the side bar again and puts the unfiltered list back into the
        // adapter.
        if (TextUtils.isEmpty(newText) || newText.length() == 0) {
            activity.letterSideBar.setVisibility(View.VISIBLE);
            CountryMultiSelectActivity.getAllAdapter(activity).setData(CountryMultiSelectActivity.getAllCountries(activity));
        } else {
            activity.letterSideBar.setVisibility(View.GONE);
            if (CountryMultiSelectActivity.getAllAdapter(activity) != null) {
                // StringUtils.filter picks matches from the full list each time, so each keystroke
                // filters from scratch rather than narrowing the previous result.
                List<String> searchCountry = StringUtils.filter(CountryMultiSelectActivity.getAllCountries(activity), newText);
                CountryMultiSelectActivity.getAllAdapter(activity).setData(searchCountry);
            }
        }
        // The adapter is redrawn once here for both branches, after its data has been set.
        if (CountryMultiSelectActivity.getAllAdapter(activity) != null) {
            CountryMultiSelectActivity.getAllAdapter(activity).notifyDataSetChanged();
        }
        // false lets the SearchView keep its default behaviour, such as showing suggestions.
        return false;
    }
}
