/*
 * Filters the language list of LanguageMultiSelectActivity as the search text changes. An empty
 * query restores the full list and shows the letter side bar; any other query hides the bar and
 * shows only what filterLanguages returns for it.
 */
package app.fennenex.assistant;

import android.text.TextUtils;
import android.view.View;
import android.widget.SearchView;

import com.jaltelin.qmore.module.me.activity.fennenex.LanguageMultiSelectActivity;
import com.pelvelin.base_lib.db.LanguageEntity;

import java.util.List;

public class LanguageSearchListener implements SearchView.OnQueryTextListener {
    public final LanguageMultiSelectActivity activity;

    public LanguageSearchListener(LanguageMultiSelectActivity languageMultiSelectActivity) {
        this.activity = languageMultiSelectActivity;
    }
    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false leaves submit to the SearchView's default handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // TextUtils.isEmpty already covers null and zero length, so a null query ends up here and
        // s.length() is never called on null.
        if (TextUtils.isEmpty(s) || s.length() == 0) {
            // 在输入前（初次为空的时候），也显示sideBar
            this.activity.letterSideBar.setVisibility(View.VISIBLE);
            // Unlike the other branch, this call and the notify below do not check the adapter for
            // null, so the list adapter must exist before any query change reaches this listener.
            LanguageMultiSelectActivity.getListAdapter(this.activity).setData(LanguageMultiSelectActivity.getLanguages(this.activity));
        } else {
            // 在搜索输入后，不显示sideBar
            this.activity.letterSideBar.setVisibility(View.GONE);
            if (LanguageMultiSelectActivity.getListAdapter(this.activity) != null) {
                List<LanguageEntity> languageEntities = LanguageMultiSelectActivity.filterLanguages(this.activity, LanguageMultiSelectActivity.getLanguages(this.activity), s);
                LanguageMultiSelectActivity.getListAdapter(this.activity).setData(languageEntities);
            }
        }
        // Both branches only replace the adapter's data, so this one notify call redraws the list
        // for either case.
        LanguageMultiSelectActivity.getListAdapter(this.activity).notifyDataSetChanged();
        return false;
    }
}
