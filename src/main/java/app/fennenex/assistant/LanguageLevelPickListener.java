/*
 * Handles a pick from a language-level option picker: the label goes into the class-language-level
 * text view, and the level at the same index in the dictionary is stored on the one-on-four
 * entity.
 */
package app.fennenex.assistant;

import com.jaltelin.qmore.module.me.activity.fennenex.OneOnFourAssistantClassArrangeActivity;

import app.classroom.ui.AgeGradeDictionary;
import app.ui.animation.picker.OptionPicker;

public class LanguageLevelPickListener implements OptionPicker.ItemSelectListener {
    public final OneOnFourAssistantClassArrangeActivity activity;

    public LanguageLevelPickListener(OneOnFourAssistantClassArrangeActivity oneOnFourAssistantClassArrangeActivity) {
        activity = oneOnFourAssistantClassArrangeActivity;
    }

    @Override
    public void onItemSelected(int index, Object item) {
        String languageLevel = (String) item;
        String[] languageLevels = AgeGradeDictionary.getInstance().languageLevels;
        if (OneOnFourAssistantClassArrangeActivity.getOneOnFourEntity(activity) != null) {
            // The picker index is used directly on languageLevels, so the picker must list levels
            // in that array's order; a longer option list would throw here.
            OneOnFourAssistantClassArrangeActivity.getOneOnFourEntity(activity).setLanguageLevel(languageLevels[index]);
        }
        activity.mTvClassLanguageLevel.setText(languageLevel);
    }
}
