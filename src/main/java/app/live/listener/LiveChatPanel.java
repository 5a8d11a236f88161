package app.live.listener;

import android.view.View;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.BaseVoiceLiveClassActivity;

import app.base.util.JsonUtils;
import app.ui.text.SafeClickListener;

/** The voice room's send button: a one-line input; what is typed goes out as a chat message. */
public class LiveChatPanel extends SafeClickListener {
    public final BaseVoiceLiveClassActivity activity;
    /** Who sends the typed text into the room. */
    public final BaseVoiceLiveClassActivity messageSender;

    public LiveChatPanel(BaseVoiceLiveClassActivity activity) {
        this.activity = activity;
        this.messageSender = activity;
    }

    @Override
    public void onSingleClick(View view) {
        JsonUtils.showInputDialog(activity, activity.getResources().getString(R.string.dialog_input_text_hint),
                activity.flRootView, new SendTextMessageListener(this));
    }
}
