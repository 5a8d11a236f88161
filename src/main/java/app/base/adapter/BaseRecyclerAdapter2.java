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
 * A list adapter over one item layout, bound by {@link #convert}, with or without the row's
 * position. With an empty layout given, an
 * empty list shows that layout once, bound by {@link #convertEmptyView}. A set
 * {@link OnItemClickListener2} hears taps and long taps on whole rows.
 */
public abstract class BaseRecyclerAdapter2<T> extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int TYPE_ITEM = 0;
    public static final int TYPE_EMPTY = -1;

    public Context context;
    public int layoutId;
    public int emptyLayoutId;
    public boolean enableEmptyView;
    public List<T> data = new ArrayList<>();
    public OnItemClickListener2<T> onItemClickListener;

    public BaseRecyclerAdapter2(int layoutId, Context context) {
        this.layoutId = layoutId;
        this.context = context;
    }

    public BaseRecyclerAdapter2(int layoutId, Context context, int emptyLayoutId) {
        this(layoutId, context);
        this.emptyLayoutId = emptyLayoutId;
        this.enableEmptyView = emptyLayoutId != 0;
    }

    public BaseRecyclerAdapter2(int layoutId, Context context, List<T> data) {
        this(layoutId, context);
        if (data != null) {
            this.data = data;
        }
    }

    /** More rows are loaded by the list's refresh layout, so the flag asks nothing of the adapter. */
    public BaseRecyclerAdapter2(int layoutId, Context context, List<T> data, boolean openLoadMore) {
        this(layoutId, context, data);
    }

    public BaseRecyclerAdapter2(int layoutId, Context context, List<T> data, int emptyLayoutId, boolean enableEmptyView) {
        this(layoutId, context, data);
        this.emptyLayoutId = emptyLayoutId;
        this.enableEmptyView = enableEmptyView && emptyLayoutId != 0;
    }

    /** Binds the row of an item; subclasses override this or the form without the position. */
    public void convert(BaseViewHolder holder, T item, int position) {
        convert(holder, item);
    }

    public void convert(BaseViewHolder holder, T item) {
    }

    /**
     * Binds the empty view; the layout as inflated shows by default.
     */
    public void convertEmptyView(BaseViewHolder holder, int position) {
    }

    public boolean isEmptyShown() {
        return enableEmptyView && (data == null || data.isEmpty());
    }

    @Override
    public int getItemViewType(int position) {
        return isEmptyShown() ? TYPE_EMPTY : TYPE_ITEM;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_EMPTY ? emptyLayoutId : layoutId;
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        return new BaseViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (isEmptyShown()) {
            convertEmptyView(holder, position);
            return;
        }
        T item = data.get(position);
        if (onItemClickListener != null) {
            ItemClick<T> click = new ItemClick<>(onItemClickListener, item);
            holder.itemView.setOnClickListener(click);
            holder.itemView.setOnLongClickListener(click);
        }
        convert(holder, item, position);
    }

    @Override
    public int getItemCount() {
        if (isEmptyShown()) {
            return 1;
        }
        return data == null ? 0 : data.size();
    }

    public void setData(List<T> list) {
        this.data = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    public void addData(List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        if (data == null) {
            data = new ArrayList<>();
        }
        data.addAll(list);
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    public void setOnClickListener(OnItemClickListener2<T> listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener2<T> {
        void onItemClick(View view, T item);

        void onItemLongClick(View view, T item);
    }

    /**
     * Hands a tap or a long tap on a row to the adapter's listener.
     */
    public static class ItemClick<T> implements View.OnClickListener, View.OnLongClickListener {
        public final OnItemClickListener2<T> listener;
        public final T item;

        public ItemClick(OnItemClickListener2<T> listener, T item) {
            this.listener = listener;
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            listener.onItemClick(v, item);
        }

        @Override
        public boolean onLongClick(View v) {
            listener.onItemLongClick(v, item);
            return true;
        }
    }

    /** Empties the list. */
    public void clear() {
        if (data != null) {
            data.clear();
        }
        notifyDataSetChanged();
    }

    /** Takes the items out of the list (a copy is taken first, so the argument may be a view of it). */
    public void removeAll(java.util.Collection<T> items) {
        if (data != null && items != null) {
            data.removeAll(new ArrayList<>(items));
            notifyDataSetChanged();
        }
    }

    /** Removes the row at {@code position}, if there is one. */
    public void remove(int position) {
        if (data != null && position >= 0 && position < data.size()) {
            data.remove(position);
            notifyDataSetChanged();
        }
    }

    /** Appends the items without redrawing (the caller refreshes the list itself). */
    public void addDataAndNoRefresh(List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        if (data == null) {
            data = new ArrayList<>();
        }
        data.addAll(list);
    }

    /** A listener of taps and long taps on rows that also hears the row's position. */
    public interface OnItemClickListener<T> {
        void onItemClick(View view, T item, int position);

        void onItemLongClick(View view, T item, int position);
    }
}
