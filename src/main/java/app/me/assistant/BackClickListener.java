/*
 * On click, finishes the held assistant-centre activity, which removes it from the back stack and
 * shows the previous screen.
 */
package app.me.assistant;

import android.view.View;

import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.me.activity.BaseAssistantCenterActivity;

public class BackClickListener extends SafeClickListener {

    public final BaseAssistantCenterActivity activity;

    public BackClickListener(BaseAssistantCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        activity.finish();
    }
}
