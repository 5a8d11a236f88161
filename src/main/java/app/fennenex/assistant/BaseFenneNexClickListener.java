/*
 * Debounced click listener that forwards each accepted click to the activity's onViewClicked. The
 * debouncing comes from DebouncingOnClickListener, so clicks arriving too close together never
 * reach the activity.
 */
package app.fennenex.assistant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.fennenex.BaseFenneNexActivity;
import com.jaltelin.qmore.module.me.activity.fennenex.BaseFenneNexActivity$$ViewInjector;

public class BaseFenneNexClickListener extends DebouncingOnClickListener {
    public final BaseFenneNexActivity activity;
    public BaseFenneNexClickListener(
            BaseFenneNexActivity$$ViewInjector injector,
            BaseFenneNexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on unchanged so the activity can tell which view was clicked.
        activity.onViewClicked(view);
    }
}
