/*
 * Receives a language and a master type through ShareCallback.onShare and applies them to the
 * one-on-four arrangement screen: both are stored on its entity, and the language is shown in the
 * class-language text view.
 */
package app.fennenex.assistant;

import android.view.View;

import app.base.util.AppSettings;
import app.base.util.JsonUtils;
import app.classroom.ui.ShareCallback;

import com.jaltelin.qmore.module.me.activity.fennenex.OneOnFourAssistantClassArrangeActivity;

public class LanguagePickListener implements ShareCallback {
    public final OneOnFourAssistantClassArrangeActivity activity;

    public LanguagePickListener(OneOnFourAssistantClassArrangeActivity oneOnFourAssistantClassArrangeActivity) {
        activity = oneOnFourAssistantClassArrangeActivity;
    }

    @Override
    public void onShare(View shareTextView, final String language, final String masterType) {
        // The entity and the text view are null-checked separately, so the display still updates
        // when there is no entity.
        if (OneOnFourAssistantClassArrangeActivity.getOneOnFourEntity(activity) != null) {
            OneOnFourAssistantClassArrangeActivity.getOneOnFourEntity(activity).setLanguage(language);
            OneOnFourAssistantClassArrangeActivity.getOneOnFourEntity(activity).setMasterType(masterType);
        }
        // With isUseValue on, the language is turned into display text by
        // JsonUtils.convertLanguage; otherwise the raw string is shown, matching how
        // LanguageListAdapter labels its rows.
        final String value = AppSettings.getInstance().isUseValue() ? JsonUtils.convertLanguage(activity, language) : language;
        if (activity.mTvClassLanguage != null) {
            activity.mTvClassLanguage.setText(value);
        }
    }
}
