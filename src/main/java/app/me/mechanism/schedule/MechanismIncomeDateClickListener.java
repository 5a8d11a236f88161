/*
 * Plain click listener that opens the income list fragment's date picker for whichever view it is
 * attached to, with no debouncing of its own.
 */
package app.me.mechanism.schedule;

import android.view.View;

import com.jaltelin.qmore.module.me.fragment.mechanism.MechanismIncomeListFragment;

public class MechanismIncomeDateClickListener
        implements View.OnClickListener {

    public final MechanismIncomeListFragment fragment;


    public MechanismIncomeDateClickListener(MechanismIncomeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        MechanismIncomeListFragment.openDatePicker(fragment);
    }
}
