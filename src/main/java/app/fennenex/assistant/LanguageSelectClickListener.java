/*
 * Adds the language of a tapped row to the activity's selected-language list, unless one with the
 * same code is already there, and tells the selected-list adapter about the new row.
 */
package app.fennenex.assistant;

import android.view.View;

import app.base.lib.util.ClickUtils;
import app.base.util.ToastUtils;

import com.jaltelin.qmore.module.me.activity.fennenex.LanguageMultiSelectActivity;
import com.pelvelin.base_lib.db.LanguageEntity;

public class LanguageSelectClickListener implements View.OnClickListener {
    public final LanguageListAdapter adapter;
    public final LanguageEntity entity;

    public LanguageSelectClickListener(LanguageListAdapter adapter, LanguageEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        // A tap for which ClickUtils.isFastClick returns true is dropped without any effect.
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        // Duplicates are found by language code, not by object; a repeat only shows a toast.
        if (LanguageMultiSelectActivity.containsLanguage(adapter.activity, LanguageMultiSelectActivity.getSelectedLanguages(adapter.activity), entity.getCode())) {
            ToastUtils.show(adapter.activity, "本语言已经选中");
        } else {
            LanguageMultiSelectActivity.getSelectedLanguages(adapter.activity).add(entity);
            // Since the entity is appended, the new row's index is taken as the multi-select
            // adapter's count minus one; with four rows counted, index 3 is announced as inserted.
            LanguageMultiSelectActivity.getMultiSelectAdapter(adapter.activity).notifyItemInserted(LanguageMultiSelectActivity.getMultiSelectAdapter(adapter.activity).getItemCount() - 1);
        }
    }
}
