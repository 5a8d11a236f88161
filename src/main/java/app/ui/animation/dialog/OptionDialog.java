/*
 * Lists the options array as tappable rows in a dialog: one TextView row per option is inflated
 * into the dialog_options_ll list, in array order. Each row remembers its own position, and a tap
 * dismisses the dialog and then passes that position to the listener, so an index always points
 * into options as it was given.
 */
package app.ui.animation.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvelin.base_lib.R;

import app.classroom.ui.OptionSelectedListener;

/**
 * A dialog that lists options, one a row; a tap on one closes the dialog and tells the listener
 * its index.
 */
public class OptionDialog extends CustomDialog {

    public final String[] options;
    public final OptionSelectedListener listener;

    public OptionDialog(Context context, String[] options, OptionSelectedListener listener) {
        super(context);
        this.options = options;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_options;
    }

    @Override
    public void initViews() {
        LinearLayout list = (LinearLayout) findView(R.id.dialog_options_ll);
        for (int i = 0; i < options.length; i++) {
            // The loop counter keeps changing, so the anonymous click listener captures this fixed
            // copy; without it no row would know its own position.
            final int index = i;
            TextView row = (TextView) View.inflate(context, R.layout.item_dialog_option, null);
            row.setText(options[i]);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is closed before the listener hears the index.
                    dismiss();
                    listener.onOptionSelected(index);
                }
            });
            list.addView(row);
        }
    }
}
