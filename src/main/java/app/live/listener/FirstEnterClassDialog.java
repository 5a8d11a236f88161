/*
 * Dialog shown to an audience member entering a voice class, with one button for each way in plus
 * share and close. Each button gets its own listener, and every listener receives this dialog.
 * Through the dialog's activity field the listeners can act on the class screen.
 */
package app.live.listener;

import android.content.Context;

import app.ui.animation.dialog.CustomDialog;
import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAudienceActivity;

public class FirstEnterClassDialog extends CustomDialog {
    public final VoiceLiveClassAudienceActivity activity;

    public FirstEnterClassDialog(VoiceLiveClassAudienceActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    /**
     * Wires the five buttons of the dialog layout. Each listener is created once here and keeps
     * the dialog for as long as the dialog lives.
     */
    @Override
    public void initViews() {

        //30元进入
        findView(R.id.dialog_first_enter_class_iv_pay_30yuan).setOnClickListener(
                new ChatRequestClickListener(FirstEnterClassDialog.this)
        );

        //学习卡进入
        findView(R.id.dialog_first_enter_class_iv_use_studycard).setOnClickListener(
                new StudyCardRequestClickListener(FirstEnterClassDialog.this)
        );

        //口令进入
        findView(R.id.dialog_first_enter_class_iv_enter_code).setOnClickListener(
                new EnterClassClickListener(FirstEnterClassDialog.this)
        );

        //分享课程
        findView(R.id.dialog_first_enter_class_iv_share).setOnClickListener(
                new FirstEnterShareClick(FirstEnterClassDialog.this)
        );

        //关闭
        findView(R.id.dialog_first_enter_class_tv_close).setOnClickListener(
                new CloseDialogClick(FirstEnterClassDialog.this)
        );
    }

    /**
     * The layout whose views initViews looks up by id.
     */
    @Override
    public int getLayoutId() {
        return R.layout.dialog_first_enter_class;
    }
}
