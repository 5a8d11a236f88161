/*
 * Keeps the chosen options in checked, and each row marks itself by whether its text is in that
 * list. A row tap goes through CheckClickListener to toggle, which updates checked and redraws
 * every row. Callers read a copy through getSelectedItems or getCheckedData.
 */
package app.teaching.appointment;

import android.content.Context;
import android.view.View;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;

import com.jaltelin.qmore.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Options that can be chosen together (identities, categories): a tap checks or unchecks one. The
 * first option ("no limit") and the others exclude each other.
 */
public class IdentifyCheckAdapter extends BaseRecyclerAdapter<String> {

    /**
     * Keyed by option text, so two options with the same text check and uncheck together.
     */
    public final List<String> checked = new ArrayList<>();

    public IdentifyCheckAdapter(int layoutId, Context context, List<String> list) {
        super(layoutId, context, list);
    }

    @Override
    public void covert(BaseViewHolder holder, String option, int position) {
        holder.setText2(R.id.item_identify_check_tv_name, option);
        holder.findView(R.id.item_identify_check_tv_name).setSelected(checked.contains(option));
        holder.itemView.setOnClickListener(new CheckClickListener(this, option, position));
    }

    /**
     * Take options ["no limit", "A", "B"] with [A] checked. Tapping "no limit" (position 0) clears
     * the list and leaves [no limit]. Tapping B then removes "no limit" and leaves [B]. Tapping a
     * checked option only removes it, so nothing may end up checked.
     */
    public void toggle(String option, int position) {
        if (checked.contains(option)) {
            checked.remove(option);
        } else {
            if (position == 0) {
                checked.clear();
            } else if (!list.isEmpty()) {
                checked.remove(list.get(0));
            }
            checked.add(option);
        }
        // The whole list is redrawn, since one tap can uncheck a row other than the tapped one.
        notifyDataSetChanged();
    }

    public List<String> getSelectedItems() {
        // A copy, so callers can change it without touching the adapter's state.
        return new ArrayList<>(checked);
    }

    public List<String> getCheckedData() {
        return getSelectedItems();
    }

    public static class CheckClickListener implements View.OnClickListener {
        public final IdentifyCheckAdapter adapter;
        public final String option;
        public final int position;

        public CheckClickListener(IdentifyCheckAdapter adapter, String option, int position) {
            this.adapter = adapter;
            this.option = option;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            adapter.toggle(option, position);
        }
    }
}
