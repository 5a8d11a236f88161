/*
 * Answers the language prompt dialog. Confirming opens LanguageActivity in single-select mode for
 * a result with request code 101; cancelling does nothing.
 */
package app.live.subscription;

import app.base.util.ConfirmDialogListener;

import com.jaltelin.qmore.module.home.activity.LanguageActivity;
import com.jaltelin.qmore.module.me.activity.cytaLia.liveteacher.LiveCourseSubscriptionActivity;

/**
 * 语言选择弹窗回调
 */
public class LiveLanguageDialogListener implements ConfirmDialogListener {
    public final LiveCourseSubscriptionActivity activity;

    public LiveLanguageDialogListener(LiveCourseSubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void okClicked() {
        // The flag is static, so it is set before the launch and stays set for later opens of
        // LanguageActivity.
        LanguageActivity.isMultiSelect = false;
        activity.startActivityForResult(LanguageActivity.class, 101);
    }

    @Override
    public void cancelClicked() {
    }
}
