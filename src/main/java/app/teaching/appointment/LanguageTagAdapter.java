/*
 * Makes one plain TextView per language tag for a flow layout, using the context of the owning
 * LanguageAdapter.
 */
package app.teaching.appointment;

import android.view.View;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

import app.base.util.AppSettings;
import app.base.util.JsonUtils;

/**
 * The languages of one kind of teacher, as tags (their names when the app shows names).
 */
public class LanguageTagAdapter extends TagAdapter<String> {
    public final LanguageAdapter adapter;

    public LanguageTagAdapter(LanguageAdapter adapter, List<String> languages) {
        super(languages);
        this.adapter = adapter;
    }

    @Override
    public View getView(FlowLayout parent, int position, String language) {
        TextView tag = new TextView(adapter.context);
        // setPadding takes pixels, so these tags get larger or smaller with screen density.
        tag.setPadding(24, 8, 24, 8);
        // With isUseValue set, the value goes through JsonUtils.convertLanguage before it is
        // shown; otherwise it shows as given.
        tag.setText(AppSettings.getInstance().isUseValue() ? JsonUtils.convertLanguage(adapter.context, language) : language);
        return tag;
    }
}
