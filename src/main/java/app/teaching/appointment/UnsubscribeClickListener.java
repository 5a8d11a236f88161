/*
 * Handles a tap on a class row by showing a confirm dialog with an empty title, the subscribe
 * question, and cancel and sure buttons. Nothing is sent until OK is pressed;
 * SubscribeDialogListener then requests the subscription for classEntity.
 */
package app.teaching.appointment;

import android.view.View;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.UserClassListModel;

import app.net.ApiClient;
import app.ui.text.SafeClickListener;

/**
 * 订阅 点击
 */
public class UnsubscribeClickListener extends SafeClickListener {

    public UnsubscribeClickListener(AssistantLiveSubscribeAdapter owner, UserClassListModel.UserClassEntity classEntity) {
        this.owner = owner;
        this.classEntity = classEntity;
    }

    public final AssistantLiveSubscribeAdapter owner;
    public final UserClassListModel.UserClassEntity classEntity;

    @Override
    public void onSingleClick(View v) {
        ApiClient.showConfirmDialog(owner.context, "",
                owner.context.getResources().getString(R.string.Whether_to_subscribe_to_courses),
                owner.context.getResources().getString(R.string.cancel),
                owner.context.getResources().getString(R.string.sure), new SubscribeDialogListener(this));
    }
}
