package app.base.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.adapter.BaseViewHolder;

/**
 * A grouped list over one item layout: subclasses tell by {@link #getItemViewType} which rows open
 * a group (type 0, shown with its group title) and which follow one (type 1), and by
 * {@link #isGroupHeader} which rows take a whole grid line. An empty list shows one row of the
 * layout with its item part hidden by {@link #hideItemLayout}, so the layout's empty state shows.
 */
public abstract class BaseMultiItemAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    public Context context;
    public Context mContext;
    public int layoutId;
    public List<T> data = new ArrayList<>();
    public OnItemClickListener<T> onItemClickListener;

    public BaseMultiItemAdapter(int layoutId, Context context) {
        this.layoutId = layoutId;
        this.context = context;
        this.mContext = context;
    }

    public abstract void convert(BaseViewHolder holder, T item, int position);

    /** Whether the row at the position opens a group and spans the whole line. */
    public boolean isGroupHeader(int position) {
        return isHeader(position) || isHeaderPosition(position) || isFullSpan(position) || isTitleItem(position);
    }

    /** Hides the item part of a row of the layout, for the row shown when the list is empty. */
    public void hideItemLayout(View itemView) {
        initHeaderView(itemView);
        hideHeader(itemView);
        hideTimeTitle(itemView);
        setupHeader(itemView);
        onItemViewCreated(itemView);
    }

    // The same two hooks under the names some subclasses give them.

    public boolean isHeader(int position) {
        return false;
    }

    public boolean isHeaderPosition(int position) {
        return false;
    }

    public void initHeaderView(View itemView) {
    }

    public boolean isFullSpan(int position) {
        return false;
    }

    public boolean isTitleItem(int position) {
        return false;
    }

    public void hideHeader(View itemView) {
    }

    public void hideTimeTitle(View itemView) {
    }

    public void setupHeader(View itemView) {
    }

    public void onItemViewCreated(View itemView) {
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new BaseViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (data == null || data.isEmpty()) {
            // The empty row is changed for good, so it is not handed on to bind a list row.
            holder.setIsRecyclable(false);
            hideItemLayout(holder.itemView);
            return;
        }
        T item = data.get(position);
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new ItemClick<>(this, item, position));
        }
        convert(holder, item, position);
    }

    @Override
    public int getItemCount() {
        return data == null || data.isEmpty() ? 1 : data.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            grid.setSpanSizeLookup(new GroupSpanLookup(this, grid));
        }
    }

    public List<T> getData() {
        return data;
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

    public void setOnClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, T item, int position);

        void onItemChildClick(View view, T item, int position);
    }

    /** A tap on a row reaches the listener as a click on the row, then as one on its content. */
    public static class ItemClick<T> implements View.OnClickListener {
        public final BaseMultiItemAdapter<T> adapter;
        public final T item;
        public final int position;

        public ItemClick(BaseMultiItemAdapter<T> adapter, T item, int position) {
            this.adapter = adapter;
            this.item = item;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            OnItemClickListener<T> listener = adapter.onItemClickListener;
            if (listener != null) {
                listener.onItemClick(v, item, position);
                listener.onItemChildClick(v, item, position);
            }
        }
    }

    public static class GroupSpanLookup extends GridLayoutManager.SpanSizeLookup {
        public final BaseMultiItemAdapter<?> adapter;
        public final GridLayoutManager manager;

        public GroupSpanLookup(BaseMultiItemAdapter<?> adapter, GridLayoutManager manager) {
            this.adapter = adapter;
            this.manager = manager;
        }

        @Override
        public int getSpanSize(int position) {
            return adapter.isGroupHeader(position) ? manager.getSpanCount() : 1;
        }
    }

    /** Takes the row at the position out of the list. */
    public void remove(int position) {
        if (data != null && position >= 0 && position < data.size()) {
            data.remove(position);
            notifyDataSetChanged();
        }
    }
}
