/*
 * Debounced click listener for the language multi-select screen that forwards each accepted click
 * to the activity's onViewClicked.
 */
package app.fennenex.assistant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.fennenex.LanguageMultiSelectActivity;
import com.jaltelin.qmore.module.me.activity.fennenex.LanguageMultiSelectActivity$$ViewInjector;

public class LanguageMultiSelectClickListener extends DebouncingOnClickListener {
    public final LanguageMultiSelectActivity activity;
    public LanguageMultiSelectClickListener(
            LanguageMultiSelectActivity$$ViewInjector injector,
            LanguageMultiSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed unchanged so the activity can tell which control was clicked.
        activity.onViewClicked(view);
    }
}
