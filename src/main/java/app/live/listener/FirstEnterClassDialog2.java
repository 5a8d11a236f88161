/*
 * Dialog built from the dialog_first_enter_class layout with pay, study-card, enter-code, share
 * and close buttons, each wired to its own listener that receives this dialog and reaches the
 * audience activity through it.
 */
package app.live.listener;

import android.content.Context;

import app.ui.animation.dialog.CustomDialog;
import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAudienceActivity;

public class FirstEnterClassDialog2 extends CustomDialog {
    public final VideoLiveClassAudienceActivity activity;

    public FirstEnterClassDialog2(VideoLiveClassAudienceActivity host, Context context) {
        super(context);
        activity = host;
    }

    @Override
    public void initViews() {
        // Each id looked up here must exist in the layout returned by getLayoutId; otherwise
        // findViewById returns null and the setOnClickListener call throws.
        findViewById(R.id.dialog_first_enter_class_iv_pay_30yuan).setOnClickListener(new PayClickListener(this));
        findViewById(R.id.dialog_first_enter_class_iv_use_studycard).setOnClickListener(new ClassCardClickListener(this));
        findViewById(R.id.dialog_first_enter_class_iv_enter_code).setOnClickListener(new EnterKoiCodeClickListener(this));
        findViewById(R.id.dialog_first_enter_class_iv_share).setOnClickListener(new NoOpClickListener(this));
        findViewById(R.id.dialog_first_enter_class_tv_close).setOnClickListener(new DismissClickListener3(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_first_enter_class;
    }
}
