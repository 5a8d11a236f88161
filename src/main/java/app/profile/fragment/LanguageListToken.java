/*
 * Gson type token for a LanguageEntity list, used to parse the language picker's result.
 */
package app.profile.fragment;

import com.google.gson.reflect.TypeToken;
import com.pelvelin.base_lib.db.LanguageEntity;

import java.util.List;

public class LanguageListToken extends TypeToken<List<LanguageEntity>> {
    public LanguageListToken(SocialContactFragment fragment) {
    }
}
