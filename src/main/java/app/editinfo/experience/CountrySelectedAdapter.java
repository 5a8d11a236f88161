/*
 * Binds the list of selected countries; each row shows its country and removes it from the
 * selection when tapped.
 */
package app.editinfo.experience;

import android.content.Context;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.editinfo.CountryMultiSelectActivity;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;

public class CountrySelectedAdapter extends BaseRecyclerAdapter<String> {
    public final CountryMultiSelectActivity activity;

    public CountrySelectedAdapter(CountryMultiSelectActivity activity, int layoutResourceId, Context mContext, List<String> languages) {
        super(layoutResourceId, mContext, languages);
        this.activity = activity;
    }

    @Override
    public void covert(BaseViewHolder holder, String language, int position) {
        holder.setText2(R.id.item_checked_language_tv_name, language);
        // The new LanguageRemoveClickListener holds this row's string, so removal goes by value
        // rather than by position.
        holder.itemView.setOnClickListener(new LanguageRemoveClickListener(this, language));
    }
}
