/*
 * Forwards each click that passes DebouncingOnClickListener's debounce to the activity's
 * onViewClicked with the clicked view unchanged. The constructor ignores the view injector and
 * keeps only the activity.
 */
package home.classselect.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.home.activity.classSelect.LiveClassArrangeActivity;
import com.jaltelin.qmore.module.home.activity.classSelect.LiveClassArrangeActivity$$ViewInjector;

public class LiveClassClickListenerE extends DebouncingOnClickListener {

    public final LiveClassArrangeActivity activity;

    public LiveClassClickListenerE(LiveClassArrangeActivity$$ViewInjector injector, LiveClassArrangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
