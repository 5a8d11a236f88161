/*
 * Wraps one RecyclerView item view and gives adapters chainable setters that find child views by
 * id through a per-holder cache. Each setter goes through findView, which searches the item view
 * only on a cache miss, and then returns the holder so calls can be strung together. The numbered
 * variants and their unnumbered twins do the same work.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Maps view ids to child views already found under contentView, so a recycled holder reuses
     * its earlier lookups.
     */
    public SparseArray<View> viewCache;
    public View contentView;
    public View placeholderView;

    public BaseViewHolder(Context context, View itemView) {
        super(itemView);
        this.contentView = itemView;
        viewCache = new SparseArray<>();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        View view = viewCache.get(id);
        // SparseArray.get returns null both for a missing key and for a stored null, so an id with
        // no matching child is searched for again on every call.
        if (view == null) {
            view = contentView.findViewById(id);
            viewCache.put(id, view);
        }
        // The cast is unchecked: asking for the wrong view type fails with a ClassCastException
        // where the result is assigned, not here.
        return (T) view;
    }

    public BaseViewHolder setText2(int resId, String text) {
        TextView textView = findView(resId);
        textView.setText(text);
        return this;
    }

    public BaseViewHolder setText(int resId, String text) {
        return setText2(resId, text);
    }

    public <T extends View> T getView(int id) {
        return findView(id);
    }

    public BaseViewHolder setTextColor(int viewId, int color) {
        TextView textView = findView(viewId);
        // Unlike setText, setStrikeText and setBackgroundRes, this skips a missing view instead of
        // throwing a NullPointerException.
        if (textView != null)
            textView.setTextColor(color);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int resId) {
        ImageView view = findView(viewId);
        if (view != null) {
            view.setImageResource(resId);
        }
        return this;
    }

    public BaseViewHolder setImageResource2(int viewId, int resId) {
        return setImageResource(viewId, resId);
    }

    public BaseViewHolder setStrikeText(int resId, String text) {
        TextView textView = findView(resId);
        textView.setText(text);
        // Strike-through is added to the paint's existing flags, keeping the others
        // set.
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        return this;
    }

    public BaseViewHolder setBackgroundRes(int resId, int resBgId) {
        View view = findView(resId);
        view.setBackgroundResource(resBgId);
        return this;
    }

    public BaseViewHolder setVisible(int resId, final boolean visible) {
        View view = findView(resId);
        if (view == null) return this;
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseViewHolder setOnClickListener2(int viewId, View.OnClickListener listener) {
        findView(viewId).setOnClickListener(listener);
        return this;
    }

    public BaseViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        return setOnClickListener2(viewId, listener);
    }
}
