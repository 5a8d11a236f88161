package app.base.util;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The time slot picked while a class is arranged, shared by the time-of-day pages of the arranging
 * screen (one page each), and the lists of those pages, which are all redrawn when the pick
 * changes. A screen that arranges classes starts it over when it opens.
 */
public class AppSession {

    private static final AppSession INSTANCE = new AppSession();

    /** The picked time slots ("09:00-09:30"); selectedSlots is the same list. */
    public final List<String> selectedTimes = new ArrayList<>();
    public final List<String> selectedSlots = selectedTimes;
    /** The lists of the time-of-day pages on show. */
    public final List<RecyclerView.Adapter> adapters = new ArrayList<>();

    public static AppSession getInstance() {
        return INSTANCE;
    }

    /** Starts over: nothing picked, no pages. */
    public void clear() {
        selectedTimes.clear();
        adapters.clear();
    }

    public void init() {
        clear();
    }

    public void refresh() {
        clear();
    }
}
