/*
 * Binds the recently chosen languages into a list and wires each row to an
 * AllLanguageClickListener that finishes the picker. Each row shows the language value when
 * AppSettings reports local-language display, and the code otherwise.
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

public class HistoryLanguageAdapter extends BaseRecyclerAdapter<LanguageEntity> {
    public final LanguageActivity activity;
    
    public HistoryLanguageAdapter(LanguageActivity activity, int layoutResId, Context mContext, List<LanguageEntity> mData) {
        super(layoutResId, mContext, mData);
        this.activity = activity;
    }
    
    @Override
    public void covert(BaseViewHolder helper, LanguageEntity item, int position) {

        if (AppSettings.getInstance().isLocalLanguage() ) {
            helper.setText(R.id.head_history_tv_language, item.getValue());
        } else {
            helper.setText(R.id.head_history_tv_language, item.getCode());
        }
        
        // A new listener is set on each bind, replacing the one left on a recycled row so the tap
        // reports this item.
        helper.itemView.setOnClickListener(new AllLanguageClickListener(this, item));
    }
}
