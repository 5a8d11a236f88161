/*
 * Handles a tap on a row of the full language list. After filtering rapid repeat taps, it saves
 * the language and records it in the five-entry history held on LanguageActivity. It then persists
 * that history and finishes the picker with RESULT_OK and the language as JSON under
 * "key_language". Unlike the history listener, it has no "No limit" branch.
 */
package app.language.select;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.base.lib.util.ClickUtils;
import app.base.util.JsonUtils;
import app.base.util.activity.ActivityHolder;
import app.base.util.user.UserManager;

import com.jaltelin.qmore.module.home.activity.LanguageActivity;
import com.pelvelin.base_lib.db.LanguageEntity;

import java.util.ArrayList;

public class LanguageItemClickListener implements View.OnClickListener {
    public final LanguageEntity language;
    public final LanguageSelectAdapter adapter;
    
    public LanguageItemClickListener(LanguageSelectAdapter adapter, LanguageEntity language) {
        this.adapter = adapter;
        this.language = language;
    }
    
    @Override
    public void onClick(View view) {
        // Taps that ClickUtils reports as too fast return here before anything is saved, so a
        // double tap cannot save or finish twice.
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        UserManager.saveLanguage(language);
        if (LanguageActivity.getHistoryLanguages(adapter.activity) == null) {
            LanguageActivity.setHistoryLanguages(adapter.activity, new ArrayList<>());
        }
        //历史记录最多保留5条，超出时移除最早的一条
        if (!LanguageActivity.containsLanguage(adapter.activity, LanguageActivity.getHistoryLanguages(adapter.activity), language)) {
            // Same cap as the history listener: at five entries the oldest is removed first, so
            // adding a sixth distinct language keeps the size at five.
            if (LanguageActivity.getHistoryLanguages(adapter.activity) != null && LanguageActivity.getHistoryLanguages(adapter.activity).size() > 4) {
                LanguageActivity.getHistoryLanguages(adapter.activity).remove(0);
            }
            LanguageActivity.getHistoryLanguages(adapter.activity).add(language);
        }
        UserManager.saveLanguageHistory(LanguageActivity.getHistoryLanguages(adapter.activity));
        Intent intent = new Intent();
        adapter.activity.setResult(Activity.RESULT_OK, intent);
        intent.putExtra("key_language", JsonUtils.toJson(language));
        ActivityHolder.INSTANCE.finishActivity(LanguageActivity.class);
    }
}
