/*
 * Supplies popup menu rows from a list of MenuItem. It inflates a row layout with an icon and a
 * label, and reuses recycled rows through a ViewHolder kept in the view's tag.
 */
package app.ui.popupmenu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltelin.qmore.R;

import java.util.ArrayList;
import java.util.List;

public class MenuAdapter extends BaseAdapter {
    /**
     * The constructor replaces this empty list with the caller's list object itself, not a copy.
     */
    public List<MenuItem> items = new ArrayList<>();
    public Context context;

    public MenuAdapter(Context context, List<MenuItem> data) {
        items = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are simply positions.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        // A null view means no recycled row is available, so a new one is inflated and its holder
        // stored as the tag. Otherwise the holder is read back from the recycled view's tag.
        if (view == null) {
            view = View.inflate(context, R.layout.custom_pop_menu_item, null);
            holder = new ViewHolder();
            holder.icon = (ImageView)view.findViewById(R.id.pop_menu_icon);
            holder.label = (TextView) view.findViewById(R.id.pop_menu_label);
            view.setTag(holder);
        }else {
            holder = (ViewHolder) view.getTag();
        }

        MenuItem item=items.get(position);
        holder.icon.setVisibility(View.VISIBLE);
        // A zero or negative iconRes hides the icon, and any positive value is shown. Visibility
        // is set in both branches because a recycled row may still carry the previous item's
        // state.
        if (item.iconRes <= 0) {
            holder.icon.setVisibility(View.GONE);
        }
        else {
            holder.icon.setImageResource(item.iconRes);
            holder.icon.setVisibility(View.VISIBLE);
        }
        holder.label.setText(item.text);
        return view;
    }

    static class ViewHolder {
        public ImageView icon;
        public TextView label;

        public ViewHolder() {}
    }
}
