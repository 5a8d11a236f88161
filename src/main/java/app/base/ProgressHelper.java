package app.base;

import android.app.Activity;

import app.base.util.activity.ActivityHolder;
import app.ui.animation.dialog.LoadingDialogHelper;

/**
 * The app-wide loading indicator: shows the loading dialog over the screen on top, for work that
 * no one screen owns (a search across several requests), until dismissed.
 */
public class ProgressHelper {

    public LoadingDialogHelper dialog;

    public void showProgress() {
        Activity activity = ActivityHolder.INSTANCE.getTopActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dismiss();
        dialog = new LoadingDialogHelper(activity);
        dialog.showLoading(activity);
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.hideLoading();
            dialog = null;
        }
    }
}
