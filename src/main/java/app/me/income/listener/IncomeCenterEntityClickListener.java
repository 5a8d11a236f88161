/*
 * Starts the withdraw flow for one income entity: the activity and entity are captured at
 * construction and passed to IncomeCenterActivity.callStartWithdraw on each click.
 */
package app.me.income.listener;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.income.IncomeCenterActivity;
import com.pelvelin.base_lib.model.personal.IncomeCenterEntity;

public class IncomeCenterEntityClickListener implements View.OnClickListener {

    public final IncomeCenterActivity activity;
    /**
     * Fixed per listener, so each row or button needs its own instance to withdraw the matching
     * entity.
     */
    public final IncomeCenterEntity entity;

    public IncomeCenterEntityClickListener(IncomeCenterActivity activity, IncomeCenterEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        IncomeCenterActivity.callStartWithdraw(activity,entity);
    }
}
