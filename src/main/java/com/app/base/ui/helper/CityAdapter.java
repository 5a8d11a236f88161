/*
 * Turns a list of place names into tappable rows. The constructor stores the names through
 * setData, and convert fills each row's text and gives the row its own click listener. A tap looks
 * the name up again in the adapter's data to report its position.
 */
package com.app.base.ui.helper;

import android.content.Context;
import android.view.View;

import app.adapter.BaseViewHolder;
import app.base.lib.mvp.adapter.BaseListAdapter;

import com.pelvelin.base_lib.R;
import com.pelvelin.base_lib.ui.activity.CitySelectActivity;

import java.util.List;

/**
 * The names of one level of the place picker (countries, states, cities or regions); a tap hands
 * the name and its place in the list shown to the picker.
 */
public class CityAdapter extends BaseListAdapter<String> {

    public interface OnItemClickListener {
        void onItemClick(String data, int position);
    }

    public final CitySelectActivity activity;
    public final OnItemClickListener listener;

    /**
     * The layout id and context go to the base adapter. The listener may be null, in which case
     * taps do nothing.
     */
    public CityAdapter(CitySelectActivity activity, int layoutId, Context context, List<String> names, OnItemClickListener listener) {
        super(layoutId, context);
        this.activity = activity;
        this.listener = listener;
        setData(names);
    }

    @Override
    public void convert(BaseViewHolder holder, String name) {
        holder.setText2(R.id.item_language_tv_name, name);
        // A new listener is made on each bind, so a recycled row reports the name it shows now.
        holder.itemView.setOnClickListener(new NameClickListener(this, name));
    }

    public static class NameClickListener implements View.OnClickListener {
        public final CityAdapter adapter;
        public final String name;

        public NameClickListener(CityAdapter adapter, String name) {
            this.adapter = adapter;
            this.name = name;
        }

        @Override
        public void onClick(View v) {
            if (adapter.listener != null) {
                // The position comes from indexOf on the current data, not from the row. A name
                // listed twice reports its first place, and a name no longer in the data reports
                // -1.
                adapter.listener.onItemClick(name, adapter.getData().indexOf(name));
            }
        }
    }
}
