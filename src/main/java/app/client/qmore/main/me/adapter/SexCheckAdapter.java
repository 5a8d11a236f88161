/*
 * Keeps one chosen option in a list of strings. Binding marks the row whose position equals
 * selectedPosition, and a tap on any row stores that row's position and redraws the whole list.
 */
package app.client.qmore.main.me.adapter;

import android.content.Context;
import android.view.View;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;

import com.jaltelin.qmore.R;

import java.util.List;

/**
 * Options of which one is chosen (no limit, male, female); the first is chosen to begin with.
 */
public class SexCheckAdapter extends BaseRecyclerAdapter<String> {

    /**
     * The int default of 0 makes the first option chosen until a tap.
     */
    public int selectedPosition;

    public SexCheckAdapter(int layoutId, Context context, List<String> list) {
        super(layoutId, context, list);
    }

    @Override
    public void covert(BaseViewHolder holder, String option, int position) {
        holder.setText2(R.id.item_sex_check_tv_name, option);
        // Rows are reused, so every bind sets the selected state to true or false, never only
        // true.
        holder.findView(R.id.item_sex_check_tv_name).setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(new SelectClickListener(this, position));
    }

    public String getSelectedItem() {
        // Gives null for a null or empty list; otherwise, say with position 2, the third option.
        return list == null || list.isEmpty() ? null : list.get(selectedPosition);
    }

    public static class SelectClickListener implements View.OnClickListener {
        public final SexCheckAdapter adapter;
        public final int position;

        public SelectClickListener(SexCheckAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            adapter.selectedPosition = position;
            // Redrawing every row clears the mark on the row that was chosen before.
            adapter.notifyDataSetChanged();
        }
    }
}
