/*
 * Forwards a debounced click to the multimedia class activity's onViewClicked, which chooses the
 * action from the view. The view injector passed to the constructor is not kept; only the activity
 * is.
 */
package app.live.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.home.activity.live.BaseMutiMediaVideoClassActivity;
import com.jaltelin.qmore.module.home.activity.live.BaseMutiMediaVideoClassActivity$$ViewInjector;

public class MultiMediaClassClickListener extends DebouncingOnClickListener {
    public final BaseMutiMediaVideoClassActivity activity;

    public MultiMediaClassClickListener(BaseMutiMediaVideoClassActivity$$ViewInjector baseMutiMediaVideoClassActivity$$ViewInjector, BaseMutiMediaVideoClassActivity baseMutiMediaVideoClassActivity) {
        this.activity = baseMutiMediaVideoClassActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
