/*
 * Gson TypeToken that captures List<LanguageEntity> so JSON can be parsed into a typed language
 * list; the activity argument is not kept.
 */
package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.module.me.activity.mechanism.InsertMasterInfoActivity;
import com.google.gson.reflect.TypeToken;
import com.pelvelin.base_lib.db.LanguageEntity;

import java.util.List;

public class InsertMasterInfoLanguageToken extends TypeToken<List<LanguageEntity>> {
    public InsertMasterInfoLanguageToken(InsertMasterInfoActivity activity) {
    }
}
