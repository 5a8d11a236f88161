/*
 * Forwards each click that passes DebouncingOnClickListener's debounce to MineClassListActivity's
 * onViewClicked with the clicked view unchanged. The constructor ignores the view injector and
 * keeps only the activity.
 */
package home.classselect.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.home.activity.classSelect.MineClassListActivity;
import com.jaltelin.qmore.module.home.activity.classSelect.MineClassListActivity$$ViewInjector;

public class MineClassClickListener extends DebouncingOnClickListener {

    public final MineClassListActivity activity;

    public MineClassClickListener(MineClassListActivity$$ViewInjector injector, MineClassListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
