package app.mechanism.courseonsale.listener;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.mechanism.MechanismManagementActivity;

import app.ui.animation.ThrottledClickListener;

/**
 * Opens one of the mechanism's pages (courses on sale, income) from a counter of the dashboard.
 */
public class MechanismPageClickListener extends ThrottledClickListener {

    public final MechanismManagementActivity activity;
    public final Class<?> page;

    public MechanismPageClickListener(MechanismManagementActivity activity, Class<?> page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onNoDoubleClick(View view) {
        activity.startActivity(page);
    }
}
