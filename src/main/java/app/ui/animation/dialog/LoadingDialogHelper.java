/*
 * Holds a loading dialog and its message for one Context; showLoading posts a ShowLoadingTask to
 * the Activity's UI thread, which builds and shows the content, and hideLoading stops the ring and
 * dismisses it.
 */
package app.ui.animation.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.pelvelin.base_lib.R;
import com.pelvelin.base_lib.ui.widget.LVCircularRing;

/**
 * 说明：等待框
 */
public class LoadingDialogHelper {

    public Context context;
    public Dialog dialog;
    public LVCircularRing loadingView;
    /**
     * Replaced by the Loading string resource in the constructor.
     */
    public String message = "加载中···";
    public boolean cancelable = true;

    public LoadingDialogHelper(Context context) {
        this.context = context;
        this.message = context.getResources().getString(R.string.Loading);
        // The dialog is created once here and reused by every show and hide.
        dialog = new Dialog(context, R.style.LoadingDialog);
    }

    public void showLoading(final Activity activity) {
        // runOnUiThread runs the task at once if already on the UI thread, otherwise it is posted
        // there.
        activity.runOnUiThread(new ShowLoadingTask(this, activity));
    }

    public void hideLoading() {
        if (dialog != null && dialog.isShowing()) {
            // loadingView is only set once a show task has run, hence the null check.
            if (loadingView != null) {
                loadingView.stopAnim();
            }
            dialog.dismiss();
        }
    }
}
