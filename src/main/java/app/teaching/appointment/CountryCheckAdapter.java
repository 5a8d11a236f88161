package app.teaching.appointment;

import android.content.Context;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;

import com.jaltelin.qmore.R;

import java.util.List;

/**
 * The countries chosen on a filter screen, shown checked; the screen adds one as it comes back
 * from the country picker and takes the list on confirming.
 */
public class CountryCheckAdapter extends BaseRecyclerAdapter<String> {

    public CountryCheckAdapter(int layoutId, Context context, List<String> list) {
        super(layoutId, context, list);
    }

    @Override
    public void covert(BaseViewHolder holder, String country, int position) {
        holder.setText2(R.id.item_country_check_tv_name, country);
        holder.findView(R.id.item_country_check_tv_name).setSelected(true);
    }

    /** Puts the country in at the position (the end when out of range). */
    public void addData(String country, int position) {
        if (list == null) {
            return;
        }
        position = Math.max(0, Math.min(position, list.size()));
        list.add(position, country);
        notifyItemInserted(position);
    }

    public void remove(int position) {
        if (list != null && position >= 0 && position < list.size()) {
            list.remove(position);
            notifyItemRemoved(position);
        }
    }
}
