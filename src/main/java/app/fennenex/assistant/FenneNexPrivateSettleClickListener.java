/*
 * Single-click handler that opens the private assistant settle screen in create mode for the
 * activity's user.
 */
package app.fennenex.assistant;

import android.view.View;

import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.me.activity.indentifycenter.SettlePrivateAssistantTeacherActivity;
import com.jaltelin.qmore.module.me.activity.fennenex.FenneNexActivity;

public class FenneNexPrivateSettleClickListener extends SafeClickListener {
    public final FenneNexActivity activity;
    public FenneNexPrivateSettleClickListener(
            final FenneNexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        // Both values go through static fields rather than intent extras, so they must be set
        // before startActivity. modifyMode is reset to false on every click.
        SettlePrivateAssistantTeacherActivity.modifyMode = false;
        SettlePrivateAssistantTeacherActivity.userId =
                FenneNexActivity.getUserId(activity);
        activity.startActivity(SettlePrivateAssistantTeacherActivity.class);
    }
}
