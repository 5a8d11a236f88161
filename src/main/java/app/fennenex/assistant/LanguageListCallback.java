/*
 * Receives the loaded teaching languages for the one-on-four class-arrangement screen and stores
 * them on the activity. When the list leaves no real choice, it fills in the language
 * automatically. Pre-filling sets both the language and the master type on the activity's entity
 * and shows the language in the class-language label.
 */
package app.fennenex.assistant;

import com.jaltelin.qmore.module.me.activity.fennenex.OneOnFourAssistantClassArrangeActivity;
import com.pelvelin.base_lib.model.MutiLanguageEntity;

import java.util.List;

import app.base.util.AppSettings;
import app.base.util.JsonUtils;
import app.course.booking.LanguageCallback;

public class LanguageListCallback implements LanguageCallback {
    public final OneOnFourAssistantClassArrangeActivity activity;

    public LanguageListCallback(OneOnFourAssistantClassArrangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLanguagesLoaded(List<MutiLanguageEntity> languages) {
        // The list is stored whatever it holds, including null or an empty list.
        OneOnFourAssistantClassArrangeActivity.setLanguages(this.activity, languages);
        // Pre-filling happens only when there is exactly one entity with exactly one language. For
        // example, one entity whose list is ["x"] selects "x", while one entity with two
        // languages, or two entities, selects nothing.
        if (languages != null && languages.size() == 1) {
            MutiLanguageEntity entity = languages.get(0);
            List<String> list = entity.getLanguageList();
            if (list != null && list.size() == 1) {
                String language = list.get(0);
                // The entity may not exist yet. In that case nothing is set on it, but the label
                // is still filled.
                if (OneOnFourAssistantClassArrangeActivity.getOneOnFourEntity(this.activity) != null) {
                    OneOnFourAssistantClassArrangeActivity.getOneOnFourEntity(this.activity).setLanguage(language);
                    OneOnFourAssistantClassArrangeActivity.getOneOnFourEntity(this.activity).setMasterType(entity.getIdentity_type());
                }
                if (this.activity.mTvClassLanguage != null) {
                    String typeName = language;
                    // When translation is on, the label shows the display name from
                    // JsonUtils.getLanguageName. The entity always keeps the raw language value.
                    if (AppSettings.getInstance().shouldTranslate()) {
                        typeName = JsonUtils.getLanguageName(this.activity, language);
                    }
                    this.activity.mTvClassLanguage.setText(typeName);
                }
            }
        }
    }
}
