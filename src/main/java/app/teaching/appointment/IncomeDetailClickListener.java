/*
 * Opens MechanismLiveIncomeDetailActivity for one income row, passing the row's
 * MasterAppointmentEntity as an extra under the key data.
 */
package app.teaching.appointment;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.mechanism.MechanismLiveIncomeDetailActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

import app.ui.text.SafeClickListener;

public class IncomeDetailClickListener extends SafeClickListener {

    public final MasterAppointmentEntity entity;
    public final MechanismLiveIncomeAdapter adapter;

    public IncomeDetailClickListener(MechanismLiveIncomeAdapter adapter,MasterAppointmentEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    /**
     * onSingleClick is the SafeClickListener hook; the adapter's context is cast to BaseActivity,
     * so the adapter must be built with one.
     */
    @Override
    public void onSingleClick(View view) {
        ((BaseActivity)adapter.context).startActivity(MechanismLiveIncomeDetailActivity.class,new ExtraEntity("data",entity));
    }

}
