/*
 * Passes clicks on one RealNameIdentifyActivity view on to onViewClicked. It extends Butter
 * Knife's DebouncingOnClickListener, so a second click made right after the first is ignored. The
 * injector parameter goes unused.
 */
package app.identify.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.indentifycenter.RealNameIdentifyActivity;
import com.jaltelin.qmore.module.me.activity.indentifycenter.RealNameIdentifyActivity$$ViewInjector;

public class RealNameTapClickListener extends DebouncingOnClickListener {
    public final RealNameIdentifyActivity activity;

    public RealNameTapClickListener(RealNameIdentifyActivity$$ViewInjector injector, RealNameIdentifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The handler gets the view itself, which is what it uses to decide which control was
        // clicked.
        activity.onViewClicked(v);
    }
}
