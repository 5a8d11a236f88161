package app.base.common.ui.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A grid adapter over one page of a list: page {@link #mIndex} of {@link #mPageSize} items (the
 * last page holds what is left). Subclasses draw the items in getView, reaching item
 * mIndex * mPageSize + position.
 */
public abstract class PagedGridAdapter<T> extends BaseAdapter {
    public final Context context;
    public final List<T> mDatas;
    public final int mIndex;
    public final int mPageSize;

    public PagedGridAdapter(Context context, List<T> datas, int index, int pageSize) {
        this.context = context;
        this.mDatas = datas;
        this.mIndex = index;
        this.mPageSize = pageSize;
    }

    public List<T> getDatas() {
        return mDatas;
    }

    @Override
    public int getCount() {
        int size = mDatas == null ? 0 : mDatas.size();
        return Math.max(0, Math.min(mPageSize, size - mIndex * mPageSize));
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(mIndex * mPageSize + position);
    }

    @Override
    public long getItemId(int position) {
        return mIndex * mPageSize + position;
    }
}
