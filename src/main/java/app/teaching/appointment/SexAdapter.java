package app.teaching.appointment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jaltelin.qmore.R;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * Single-choice list of sex options where a disabled TextView marks the chosen one. The adapter
 * keeps the chosen view and value; each row's SexClickListener updates both when tapped, and
 * getSelectedSex returns the value.
 */
public class SexAdapter extends BaseRecyclerAdapter<String> {
    /**
     * Holds the view shown as selected, so a later tap can re-enable it before disabling its own
     * view.
     */
    public View selectedView;
    public String selectedSex;

    public SexAdapter(int layoutId, Context context, List<String> list) {
        super(layoutId, context, list);
    }

    public String getSelectedSex() {
        return this.selectedSex;
    }

    @Override
    public void covert(BaseViewHolder baseViewHolder, String sex, int position) {
        baseViewHolder.setText2(R.id.item_sex_check_tv_sex, sex);
        TextView textView = (TextView) baseViewHolder.findView(R.id.item_sex_check_tv_sex);
        // The first option starts out selected
        if (position == 0) {
            // Disabled stands for selected here; every other row is enabled explicitly, so a
            // recycled view does not stay disabled.
            textView.setEnabled(false);
            this.selectedView = textView;
            this.selectedSex = sex;
        } else {
            textView.setEnabled(true);
        }
        baseViewHolder.itemView.setOnClickListener(new SexClickListener(this, textView, sex));
    }
}
