/*
 * CustomDialog asks getLayoutId for the layout and initViews to fill it, and initViews works from
 * the texts the constructor keeps. Each button gets a ConfirmDialogClick that knows whether it is
 * the ok button.
 */
package app.ui.animation.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pelvelin.base_lib.R;

import app.base.util.ConfirmDialogListener;

/**
 * A dialog with a title, a message and an ok button, and a cancel button when it has a text. An
 * empty title is hidden. Either button closes the dialog and tells the listener.
 */
public class ConfirmDialog extends CustomDialog {

    /**
     * All five are set once in the constructor and read by initViews; the listener may be null,
     * which ConfirmDialogClick checks.
     */
    public final String title;
    public final String content;
    public final String cancelText;
    public final String okText;
    public final ConfirmDialogListener listener;

    public ConfirmDialog(Context context, String title, String content, String cancelText, String okText,
                         ConfirmDialogListener listener) {
        super(context);
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.okText = okText;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_confirm;
    }

    @Override
    public void initViews() {
        TextView titleView = (TextView) findView(R.id.dialog_confirm_tv_title);
        TextView contentView = (TextView) findView(R.id.dialog_confirm_tv_content);
        TextView cancelView = (TextView) findView(R.id.dialog_confirm_tv_cancel);
        TextView okView = (TextView) findView(R.id.dialog_confirm_tv_ok);
        // TextUtils.isEmpty covers null too, so the one-title-less overloads of DialogHelper,
        // which pass null, get no title row.
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }
        contentView.setText(content);
        // A null or empty cancel text removes the cancel button, which is how DialogHelper's
        // one-button overloads work.
        if (TextUtils.isEmpty(cancelText)) {
            cancelView.setVisibility(View.GONE);
        } else {
            cancelView.setText(cancelText);
        }
        // An empty ok text keeps whatever text the layout gives the button.
        if (!TextUtils.isEmpty(okText)) {
            okView.setText(okText);
        }
        cancelView.setOnClickListener(new ConfirmDialogClick(this, false));
        okView.setOnClickListener(new ConfirmDialogClick(this, true));
    }
}
