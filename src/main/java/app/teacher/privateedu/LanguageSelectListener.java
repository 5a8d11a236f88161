/*
 * Applies a language the user picked on the single-assistant appointment screen, taking the same
 * steps LanguageListCallback takes for an automatic pick. The language and master type are written
 * into the appointment parameters, and the label is shown in tvLanguage.
 */
package app.teacher.privateedu;

import android.view.View;
import android.widget.TextView;

import app.base.util.AppSettings;
import app.base.util.JsonUtils;
import app.classroom.ui.ShareCallback;

import com.jaltelin.qmore.module.me.fragment.userinfo.SingleAssistantAppointmentActivity;

public class LanguageSelectListener implements ShareCallback {

    public final SingleAssistantAppointmentActivity activity;

    public LanguageSelectListener(SingleAssistantAppointmentActivity singleAssistantAppointmentActivity) {
        this.activity = singleAssistantAppointmentActivity;
    }

    @Override
    public void onShare(View view, String language, String masterType) {
        if (SingleAssistantAppointmentActivity.getAppointmentParams(this.activity) != null) {
            SingleAssistantAppointmentActivity.getAppointmentParams(this.activity).setLanguage(language);
            SingleAssistantAppointmentActivity.getAppointmentParams(this.activity).setMaster_type(masterType);
        }
        String label = language;
        // The parameters keep the raw language; only the displayed label is translated, and only
        // when localized display is on.
        if (AppSettings.getInstance().isLocalized()) {
            label = JsonUtils.translate(this.activity, language);
        }
        TextView textView = this.activity.tvLanguage;
        if (textView != null) {
            textView.setText(label);
        }
    }
}
