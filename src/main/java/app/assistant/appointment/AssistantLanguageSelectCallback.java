/*
 * Completes an assistant appointment once the user has picked one language from a multi-language
 * chooser. The shown language and its code are stored on the activity as language and master type,
 * and then submitAppointment sends the booking.
 */
package app.assistant.appointment;

import android.view.View;

import app.classroom.ui.ShareCallback;

import com.jaltelin.qmore.module.me.activity.cytaLia.assistantTeacher.AssistantCourseAppointmentActivity;

/**
 * 多语言选择回调
 */
public class AssistantLanguageSelectCallback implements ShareCallback {
    public final AssistantCourseAppointmentActivity activity;

    public AssistantLanguageSelectCallback(AssistantCourseAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShare(View view, String language, String languageCode) {
        // Both values are set first so they are in place when submitAppointment runs.
        AssistantCourseAppointmentActivity.setLanguage(activity, language);
        AssistantCourseAppointmentActivity.setMasterType(activity, languageCode);
        AssistantCourseAppointmentActivity.submitAppointment(activity);
    }
}
