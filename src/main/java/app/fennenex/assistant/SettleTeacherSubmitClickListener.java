package app.fennenex.assistant;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.fennenex.SettleAssistantTeacherActivity;

import app.adapter.BaseViewHolder;
import app.ui.text.SafeClickListener;

public class SettleTeacherSubmitClickListener extends SafeClickListener {
    public final BaseViewHolder callbackData;
    public final SettleVideoAdapter outer;

    public SettleTeacherSubmitClickListener(SettleVideoAdapter adapter, BaseViewHolder callbackData) {
        this.outer = adapter;
        this.callbackData = callbackData;
    }

    @Override
    public void onSingleClick(View view) {
        SettleAssistantTeacherActivity.pickVideo(this.outer.activity, this.outer.context, this.callbackData, this.outer.mode);
    }
}
