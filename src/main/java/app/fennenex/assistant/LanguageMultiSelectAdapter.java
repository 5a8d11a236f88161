/*
 * Lists the languages already chosen in LanguageMultiSelectActivity, one row each labelled with
 * the entity's target, and hands row taps to LanguageRemoveClickListener.
 */
package app.fennenex.assistant;

import android.content.Context;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.fennenex.LanguageMultiSelectActivity;
import com.pelvelin.base_lib.db.LanguageEntity;

import java.util.List;

public class LanguageMultiSelectAdapter extends BaseRecyclerAdapter<LanguageEntity> {
    public final LanguageMultiSelectActivity activity;

    /**
     * The activity is kept for callbacks. The Context goes only to the base adapter.
     */
    public LanguageMultiSelectAdapter(LanguageMultiSelectActivity activity, int item_multi_checked_language, Context context, List<LanguageEntity> languages) {
        super(item_multi_checked_language, context, languages);
        this.activity = activity;
    }

    @Override
    public void covert(BaseViewHolder holder, LanguageEntity languageEntity, int position) {
        holder.setText2(R.id.item_checked_language_tv_name, languageEntity.getTarget());
        // The remove listener is given the row's bound position rather than the entity, so it
        // works by index into the selected list.
        holder.itemView.setOnClickListener(new LanguageRemoveClickListener(this, position));
    }
}
