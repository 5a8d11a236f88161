/*
 * Loads the app's language list, sorts it by English name ignoring case, and shows it in one list
 * with a letter side bar, while the picked languages sit in a four-column grid above it. initData
 * must run first, because it creates the languages and selectedLanguages lists and both adapters.
 * The adapters and the search listener are handed the activity and reach that state through the
 * static getters, containsLanguage and filterLanguages. The full list's adapter gets its own copy
 * of the sorted list, so changes to what it holds leave languages whole. The grid's adapter gets
 * selectedLanguages itself, and that same list is what Done turns into JSON.
 */
package com.jaltelin.qmore.module.me.activity.fennenex;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import app.base.adapter.BaseRecyclerAdapter;
import app.base.lib.util.ClickUtils;
import app.base.util.AppSettings;
import app.base.util.JsonUtils;
import app.fennenex.assistant.LanguageListAdapter;
import app.fennenex.assistant.LanguageMultiSelectAdapter;
import app.fennenex.assistant.LanguageSearchListener;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.db.LanguageEntity;
import com.pelvelin.base_lib.ui.CustomLinearLayoutManager;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.indexBar.widget.LetterSideBar;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CustomerSearchTitle;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The languages of assets/Language.plist (by English name, with a letter bar and a search
 * box) above the ones picked; a tap on a language adds it once, a tap on a picked one removes it.
 * "Done" hands the picked languages back as a JSON list under "language" (RESULT_OK).
 */
public class LanguageMultiSelectActivity extends BaseTitleActivity {

    /**
     * Grid of the picked languages; initData sets it to four columns.
     */
    @InjectView(R.id.language_multiselect_rv_rm_languages)
    public RecyclerViewFixed mRvSelectedLanguages;
    @InjectView(R.id.language_multiselect_rv_all_languages)
    public RecyclerViewFixed mRvAllLanguages;
    @InjectView(R.id.language_multiselect_letterSideBar)
    public LetterSideBar letterSideBar;
    @InjectView(R.id.country_select_search_title)
    public CustomerSearchTitle customerSearchTitle;
    @InjectView(R.id.language_tvSideBarHint)
    public TextView mTvSideBarHint;

    /**
     * The full sorted list from initData; null until initData has run.
     */
    public List<LanguageEntity> languages;
    /**
     * The same list object the grid's adapter holds, so adding to it or removing from it and
     * notifying changes the grid.
     */
    public List<LanguageEntity> selectedLanguages;
    public BaseRecyclerAdapter<LanguageEntity> listAdapter;
    public BaseRecyclerAdapter<LanguageEntity> multiSelectAdapter;

    /**
     * Static accessors through which the helpers handed this activity reach its state; each
     * returns null before initData.
     */
    public static List<LanguageEntity> getLanguages(LanguageMultiSelectActivity activity) {
        return activity.languages;
    }

    public static List<LanguageEntity> getSelectedLanguages(LanguageMultiSelectActivity activity) {
        return activity.selectedLanguages;
    }

    public static BaseRecyclerAdapter<LanguageEntity> getListAdapter(LanguageMultiSelectActivity activity) {
        return activity.listAdapter;
    }

    public static BaseRecyclerAdapter<LanguageEntity> getMultiSelectAdapter(LanguageMultiSelectActivity activity) {
        return activity.multiSelectAdapter;
    }

    /** Whether a language of this code is already picked. */
    public static boolean containsLanguage(LanguageMultiSelectActivity activity, List<LanguageEntity> languages, String code) {
        // Entities with a null code are skipped, and a null code argument never matches, because
        // equals(null) is false. Example: codes ["en", "fr"] and "fr" returns true on the second
        // entity.
        for (LanguageEntity entity : languages) {
            if (entity.getCode() != null && entity.getCode().equals(code)) {
                return true;
            }
        }
        return false;
    }

    /** The languages whose code, English name or shown name holds the text, ignoring case. */
    public static List<LanguageEntity> filterLanguages(LanguageMultiSelectActivity activity, List<LanguageEntity> languages, String text) {
        // Locale.ROOT keeps the lower-casing independent of the device locale. A null text throws
        // NullPointerException. An empty text is contained in every string, so every entity with
        // at least one non-null name is returned.
        String word = text.toLowerCase(Locale.ROOT);
        List<LanguageEntity> found = new ArrayList<>();
        for (LanguageEntity entity : languages) {
            // The break stops at the first matching name, so each entity is added at most once and
            // input order is kept. Example: "en" matches both code "en" and key "English", but the
            // entity is added only once.
            for (String name : new String[]{entity.getCode(), entity.getKey(), entity.getValue()}) {
                if (name != null && name.toLowerCase(Locale.ROOT).contains(word)) {
                    found.add(entity);
                    break;
                }
            }
        }
        return found;
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_language_multiselect;
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        customerTitle.setTitle(getString(R.string.select_language));
    }

    @Override
    public void initData() {
        languages = JsonUtils.getLanguageList(this);
        // String.valueOf turns a null key into the word "null", so a missing name sorts as that
        // word and does not throw. Example: "french" sorts before "German".
        Collections.sort(languages, new Comparator<LanguageEntity>() {
            @Override
            public int compare(LanguageEntity a, LanguageEntity b) {
                return String.valueOf(a.getKey()).compareToIgnoreCase(String.valueOf(b.getKey()));
            }
        });
        // A picked language shows under the name the list shows it by.
        List<String> keys = new ArrayList<>();
        // isUseValue is read once for each entity at load, so a change to that setting shows only
        // after the screen loads again. Keys are collected in the sorted order, one for each row
        // of the list.
        for (LanguageEntity entity : languages) {
            entity.target = AppSettings.getInstance().isUseValue() ? entity.getValue() : entity.getCode();
            keys.add(entity.getKey());
        }
        // Starts empty each time, so nothing comes pre-picked.
        selectedLanguages = new ArrayList<>();

        // One layout manager is shared by the full list and the side bar.
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        mRvAllLanguages.setLayoutManager(layoutManager);
        letterSideBar.setHintView(mTvSideBarHint).setIndexMode(false).setLayoutManager(layoutManager);
        letterSideBar.setData(keys);
        // A copy of languages, not the list itself.
        listAdapter = new LanguageListAdapter(this, R.layout.item_language, this, new ArrayList<>(languages));
        mRvAllLanguages.setAdapter(listAdapter);

        mRvSelectedLanguages.setGridLayout(4);
        // Handed selectedLanguages itself, not a copy.
        multiSelectAdapter = new LanguageMultiSelectAdapter(this, R.layout.item_checked_language, this, selectedLanguages);
        mRvSelectedLanguages.setAdapter(multiSelectAdapter);

        customerSearchTitle.setOnQueryTextListener(new LanguageSearchListener(this));
    }

    @OnClick(R.id.language_multiselect_complete)
    public void onViewClicked(View view) {
        // A second tap soon after the first is dropped, so the result is not set twice.
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        if (view.getId() == R.id.language_multiselect_complete) {
            Intent intent = new Intent();
            // The picked languages go back as JSON under "language", in the order they were
            // picked.
            intent.putExtra("language", JsonUtils.toJson(selectedLanguages));
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}
