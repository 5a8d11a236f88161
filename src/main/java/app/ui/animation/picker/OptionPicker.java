/*
 * Shows the items of a list on a single wheel whose values are the indices 0 to size minus 1, each
 * displayed as its String.valueOf text. addWheels builds the wheel from the items and the preset
 * index, and onConfirm reads the wheel back as an index into the same list and passes that index
 * and its item to the listener.
 */
package app.ui.animation.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Picks one item of a list on a wheel; confirm hands the index and the item to the listener.
 */
public class OptionPicker<T> extends WheelDialog {

    public final List<T> items;
    public int selectedIndex;
    public ItemSelectListener listener;
    public NumberPicker wheel;

    public OptionPicker(Activity activity, List<T> items) {
        super(activity);
        // A null list becomes an empty one, and both addWheels and onConfirm then stop early.
        this.items = items == null ? new ArrayList<>() : items;
    }

    public OptionPicker(Activity activity, T[] items) {
        // Arrays.asList gives a list view over the array itself.
        this(activity, Arrays.asList(items));
    }

    public void setOnItemPickListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    @Override
    public void addWheels(LinearLayout wheels) {
        wheel = newWheel(wheels);
        // With no items, the wheel stays without values.
        if (items.isEmpty()) return;
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) names[i] = String.valueOf(items.get(i));
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        // A preset index out of range is clamped: 7 with three items selects index 2.
        wheel.setValue(Math.max(0, Math.min(selectedIndex, names.length - 1)));
    }

    @Override
    public void onConfirm() {
        if (items.isEmpty()) return;
        // The wheel value is the list index, because its values run from 0 and are shown as names.
        selectedIndex = wheel.getValue();
        if (listener != null) listener.onItemSelected(selectedIndex, items.get(selectedIndex));
    }

    public interface ItemSelectListener {
        void onItemSelected(int index, Object item);
    }
}
