/*
 * Entry point for translating one text. It validates the input, stores the caller's callback in a
 * static field, and submits a TranslateTask to the shared task executor. The task posts its result
 * to mainHandler, a SuccessHandler, which calls the callback stored at delivery time, so only the
 * most recent caller is notified.
 */
package app.base.util;

import android.os.Handler;
import android.text.TextUtils;

import app.base.AppContext;
import app.base.util.activity.ActivityHolder;
import app.ui.animation.dialog.DialogHelper;
import app.base.util.task.TaskExecutor;
import app.base.util.task.TaskExecutorFactory;

import com.pelvelin.base_lib.R;

public class TranslateHelper {
    public static TranslateCallback callback;


    /**
     * 翻译的回调
     */
    public interface TranslateCallback {
        void onSuccess(String result);
    }

    /**
     * Created during class initialization; the no-argument Handler constructor binds to the
     * current thread's Looper, so the class must first be loaded on a thread that has one.
     */
    public static Handler mainHandler = new SuccessHandler();

    /**
     * 获取翻译的文字
     */
    public static void translate(String text, String toLanguage, TranslateCallback translateCallback) {

        // Empty or null text returns without storing or calling the callback.
        if (TextUtils.isEmpty(text)) {
            return;
        }

        if (TextUtils.isEmpty(toLanguage)) {// 用户没有设置母语
            // With no target language set, a confirm dialog is shown on the activity from
            // ActivityHolder. Confirming posts a SettingMotherTongueEvent, and the callback is not
            // stored.
            DialogHelper.showConfirmDialog(ActivityHolder.ActivityJumper.get(),"",
                    AppContext.context.getResources().getString(R.string.no_setting_mother_togune),
                    AppContext.context.getResources().getString(R.string.cancel),
                    AppContext.context.getResources().getString(R.string.sure), new MotherTongueDialogListener());
            return;
        }

        // Stored before the task is submitted, so the result reaches this callback unless a later
        // call replaces it first.
        callback = translateCallback;
        TaskExecutor taskExecutor = TaskExecutorFactory.getInstance();
        TranslateTask translateTask = new TranslateTask(toLanguage, text);
        taskExecutor.changeToWorkMode();
        taskExecutor.executorService.submit(translateTask);
    }
}
