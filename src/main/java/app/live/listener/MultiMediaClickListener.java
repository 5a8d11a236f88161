/*
 * Debounced click handler created by the BaseMutiMediaVideoClassActivity view injector. It stores
 * only the activity, not the injector, and sends every click the debounce lets through to
 * onViewClicked.
 */
package app.live.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.home.activity.live.BaseMutiMediaVideoClassActivity;
import com.jaltelin.qmore.module.home.activity.live.BaseMutiMediaVideoClassActivity$$ViewInjector;

/**
 * BaseMutiMediaVideoClassActivity$$ViewInjector 回调
 */
public class MultiMediaClickListener extends DebouncingOnClickListener {

    public final BaseMutiMediaVideoClassActivity activity;

    public MultiMediaClickListener(
            BaseMutiMediaVideoClassActivity$$ViewInjector viewInjector,
            BaseMutiMediaVideoClassActivity activity) {
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
