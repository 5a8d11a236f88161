/*
 * Gson type token for List<LanguageEntity>, so a JSON array can be parsed into that generic list.
 * The activity argument is not kept.
 */
package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.module.me.activity.mechanism.SettleMechanismActivity;
import com.google.gson.reflect.TypeToken;
import com.pelvelin.base_lib.db.LanguageEntity;

import java.util.List;

public class LanguageListTypeToken extends TypeToken<List<LanguageEntity>> {
    public LanguageListTypeToken(SettleMechanismActivity settleMechanismActivity) {
    }
}
