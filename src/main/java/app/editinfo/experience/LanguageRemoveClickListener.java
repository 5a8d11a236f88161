/*
 * Removes one country from the activity's selected list when its row is tapped, then redraws the
 * selected-list adapter.
 */
package app.editinfo.experience;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.editinfo.CountryMultiSelectActivity;
import app.ui.text.SafeClickListener;

public class LanguageRemoveClickListener extends SafeClickListener {
    public final CountrySelectedAdapter adapter;
    public final String language;

    public LanguageRemoveClickListener(CountrySelectedAdapter adapter, String language) {
        this.adapter = adapter;
        this.language = language;
    }

    @Override
    public void onSingleClick(View v) {
        // Removal is by value; CountryItemClickListener never adds a country twice, so at most one
        // entry matches.
        CountryMultiSelectActivity.getSelectedCountries(adapter.activity).remove(language);
        // A full refresh is used because the removed row's index is not tracked here.
        adapter.notifyDataSetChanged();
    }
}
