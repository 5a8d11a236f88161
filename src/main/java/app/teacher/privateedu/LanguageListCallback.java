/*
 * Receives the language list loaded for the single-assistant appointment activity and stores it on
 * the activity. When the choice is unambiguous it preselects it: the language and its identity
 * type go into the activity's appointment parameters. The label goes into tvLanguage, translated
 * when localized display is on.
 */
package app.teacher.privateedu;

import android.widget.TextView;

import app.base.util.AppSettings;
import app.base.util.JsonUtils;
import app.course.booking.LanguageCallback;

import com.jaltelin.qmore.module.me.fragment.userinfo.SingleAssistantAppointmentActivity;
import com.pelvelin.base_lib.model.MutiLanguageEntity;

import java.util.List;

public class LanguageListCallback implements LanguageCallback {

    public final SingleAssistantAppointmentActivity activity;

    public LanguageListCallback(SingleAssistantAppointmentActivity singleAssistantAppointmentActivity) {
        this.activity = singleAssistantAppointmentActivity;
    }

    @Override
    public void onLanguagesLoaded(List<MutiLanguageEntity> list) {
        SingleAssistantAppointmentActivity.setLanguages(this.activity, list);
        // A single available language is selected automatically
        if (list != null && list.size() == 1) {
            MutiLanguageEntity mutiLanguageEntity = list.get(0);
            List<String> languageList = mutiLanguageEntity.getLanguageList();
            // Only one entry holding exactly one language is preselected; with two entries, or one
            // entry listing two languages, nothing is set and the user must choose.
            if (languageList != null && languageList.size() == 1) {
                String language = languageList.get(0);
                // Missing appointment parameters skip only the stored choice; the label below is
                // still shown.
                if (SingleAssistantAppointmentActivity.getAppointmentParams(this.activity) != null) {
                    SingleAssistantAppointmentActivity.getAppointmentParams(this.activity).setLanguage(language);
                    SingleAssistantAppointmentActivity.getAppointmentParams(this.activity).setMaster_type(mutiLanguageEntity.identity_type);
                }
                String label = language;
                if (AppSettings.getInstance().isLocalized()) {
                    label = JsonUtils.translate(this.activity, language);
                }
                TextView textView = this.activity.tvLanguage;
                if (textView != null) {
                    textView.setText(label);
                }
            }
        }
    }
}
