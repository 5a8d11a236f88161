/*
 * Forwards a debounced click to the email activity's onViewClicked. DebouncingOnClickListener
 * ignores further clicks until the main thread re-enables it, then calls doClick.
 */
package app.me.settings.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.setting.EmailActivity;
import com.jaltelin.qmore.module.me.activity.setting.EmailActivity$$ViewInjector;

public class EmailActivityClickListener extends DebouncingOnClickListener {

    public final EmailActivity activity;

    public EmailActivityClickListener(EmailActivity$$ViewInjector sink, EmailActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View v) {
        // The view itself is handed over, so the activity decides what the click does and this
        // class adds nothing.
        activity.onViewClicked(v);
    }
}
