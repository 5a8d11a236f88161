package app.lecturer.ui;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.personalinfo.UserAssistantTeacherDetailActivity;

import app.ui.text.SafeClickListener;

public class TeacherDetailClickListener extends SafeClickListener {
    public final UserAssistantTeacherDetailActivity activity;

    public TeacherDetailClickListener(UserAssistantTeacherDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        // The more popup's cancel item: closes the popup. The clicked view is not used.
        UserAssistantTeacherDetailActivity.getMorePopupWindow(this.activity).dismiss();
    }
}
