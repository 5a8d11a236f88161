/*
 * Binds the full list of selectable languages and attaches a LanguageItemClickListener that
 * records the choice and closes LanguageActivity. Each row shows the language value under
 * local-language display, and the code otherwise.
 */
package app.language.select;

import android.content.Context;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.util.AppSettings;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.LanguageActivity;
import com.pelvelin.base_lib.db.LanguageEntity;

import java.util.List;

public class LanguageSelectAdapter extends BaseRecyclerAdapter<LanguageEntity> {
    public final LanguageActivity activity;
    
    public LanguageSelectAdapter(LanguageActivity activity, int layoutResId, Context mContext, List<LanguageEntity> mData) {
        super(layoutResId, mContext, mData);
        this.activity = activity;
    }
    
    @Override
    public void covert(BaseViewHolder helper, LanguageEntity item) {
        // The setting is read on every bind, so rows rebound after the setting changes show the
        // other label.
        if (AppSettings.getInstance().isLocalLanguage()) {
            helper.setText(R.id.item_language_tv_name, item.getValue());
        } else {
            helper.setText(R.id.item_language_tv_name, item.getCode());
        }
        
        // Each bind installs a fresh listener for this item, overriding the one a recycled view
        // held.
        helper.itemView.setOnClickListener(new LanguageItemClickListener(this, item));
        
    }
    
}
