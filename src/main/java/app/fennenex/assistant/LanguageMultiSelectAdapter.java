package app.fennenex.assistant;

import android.content.Context;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.fennenex.LanguageMultiSelectActivity;
import com.pelvelin.base_lib.db.LanguageEntity;

import java.util.List;

/**
 * Lists the languages already selected. Each row hands its adapter position to
 * LanguageRemoveClickListener.
 */
public class LanguageMultiSelectAdapter extends BaseRecyclerAdapter<LanguageEntity> {
    public final LanguageMultiSelectActivity activity;

    /**
     * languageMultiSelectActivity is kept for callbacks. The Context named activity goes only to
     * the base adapter.
     */
    public LanguageMultiSelectAdapter(LanguageMultiSelectActivity languageMultiSelectActivity, int item_multi_checked_language, Context activity, List<LanguageEntity> languages) {
        super(item_multi_checked_language, activity, languages);
        this.activity = languageMultiSelectActivity;
    }

    @Override
    public void covert(BaseViewHolder holder, LanguageEntity languageEntity, int i) {
        // This row shows the target field, not the value or code used by the full list.
        holder.setText2(R.id.item_checked_language_tv_name, languageEntity.getTarget());
        holder.itemView.setOnClickListener(new LanguageRemoveClickListener(this, i));
    }
}
