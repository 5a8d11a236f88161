/*
 * Watches the course number field on the add-sale-course form, and only onTextChanged does
 * anything. The field is emptied only when its whole text is exactly "0", so "10" and "05" stay as
 * typed.
 */
package app.live.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.jaltelin.qmore.module.home.activity.live.AddSaleCourseActivity;

public class ZeroInputWatcher implements TextWatcher {
    public final AddSaleCourseActivity activity;

    public ZeroInputWatcher(AddSaleCourseActivity addSaleCourseActivity) {
        this.activity = addSaleCourseActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    // A lone "0" is not accepted as a course number; clear it.
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // If the course number field is null, the text is left as it is.
        if (charSequence.toString().equals("0") && this.activity.etCourseNumber != null) {
            this.activity.etCourseNumber.setText("");
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

}
