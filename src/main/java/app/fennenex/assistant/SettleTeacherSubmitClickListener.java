/*
 * A single-click listener for a row of the settle video adapter. It opens video picking through
 * the activity for that row's holder, using the adapter's context and mode.
 */
package app.fennenex.assistant;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.fennenex.SettleAssistantTeacherActivity;

import app.adapter.BaseViewHolder;
import app.ui.text.SafeClickListener;

public class SettleTeacherSubmitClickListener extends SafeClickListener {
    public final BaseViewHolder holder;
    public final SettleVideoAdapter adapter;

    /**
     * The holder is fixed here, so each row needs its own listener instance.
     */
    public SettleTeacherSubmitClickListener(SettleVideoAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onSingleClick(View view) {
        // Mode is read from the adapter at click time, not when the listener was built.
        SettleAssistantTeacherActivity.pickVideo(this.adapter.activity, this.adapter.context, this.holder, this.adapter.mode);
    }
}
