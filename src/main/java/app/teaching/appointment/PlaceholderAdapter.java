/*
 * An adapter over a list of strings whose convert binds nothing, so every row shows its layout
 * exactly as inflated, whatever its item.
 */
package app.teaching.appointment;

import android.content.Context;

import java.util.List;

import app.base.adapter.BaseRecyclerAdapter2;
import app.adapter.BaseViewHolder;

public class PlaceholderAdapter extends BaseRecyclerAdapter2 {
    public PlaceholderAdapter(int layoutId, Context context, List<String> list) {
        super(layoutId, context, list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object item) {
    }
}
