package app.base.adapter;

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
 * A list adapter over one item layout: each row is inflated from layoutId and bound by
 * {@link #covert}, with or without its position. A set {@link OnItemClickListener} hears taps and
 * long taps on whole rows. With a most-rows number set, the list shows no more rows than that.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    public Context context;
    public int layoutId;
    public List<T> list;
    public OnItemClickListener onItemClickListener;
    public int maxShowNum;

    public BaseRecyclerAdapter(int layoutId, Context context, List<T> list) {
        this.layoutId = layoutId;
        this.context = context;
        this.list = list == null ? new ArrayList<T>() : list;
    }

    public BaseRecyclerAdapter(int layoutId, Context context) {
        this(layoutId, context, null);
    }

    /** Binds the row of an item; subclasses override this or the form without the position. */
    public void covert(BaseViewHolder holder, T item, int position) {
        covert(holder, item);
    }

    public void covert(BaseViewHolder holder, T item) {
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new BaseViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        T item = list.get(position);
        if (onItemClickListener != null) {
            ItemClick click = new ItemClick(this, item, position);
            holder.itemView.setOnClickListener(click);
            holder.itemView.setOnLongClickListener(click);
        }
        covert(holder, item, position);
    }

    @Override
    public int getItemCount() {
        int count = list == null ? 0 : list.size();
        return maxShowNum > 0 ? Math.min(count, maxShowNum) : count;
    }

    public void setData(List<T> data) {
        this.list = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void setMaxShowNum(int maxShowNum) {
        this.maxShowNum = maxShowNum;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Object data, int position);

        void onItemLongClick(View view, Object data, int position);
    }

    /**
     * Hands a tap or a long tap on a row to the adapter's listener.
     */
    public static class ItemClick implements View.OnClickListener, View.OnLongClickListener {
        public final BaseRecyclerAdapter<?> adapter;
        public final Object item;
        public final int position;

        public ItemClick(BaseRecyclerAdapter<?> adapter, Object item, int position) {
            this.adapter = adapter;
            this.item = item;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (adapter.onItemClickListener != null) {
                adapter.onItemClickListener.onItemClick(v, item, position);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (adapter.onItemClickListener != null) {
                adapter.onItemClickListener.onItemLongClick(v, item, position);
            }
            return true;
        }
    }

    /** Removes the row at {@code position}, if there is one. */
    public void remove(int position) {
        if (list != null && position >= 0 && position < list.size()) {
            list.remove(position);
            notifyDataSetChanged();
        }
    }

    /** Puts the item in the list at {@code position} (at the end when past it). */
    public void addData(T item, int position) {
        if (list == null) {
            list = new java.util.ArrayList<>();
        }
        list.add(Math.max(0, Math.min(position, list.size())), item);
        notifyDataSetChanged();
    }
}
