/*
 * Decides how a booking continues once a master's languages arrive. It flattens the language lists
 * of all returned identities into one list. With exactly one language it submits at once; with
 * several it hands the identity list to the activity so the user can choose. The activity is
 * reached through the AssistantSubmitClickListener that started the load.
 */
package app.assistant.appointment;

import app.course.booking.LanguageCallback;

import com.jaltelin.qmore.module.me.activity.cytaLia.assistantTeacher.AssistantCourseAppointmentActivity;
import com.pelvelin.base_lib.model.MutiLanguageEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 加载 master 语言的回调
 */
public class AssistantMasterLoadCallback implements LanguageCallback {
    /**
     * Listener that started the language load; its activity field is the screen to update.
     */
    public final AssistantSubmitClickListener clickListener;

    public AssistantMasterLoadCallback(AssistantSubmitClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onLanguagesLoaded(List<MutiLanguageEntity> identityModelList) {
        // A null list does nothing, and so does an empty flattened list, since neither branch
        // below matches size 0.
        if (identityModelList != null) {
            List<String> languageList = new ArrayList<>();
            for (int i = 0; i < identityModelList.size(); i++) {
                List<String> languages = identityModelList.get(i).getLanguageList();
                // Identities without a language list are skipped instead of failing.
                if (languages != null) {
                    for (int j = 0; j < languages.size(); j++) {
                        languageList.add(languages.get(j));
                    }
                }
            }
            // With one language in total, for example identity A with [] and identity B with [en],
            // the language is en but the master type is read from the first identity, A.
            if (languageList.size() == 1) {
                AssistantCourseAppointmentActivity.setLanguage(clickListener.activity, languageList.get(0));
                AssistantCourseAppointmentActivity.setMasterType(clickListener.activity, identityModelList.get(0).identity_type);
                AssistantCourseAppointmentActivity.submitAppointment(clickListener.activity);
            } else if (languageList.size() > 1) {
                // Several languages, for example [en, zh] from one or more identities, go to the
                // activity's onLanguagesLoaded; the identity list is passed, not the flattened
                // one.
                AssistantCourseAppointmentActivity.onLanguagesLoaded(clickListener.activity, identityModelList);
            }
        }
    }
}
