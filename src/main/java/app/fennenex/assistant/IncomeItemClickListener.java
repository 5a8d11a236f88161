/*
 * Single-click handler for an income row. It opens the income detail screen and passes the row's
 * record under the key userAppointmentEntitiesBean.
 */
package app.fennenex.assistant;

import android.view.View;

import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.me.activity.fennenex.IncomeDetailActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;

public class IncomeItemClickListener extends SafeClickListener {
    public final IncomeAdapter adapter;
    public final AppointmentinfoBean bean;

    public IncomeItemClickListener(IncomeAdapter adapter, AppointmentinfoBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onSingleClick(View v) {
        ExtraEntity entity = new ExtraEntity("userAppointmentEntitiesBean",
                bean);
        // The screen is started through the adapter's activity, because the listener holds no
        // context of its own.
        adapter.activity.startActivity(IncomeDetailActivity.class, entity);
    }
}
