/*
 * A Gson TypeToken subclass that carries the generic type List<LanguageEntity>. The activity
 * argument is ignored.
 */
package app.fennenex.assistant;

import com.jaltelin.qmore.module.me.activity.fennenex.SettleAssistantTeacherActivity;
import com.google.gson.reflect.TypeToken;
import com.pelvelin.base_lib.db.LanguageEntity;

import java.util.List;

public class LanguageListTypeToken extends TypeToken<List<LanguageEntity>> {
    public LanguageListTypeToken(SettleAssistantTeacherActivity activity) {
    }
}
