/*
 * Opens the user's course through ApiClient.enterUserCourse when the row's status label shows the
 * class-has-begun text, and otherwise shows the not-available message. The user entity used is the
 * one given when the listener was built.
 */
package app.mine.simplify;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.net.ApiClient;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.mian.fragment.simplify.SimplifiedCourseTableFragment;
import com.pelvelin.base_lib.model.UserInfoEntity;

import app.ui.animation.ThrottledClickListener;

import app.common.CommonUtils;

/**
 * 点击事件
 */
public class UserInfoClickListener extends ThrottledClickListener {
    public final SimplifiedCourseTableFragment fragment;
    public final TextView statusView;
    public final UserInfoEntity user;

    public UserInfoClickListener(SimplifiedCourseTableFragment fragment, TextView statusView, UserInfoEntity user) {
        this.fragment = fragment;
        this.statusView = statusView;
        this.user = user;
    }

    @Override
    public void onNoDoubleClick(View v) {
        String status = statusView.getText().toString();
        // The gate is the label text, which the countdown timers set when time runs out; before
        // that, every click only shows the message.
        if (status.equals(fragment.getResources().getString(R.string.Class_time_has_begun))) {
            ApiClient.enterUserCourse(fragment.getContext(), user);
        } else {
            FragmentActivity context = fragment.getActivity();
            CommonUtils.showMessage(fragment, R.string.Appointment_course_not_available, context);
        }
    }
}
