/*
 * Handles a tap on a history entry in the language picker. A real language is saved as the current
 * choice and appended to the capped history list kept on LanguageActivity. The history is then
 * persisted and the picker finishes with RESULT_OK, carrying the language as JSON under
 * "key_language". The "No limit" entry skips saving and history and returns an empty string under
 * the same key.
 */
package app.language.select;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.base.util.JsonUtils;
import app.base.util.activity.ActivityHolder;
import app.base.util.user.UserManager;

import com.jaltelin.qmore.module.home.activity.LanguageActivity;
import com.pelvelin.base_lib.db.LanguageEntity;

import java.util.ArrayList;

public class AllLanguageClickListener implements View.OnClickListener {
    public final LanguageEntity language;
    public final HistoryLanguageAdapter adapter;
    
    public AllLanguageClickListener(HistoryLanguageAdapter adapter, LanguageEntity language) {
        this.adapter = adapter;
        this.language = language;
    }
    
    @Override
    public void onClick(View view) {
        if (!"No limit".equals(language.getKey())) {
            UserManager.saveLanguage(language);
            // The history list may not exist yet, so it is created empty before the contains check
            // and the add below read it.
            if (LanguageActivity.getHistoryLanguages(adapter.activity) == null) {
                LanguageActivity.setHistoryLanguages(adapter.activity, new ArrayList<>());
            }
            //历史记录最多保留5条，超出时移除最早的一条
            if (!LanguageActivity.containsLanguage(adapter.activity, LanguageActivity.getHistoryLanguages(adapter.activity), language)) {
                // At five entries (size 5 > 4) the oldest at index 0 is dropped before adding,
                // e.g. [a,b,c,d,e] plus f gives [b,c,d,e,f]; a language already present is neither
                // moved nor duplicated.
                if (LanguageActivity.getHistoryLanguages(adapter.activity) != null && LanguageActivity.getHistoryLanguages(adapter.activity).size() > 4) {
                    LanguageActivity.getHistoryLanguages(adapter.activity).remove(0);
                }
                LanguageActivity.getHistoryLanguages(adapter.activity).add(language);
            }
            // The whole list is stored on every selection, whether or not it changed.
            UserManager.saveLanguageHistory(LanguageActivity.getHistoryLanguages(adapter.activity));
            Intent intent = new Intent();
            adapter.activity.setResult(Activity.RESULT_OK, intent);
            intent.putExtra("key_language", JsonUtils.toJson(language));
            ActivityHolder.INSTANCE.finishActivity(LanguageActivity.class);
        } else {
            //没有存储记录，因此直接销毁界面返回
            Intent intent = new Intent();
            adapter.activity.setResult(Activity.RESULT_OK, intent);
            intent.putExtra("key_language", "");
            ActivityHolder.INSTANCE.finishActivity(LanguageActivity.class);
        }
    }
}
