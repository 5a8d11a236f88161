/*
 * CustomDialog asks getLayoutId for the layout and initViews to fill it. initViews sets the title,
 * the field's hint and input type, and gives each button an InputDialogClick marked ok or not.
 */
package app.ui.animation.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvelin.base_lib.R;

import app.base.util.InputDialogListener;

/**
 * A dialog with a title and one text field. Ok hands the text on; either button closes it.
 */
public class InputDialog extends CustomDialog {

    public final String title;
    public final String hint;
    /**
     * A combination of android.text.InputType flags. DialogHelper passes TYPE_CLASS_TEXT for plain
     * text and TYPE_CLASS_NUMBER | TYPE_NUMBER_VARIATION_PASSWORD for a masked numeric code.
     */
    public final int inputType;
    public final InputDialogListener listener;
    /**
     * Assigned only in initViews, so it is null until the dialog's views are built.
     */
    public EditText input;

    public InputDialog(Context context, String title, String hint, int inputType, InputDialogListener listener) {
        super(context);
        this.title = title;
        this.hint = hint;
        this.inputType = inputType;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_input;
    }

    @Override
    public void initViews() {
        TextView titleView = (TextView) findView(R.id.dialog_input_tv_title);
        // A null or empty title hides the title row.
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }
        input = (EditText) findView(R.id.dialog_input_et_content);
        input.setHint(hint);
        // The input type decides the keyboard shown and whether typed characters are masked.
        input.setInputType(inputType);
        findView(R.id.dialog_input_tv_cancel).setOnClickListener(new InputDialogClick(this, false));
        findView(R.id.dialog_input_tv_ok).setOnClickListener(new InputDialogClick(this, true));
    }
}
