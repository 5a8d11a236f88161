package com.jaltelin.qmore.module.home.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.util.JsonUtils;
import app.base.util.user.UserManager;
import app.language.select.HistoryLanguageAdapter;
import app.language.select.LanguageSelectAdapter;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.db.LanguageEntity;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * The languages of assets/Language.plist, under the last five picked. A pick is kept as the
 * user's language and in the history, and handed back as JSON under "key_language" (RESULT_OK).
 * Where the language is a filter (isMultiSelect set before the start), a "No limit" entry leads the
 * history and hands back "".
 */
public class LanguageActivity extends BaseTitleActivity {

    /** Set by the caller before each start: true offers "No limit" (a filter), false asks for one language. */
    public static boolean isMultiSelect;

    public RecyclerView rvHistory;
    public RecyclerView rvLanguages;
    /** The languages picked before, oldest first, at most five. */
    public List<LanguageEntity> historyLanguages;

    public static List<LanguageEntity> getHistoryLanguages(LanguageActivity activity) {
        return activity.historyLanguages;
    }

    public static void setHistoryLanguages(LanguageActivity activity, List<LanguageEntity> languages) {
        activity.historyLanguages = languages;
    }

    /** Whether the list holds a language of the same code. */
    public static boolean containsLanguage(LanguageActivity activity, List<LanguageEntity> languages, LanguageEntity language) {
        for (LanguageEntity entity : languages) {
            if (entity.getCode() != null && entity.getCode().equals(language.getCode())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_language;
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        customerTitle.setTitle(getString(R.string.select_language));
    }

    @Override
    public void initData() {
        List<LanguageEntity> history = UserManager.getLanguageHistory();
        historyLanguages = history == null ? null : new ArrayList<>(history);
        List<LanguageEntity> shown = new ArrayList<>();
        if (isMultiSelect) {
            String noLimit = getString(R.string.no_limit);
            shown.add(new LanguageEntity(noLimit, "No limit", noLimit));
        }
        if (historyLanguages != null) {
            shown.addAll(historyLanguages);
        }
        rvHistory = (RecyclerView) findViewById(R.id.language_rv_history);
        rvHistory.setLayoutManager(new GridLayoutManager(this, 3));
        rvHistory.setAdapter(new HistoryLanguageAdapter(this, R.layout.item_history_language, this, shown));
        rvLanguages = (RecyclerView) findViewById(R.id.language_rv_list);
        rvLanguages.setLayoutManager(new LinearLayoutManager(this));
        rvLanguages.setAdapter(new LanguageSelectAdapter(this, R.layout.item_language, this,
                JsonUtils.getLanguageList(this)));
    }
}
