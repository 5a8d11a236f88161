/*
 * Forwards a debounced click to the common settings activity's onViewClicked.
 * DebouncingOnClickListener ignores further clicks until the main thread re-enables it, then calls
 * doClick.
 */
package app.me.settings.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.setting.CommonActivity;
import com.jaltelin.qmore.module.me.activity.setting.CommonActivity$$ViewInjector;

public class CommonActivityClickListener extends DebouncingOnClickListener {

    public final CommonActivity activity;

    public CommonActivityClickListener(CommonActivity$$ViewInjector sink, CommonActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View v) {
        // The view itself is handed over, so the activity decides what the click does and this
        // class adds nothing.
        activity.onViewClicked(v);
    }
}
