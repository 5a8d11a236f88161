/*
 * Single-click handler that removes the language at a fixed position from the activity's selected
 * list and then redraws the adapter.
 */
package app.fennenex.assistant;

import android.view.View;

import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.me.activity.fennenex.LanguageMultiSelectActivity;

public class LanguageRemoveClickListener extends SafeClickListener {
    /**
     * The position is captured when the row is bound. notifyDataSetChanged rebinds the rows right
     * after each removal, giving them current positions again.
     */
    public final int position;
    public final LanguageMultiSelectAdapter adapter;
    public LanguageRemoveClickListener(
            final LanguageMultiSelectAdapter adapter,final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onSingleClick(View v) {
        // With an int argument, remove works by index, not by value.
        LanguageMultiSelectActivity.getSelectedLanguages(adapter.activity)
                .remove(position);
        adapter.notifyDataSetChanged();
    }
}
