/*
 * A Runnable that builds the loading dialog's content from LoadingDialogHelper and shows it. It
 * inflates a fresh layout on each run, copies the helper's message and cancelable flag into it,
 * and stores the new ring so hideLoading stops the one on screen.
 */
package app.ui.animation.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvelin.base_lib.R;

/**
 * 在UI线程中显示加载框
 */
public class ShowLoadingTask implements Runnable {
    public final LoadingDialogHelper helper;
    public final Activity activity;

    public ShowLoadingTask(LoadingDialogHelper helper, Activity activity) {
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Skips a finishing Activity, a missing dialog, or one already showing, so repeated
        // showLoading calls do not rebuild a visible dialog.
        if (activity.isFinishing() || helper.dialog == null || helper.dialog.isShowing()) {
            return;
        }
        final View view = View.inflate(helper.context, R.layout.dialog_loading, null);
        // 得到加载view
        final LinearLayout layout = view.findViewById(R.id.dialog_view);
        // 加载动画
        helper.loadingView = view.findViewById(R.id.lvcr_loading);
        // 提示文字
        TextView pstv_message = view.findViewById(R.id.loading_text);
        // The message and cancelable flag are read on each run, so changes to the helper apply at
        // the next show.
        pstv_message.setText(helper.message);
        // 对话框
        helper.dialog.setCancelable(helper.cancelable);
        // The dialog_view layout, not the inflated root, becomes the dialog content, filling the
        // window.
        helper.dialog.setContentView(layout,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        // 显示
        helper.dialog.show();
        // 开始动画
        helper.loadingView.startAnim();
    }
}
