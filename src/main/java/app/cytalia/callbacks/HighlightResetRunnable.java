/*
 * Deferred task that sets a row's background back to white. It reads the color from resources
 * through the activity held by its parent SyllabusItemClickListener.
 */
package app.cytalia.callbacks;

import android.view.View;

import com.jay.daguerre.R;

public class HighlightResetRunnable implements Runnable {
    public final SyllabusItemClickListener parent;
    public final View view;

    public HighlightResetRunnable(SyllabusItemClickListener syllabusItemClickListener, View view) {
        this.parent = syllabusItemClickListener;
        this.view = view;
    }

    @Override
    public void run() {
        view.setBackgroundColor(parent.activity.getResources().getColor(R.color.white));
    }

}
