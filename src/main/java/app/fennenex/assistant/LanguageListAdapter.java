/*
 * Binds the full language list of LanguageMultiSelectActivity: each row shows one language's name
 * and, when tapped, adds that language to the selection through LanguageSelectClickListener.
 */
package app.fennenex.assistant;

import android.content.Context;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.util.AppSettings;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.fennenex.LanguageMultiSelectActivity;
import com.pelvelin.base_lib.db.LanguageEntity;

import java.util.List;

public class LanguageListAdapter extends BaseRecyclerAdapter<LanguageEntity> {
    public final LanguageMultiSelectActivity activity;

    /**
     * The Context feeds only the base adapter.
     */
    public LanguageListAdapter(LanguageMultiSelectActivity activity, int item_language, Context context, List<LanguageEntity> languages) {
        super(item_language, context, languages);
        this.activity = activity;
    }

    @Override
    public void covert(BaseViewHolder holder, LanguageEntity languageEntity, int position) {
        // With the isUseValue setting on, the row shows the entity's value, otherwise its code;
        // the same setting decides whether LanguagePickListener converts a chosen language for
        // display.
        if (AppSettings.getInstance().isUseValue()) {
            holder.setText2(R.id.item_language_tv_name, languageEntity.getValue());
        } else {
            holder.setText2(R.id.item_language_tv_name, languageEntity.getCode());
        }
        // A fresh listener is set on each bind, so a recycled row adds the entity it now shows,
        // not the one it showed before.
        holder.itemView.setOnClickListener(new LanguageSelectClickListener(this, languageEntity));
    }
}
