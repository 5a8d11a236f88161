/*
 * On a single click in a voice live class, opens the class message dialog with the activity's gift
 * list. A ClassMessageSendListener reports sent gifts and payment failures back to the activity.
 */
package app.live.listener;

import android.view.View;

import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.home.activity.live.BaseVoiceLiveClassActivity;
import com.tencent.qcloud.tim.uikit.modules.message.OrderMessageDialogUtils;

public class ClassMessageClickListener extends SafeClickListener {

    public final BaseVoiceLiveClassActivity activity;

    public ClassMessageClickListener(BaseVoiceLiveClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View view) {
        // The send listener keeps this instance as its parent and reaches the activity through
        // that reference.
        OrderMessageDialogUtils.getInstance().popClassMessageDialog(
                activity, BaseVoiceLiveClassActivity.getGiftList(activity), new ClassMessageSendListener(ClassMessageClickListener.this));
    }
}
