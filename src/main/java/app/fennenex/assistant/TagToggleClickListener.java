/*
 * Toggles one time-slot tag in the class-arrangement activity's selected-slot list and mirrors the
 * result in the view's selected state.
 */
package app.fennenex.assistant;

import android.view.View;
import android.widget.TextView;

import com.jaltelin.qmore.module.me.activity.fennenex.AssistantClassArrangeActivity;

public class TagToggleClickListener implements View.OnClickListener {
    public final String tag;
    public final TextView view;
    public final AssistantClassArrangeActivity activity;

    public TagToggleClickListener(AssistantClassArrangeActivity activity, String tag, TextView view) {
        this.activity = activity;
        this.tag = tag;
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // If the list does not exist, clicks change neither the list nor the view.
        if (AssistantClassArrangeActivity.getSelectedTimeSlots(this.activity) != null) {
            // An absent tag is added and selected, and a present tag is removed and deselected.
            // For example, with the selection holding "a", a click on "a" removes it and a click
            // on "b" adds "b".
            if (!AssistantClassArrangeActivity.getSelectedTimeSlots(this.activity).contains(this.tag)) {
                AssistantClassArrangeActivity.getSelectedTimeSlots(this.activity).add(this.tag);
                this.view.setSelected(true);
                // The early return keeps the remove branch for tags that were already present.
                return;
            }
            // Tags are only added when absent, so this listener never creates duplicates, and one
            // remove clears the tag.
            AssistantClassArrangeActivity.getSelectedTimeSlots(this.activity).remove(this.tag);
            this.view.setSelected(false);
        }
    }
}
