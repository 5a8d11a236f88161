/*
 * Opens PrivateIncomeDetailActivity for one income entry, handing over the whole bean as the
 * "data" extra. The activity is started through the adapter's context cast to BaseActivity.
 */
package app.teaching.appointment;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.mechanism.PrivateIncomeDetailActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

import app.ui.text.SafeClickListener;

public class IncomeClickListener extends SafeClickListener {

    public final AppointmentinfoBean bean;
    public final AppointmentIncomeAdapter outer;

    public IncomeClickListener(AppointmentIncomeAdapter outer, AppointmentinfoBean bean) {
        this.outer = outer;
        this.bean = bean;
    }

    @Override
    public void onSingleClick(View view) {
        ((BaseActivity) outer.context).startActivity(PrivateIncomeDetailActivity.class, new ExtraEntity("data", bean));
    }
}
