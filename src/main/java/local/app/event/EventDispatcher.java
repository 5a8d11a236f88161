package local.app.event;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus under the name some callers use: the one EventBus every screen posts to
 * and subscribes on.
 */
public class EventDispatcher {

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
