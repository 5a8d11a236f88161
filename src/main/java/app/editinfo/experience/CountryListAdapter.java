/*
 * Binds the full country list; each row shows its country string and carries a click listener that
 * adds that country to the selection.
 */
package app.editinfo.experience;

import android.content.Context;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.editinfo.CountryMultiSelectActivity;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;

public class CountryListAdapter extends BaseRecyclerAdapter<String> {
    public final CountryMultiSelectActivity activity;

    public CountryListAdapter(CountryMultiSelectActivity activity, int layoutResourceId, Context mContext, List<String> languages) {
        super(layoutResourceId, mContext, languages);
        this.activity = activity;
    }

    @Override
    public void covert(BaseViewHolder holder, String language) {
        holder.setText2(R.id.item_language_tv_name, language);
        // A fresh listener per bind replaces the one the recycled row had, so a tap always reports
        // the string shown now.
        holder.itemView.setOnClickListener(new CountryItemClickListener(this, language));

    }
}
