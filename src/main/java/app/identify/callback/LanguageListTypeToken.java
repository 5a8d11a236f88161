/*
 * Gson TypeToken subclass that keeps the full generic type List<LanguageEntity> at runtime, so
 * Gson can parse JSON into that list type despite erasure.
 */
package app.identify.callback;

import com.jaltelin.qmore.module.me.activity.indentifycenter.SettlePrivateAssistantTeacherActivity;
import com.google.gson.reflect.TypeToken;
import com.pelvelin.base_lib.db.LanguageEntity;

import java.util.List;

public class LanguageListTypeToken extends TypeToken<List<LanguageEntity>> {
  public LanguageListTypeToken(SettlePrivateAssistantTeacherActivity activity) {
  }
}
