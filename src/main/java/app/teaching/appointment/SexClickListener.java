/*
 * Handles a tap on a sex option: it re-enables the view the adapter last marked as selected,
 * disables this row's TextView to mark it, and records this view and its sex value on the adapter,
 * which getSelectedSex then returns.
 */
package app.teaching.appointment;

import android.view.View;
import android.widget.TextView;

public class SexClickListener implements View.OnClickListener {
    public final SexAdapter adapter;
    public final String sex;
    public final TextView textView;

    public SexClickListener(SexAdapter sexAdapter, TextView textView, String sex) {
        this.adapter = sexAdapter;
        this.textView = textView;
        this.sex = sex;
    }

    @Override
    public void onClick(View view) {
        View previousView = this.adapter.selectedView;
        // selectedView is null until a selection has been recorded, hence the check.
        if (previousView != null) {
            previousView.setEnabled(true);
        }
        // The order matters when the same row is tapped twice: it is re-enabled first and then
        // disabled again, so it stays selected.
        this.textView.setEnabled(false);
        this.adapter.selectedView = this.textView;
        this.adapter.selectedSex = this.sex;
    }
}
