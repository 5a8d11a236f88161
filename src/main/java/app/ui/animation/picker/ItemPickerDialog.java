package app.ui.animation.picker;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Picks several items of a list: each can be ticked, and confirm hands the index of the item last
 * ticked or unticked and the labels of all ticked items, in list order, to the listener. With an
 * OptionPicker.ItemSelectListener it picks one item instead.
 */
public class ItemPickerDialog<T> implements com.pelvelin.base_lib.ui.widget.picker.common.BasePicker {

    public final Activity activity;
    public final List<T> items;
    public final boolean[] checked;
    public int lastIndex = -1;
    public OnListChangedListener listener;
    public AlertDialog dialog;

    public ItemPickerDialog(Activity activity, List<T> items) {
        this.activity = activity;
        this.items = items == null ? new ArrayList<T>() : items;
        this.checked = new boolean[this.items.size()];
    }

    public ItemPickerDialog(Activity activity, T[] items) {
        this(activity, items == null ? null : Arrays.asList(items));
    }

    public void setOnItemPickListener(OnListChangedListener listener) {
        this.listener = listener;
    }

    public void show() {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        if (itemListener != null) {
            // One item to pick: a tap on it hands its index and item to the listener.
            dialog = new AlertDialog.Builder(activity)
                    .setItems(labels, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            itemListener.onItemSelected(which, items.get(which));
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
            return;
        }
        dialog = new AlertDialog.Builder(activity)
                .setMultiChoiceItems(labels, checked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which, boolean isChecked) {
                        checked[which] = isChecked;
                        lastIndex = which;
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        confirm();
                    }
                })
                .show();
    }

    /** The ticked labels go to the listener. */
    public void confirm() {
        List<String> selected = new ArrayList<>();
        for (int i = 0; i < checked.length; i++) {
            if (checked[i]) {
                selected.add(String.valueOf(items.get(i)));
            }
        }
        if (listener != null) {
            listener.onListChanged(lastIndex, selected);
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface OnListChangedListener {
        void onListChanged(int index, List<String> selected);
    }

    /** Where one item is picked rather than several (see show). */
    public OptionPicker.ItemSelectListener itemListener;

    public void setOnItemPickListener(OptionPicker.ItemSelectListener listener) {
        this.itemListener = listener;
    }
}
