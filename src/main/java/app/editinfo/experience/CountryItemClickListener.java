/*
 * Adds the tapped country from the full list to the activity's selected list, refusing duplicates,
 * and tells the selected-list adapter about the new row.
 */
package app.editinfo.experience;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.editinfo.CountryMultiSelectActivity;
import app.base.lib.util.ClickUtils;
import app.base.util.ToastUtils;

public class CountryItemClickListener implements View.OnClickListener {
    public final CountryListAdapter adapter;
    public final String language;

    public CountryItemClickListener(CountryListAdapter adapter, String language) {
        this.adapter = adapter;
        this.language = language;
    }

    @Override
    public void onClick(View view) {
        // When ClickUtils reports a fast repeat tap on this view, the tap is ignored, so one tap
        // cannot add twice.
        if (ClickUtils.isFastDoubleClick(view)) {
            return ;
        }
        // A country that is already selected only triggers a warning toast, and the list stays as
        // it is.
        if(CountryMultiSelectActivity.getSelectedCountries(adapter.activity).contains(language)){
            ToastUtils.showWarning(adapter.activity,"");

        }else {
            CountryMultiSelectActivity.getSelectedCountries(adapter.activity).add(language);
            // The position is taken after the add: with two entries already selected the count
            // becomes 3 and the new row is reported at index 2, provided the adapter reads this
            // same list.
            CountryMultiSelectActivity.getSelectedAdapter(adapter.activity).notifyItemInserted(CountryMultiSelectActivity.getSelectedAdapter(adapter.activity).getItemCount() - 1);

        }
    }
}
