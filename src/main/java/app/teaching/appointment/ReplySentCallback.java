package app.teaching.appointment;

import app.api.HttpCallback;
import app.ui.BaseView;

import org.greenrobot.eventbus.EventBus;

/**
 * A reply to a comment was stored: the comment lists reload to show it.
 */
public class ReplySentCallback extends HttpCallback {

    public ReplySentCallback(BaseView view) {
        super(view);
    }

    @Override
    public void onSuccess(Object result) {
        EventBus.getDefault().post(new CommentUpdateEvent());
    }
}
