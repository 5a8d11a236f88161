/*
 * Holds a count with a minus and a plus button. Every change goes through setNum, which clamps the
 * count to minNum..maxNum, shows it, and disables the button that would leave the range. The
 * button click listeners step the count by −1 or +1 and call the change listener only when the
 * clamped count actually moved. Calls to setNum or setMaxNum from code update the display but do
 * not call the listener.
 */
package com.pelvelin.base_lib.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A count with a minus and a plus button, kept between 1 and a maximum; the listener hears each
 * change made with the buttons.
 */
public class NumView extends LinearLayout {

    public interface NumChangeListener {
        void onNumChanged(int num);
    }

    public final TextView minusView;
    public final TextView numView;
    public final TextView plusView;
    /**
     * The count starts at minNum. Both buttons stay enabled until setNum first runs, which happens
     * when setMaxNum is called or a button is clicked.
     */
    public int num = 1;
    public int minNum = 1;
    public int maxNum = Integer.MAX_VALUE;
    public NumChangeListener listener;

    public NumView(Context context) {
        this(context, null);
    }

    public NumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // button() adds each view as it is made, so this call order sets the left-to-right order:
        // minus, count, plus.
        minusView = button(context, "-");
        numView = button(context, String.valueOf(num));
        plusView = button(context, "+");
        minusView.setOnClickListener(new StepListener(this, -1));
        plusView.setOnClickListener(new StepListener(this, 1));
    }

    public TextView button(Context context, String text) {
        TextView view = new TextView(context);
        // The padding is 8 dp, doubled on the left and right.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(padding * 2, padding, padding * 2, padding);
        view.setText(text);
        addView(view);
        return view;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        // Example: with max 5, setNum(9) shows 5 and disables plus, and setNum(0) shows 1 and
        // disables minus.
        this.num = Math.max(minNum, Math.min(maxNum, num));
        numView.setText(String.valueOf(this.num));
        minusView.setEnabled(this.num > minNum);
        plusView.setEnabled(this.num < maxNum);
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
        // The current count is run through setNum again so it fits under a lowered maximum.
        setNum(num);
    }

    public void setOnCountChangedListener(NumChangeListener listener) {
        this.listener = listener;
    }

    public static class StepListener implements View.OnClickListener {
        public final NumView numView;
        public final int step;

        public StepListener(NumView numView, int step) {
            this.numView = numView;
            this.step = step;
        }

        @Override
        public void onClick(View v) {
            int before = numView.num;
            numView.setNum(before + step);
            // At an end, the step is clamped back to the same count, so the listener is not
            // called.
            if (numView.num != before && numView.listener != null) {
                numView.listener.onNumChanged(numView.num);
            }
        }
    }
}
