package app.fennenex.assistant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.fennenex.BaseFenneNexActivity;
import com.jaltelin.qmore.module.me.activity.fennenex.BaseFenneNexActivity$$ViewInjector;

/**
 * Behaves like BaseFenneNexClickListener: debounced clicks go to onViewClicked, and the
 * injector parameter is not stored.
 */
public class BaseFenneNexViewClickListener extends DebouncingOnClickListener {
    public final BaseFenneNexActivity activity;
    public BaseFenneNexViewClickListener(
            BaseFenneNexActivity$$ViewInjector injector, BaseFenneNexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
