/*
 * Inflates layoutId for every row whatever its view type, and hands convert the item at the row's
 * position. setData keeps the given list itself, or an empty one for null. addData appends into
 * that same list. Both redraw the whole list.
 */
package app.base.lib.mvp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.adapter.BaseViewHolder;

/**
 * A list adapter over one item layout whose rows are bound from their item alone, by
 * {@link #convert}.
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    public Context context;
    public int layoutId;
    /**
     * Starts empty, so counting and appending work before any setData.
     */
    public List<T> data = new ArrayList<>();

    public BaseListAdapter(int layoutId, Context context) {
        this.layoutId = layoutId;
        this.context = context;
    }

    public abstract void convert(BaseViewHolder holder, T item);

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new BaseViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The position is a direct index into data: there are no header or empty rows here.
        convert(holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        // The field is public and assignable, so a null list is counted as empty.
        return data == null ? 0 : data.size();
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> list) {
        this.data = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    public void addData(List<T> list) {
        // Nothing is added, so nothing is redrawn.
        if (list == null || list.isEmpty()) {
            return;
        }
        // Appends into the list held, so a list given to setData is changed by this too.
        data.addAll(list);
        notifyDataSetChanged();
    }
}
