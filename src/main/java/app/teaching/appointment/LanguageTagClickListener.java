package app.teaching.appointment;

import android.view.View;

import com.pelvelin.base_lib.model.MutiLanguageEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * A tapped language tag is the language picked, with the kind of teacher of its group: the
 * adapter's listener hears it and its dialog closes.
 */
public class LanguageTagClickListener implements TagFlowLayout.OnTagClickListener {
    public final LanguageAdapter adapter;
    public final List<String> languages;
    public final MutiLanguageEntity entity;
    public final LanguageTagAdapter tagAdapter;

    public LanguageTagClickListener(LanguageAdapter adapter, List<String> languages, MutiLanguageEntity entity, LanguageTagAdapter tagAdapter) {
        this.adapter = adapter;
        this.languages = languages;
        this.entity = entity;
        this.tagAdapter = tagAdapter;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        if (adapter.languageListener != null) {
            adapter.languageListener.onLanguageSelected(languages.get(position), entity.getIdentity_type());
        }
        if (adapter.dialog != null) {
            adapter.dialog.dismiss();
        }
        return true;
    }
}
