package home.classselect.ui;

import android.widget.EditText;

import app.base.util.FileUploader;
import app.base.util.JsonUtils;
import app.classroom.ui.AgeGradeDictionary;

import app.net.ApiClient;

import com.jaltelin.qmore.module.home.activity.classSelect.LiveClassArrangeActivity;
import com.pelvelin.base_lib.model.personal.InsertMasterAppointmentParam;

import java.util.List;

/**
 * 预约提交回调
 */
public class AppointmentSubmitCallback implements FileUploader.OnLoadListener {

    public final LiveClassArrangeActivity activity;
    public final List timeSlots;
    public final String title;
    public final String content;
    public final Float price;
    public final String remark;

    public AppointmentSubmitCallback(LiveClassArrangeActivity activity, List timeSlots, String title, String content, Float price, String remark) {
        this.activity = activity;
        this.timeSlots = timeSlots;
        this.title = title;
        this.content = content;
        this.price = price;
        this.remark = remark;
    }

    @Override
    public void submit() {
        // The slots are joined with commas and no trailing comma. For example, ["09:00","10:00"]
        // becomes "09:00,10:00". A null list gives "". Every item must be a String.
        StringBuffer slot = new StringBuffer();
        if (timeSlots != null) {
            for (int i = 0; i < timeSlots.size(); i++) {
                slot.append((String) timeSlots.get(i));
                if (i != timeSlots.size() - 1) slot.append(",");
            }
        }
        String castTimeSlots = slot.toString();

        String[] languages = AgeGradeDictionary.getInstance().languages;
        EditText etIntroduction_content;
        InsertMasterAppointmentParam param;
        // The language level indexes the languages array, so it must be within that array's range.
        // The introduction falls back to "" when its view is not bound.
        param = new InsertMasterAppointmentParam(title, LiveClassArrangeActivity.getCoverPath(activity), content,
                Integer.valueOf(LiveClassArrangeActivity.getMyClass(activity).getId().intValue()).intValue(),
                LiveClassArrangeActivity.getCourseType(activity), LiveClassArrangeActivity.getMyClass(activity).getLanguage(),
                languages[LiveClassArrangeActivity.getLanguageLevel(activity)],
                LiveClassArrangeActivity.getTeacherUserId(activity), price,
                1, remark,
                LiveClassArrangeActivity.getTopicPath(activity), "open_class", LiveClassArrangeActivity.getMyClass(activity).getAge_grade(),
                (etIntroduction_content = activity.etIntroduction_content) == null ? "" : etIntroduction_content.getText().toString(),
                castTimeSlots, LiveClassArrangeActivity.getMechanismId(activity));

        // The param is sent as a one-element JSON array by wrapping its JSON in brackets.
        ApiClient.submitAppointment(
                LiveClassArrangeActivity.getLoginResult(activity).getUserToken(),
                "[" + JsonUtils.toJson(param) + "]",
                LiveClassArrangeActivity.getTeacherUserId(activity),
                price,
                "android",
                null,
                LiveClassArrangeActivity.getMechanismId(activity),
                Boolean.valueOf(activity.isSpecial),
                null,
                new AppointmentResultCallback(this, null)
        );
    }

    /**
     * Removing a slot does not touch timeSlots.
     */
    @Override
    public void onSlotRemoved(int position) {
    }

    @Override
    public void addTimeSlot(int visibility, String time) {
        // The list is the one passed to the constructor, not a copy, so these additions show up in
        // submit().
        if (timeSlots != null) timeSlots.add(time);
    }
}
