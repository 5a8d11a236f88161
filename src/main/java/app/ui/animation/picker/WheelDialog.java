/*
 * Builds a bottom sheet each time show is called: a button bar, then a row of wheels that the
 * subclass fills in addWheels, inside a new untitled Dialog that spans the screen width. Confirm
 * dismisses the dialog and then calls onConfirm, which reads the wheels; cancel only dismisses.
 * canLoop and cancelOnTouchOutside are read while the dialog is being built, so their setters must
 * be called before show.
 */
package app.ui.animation.picker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * A dialog at the bottom of the screen: a cancel and a confirm button above a row of wheels.
 * Subclasses add their wheels in addWheels and read them in onConfirm.
 */
public abstract class WheelDialog implements com.pelvelin.base_lib.ui.widget.picker.common.BasePicker {

    public final Activity activity;
    public Dialog dialog;
    public Button cancelButton;
    public Button confirmButton;
    public boolean canLoop = true;
    public boolean cancelOnTouchOutside = true;

    public WheelDialog(Activity activity) {
        this.activity = activity;
    }

    public abstract void addWheels(LinearLayout wheels);

    public abstract void onConfirm();

    public NumberPicker newWheel(LinearLayout wheels) {
        NumberPicker wheel = new NumberPicker(activity);
        // Blocking descendant focus keeps the NumberPicker's inner text field from taking focus,
        // so values are scrolled and cannot be typed.
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(canLoop);
        // Zero width with weight 1 splits the row equally among the wheels.
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public void show() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        cancelButton = new Button(activity);
        cancelButton.setText(android.R.string.cancel);
        confirmButton = new Button(activity);
        confirmButton.setText(android.R.string.ok);
        View space = new View(activity);
        bar.addView(cancelButton);
        // The weighted spacer pushes the confirm button to the right end of the bar.
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(confirmButton);
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(activity);
        root.addView(wheels);
        // The wheels are added before the dialog exists, so addWheels may not touch the dialog
        // field.
        addWheels(wheels);

        dialog = new Dialog(activity);
        // Android requires window features to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancelButton.setOnClickListener(v -> dismiss());
        confirmButton.setOnClickListener(v -> {
            // Wheel values stay readable after the dialog is dismissed, so onConfirm can still
            // read them.
            dismiss();
            onConfirm();
        });
        dialog.show();
    }

    public void dismiss() {
        // Does nothing before show or when the dialog is already hidden.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        cancelOnTouchOutside = cancel;
    }
}
