/*
 * Routes taps on the earn-money menu. Each item is a drawable resource id, and two of those ids
 * open the agency and foreign-teacher recruitment flows.
 */
package app.ui.sign.callback;

import android.view.View;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.sign.EarnMoneyActivity;

import app.base.adapter.BaseRecyclerAdapter;

public class EarnMoneyMenuItemListener implements BaseRecyclerAdapter.OnItemClickListener {
    public final EarnMoneyActivity activity;

    public EarnMoneyMenuItemListener(EarnMoneyActivity earnMoneyActivity) {
        this.activity = earnMoneyActivity;
    }

    @Override
    public void onItemLongClick(View view, Object item, int position) {
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        // A non-Integer item throws ClassCastException here; any id other than the two checked
        // below is ignored.
        int intValue = ((Integer) item).intValue();
        if (intValue != R.mipmap.agency_referral_officer2) {
            if (intValue == R.mipmap.fteachers_recruit_officer) {
                EarnMoneyActivity.invokeOpenForeignRecruit(this.activity);
            }
        } else {
            EarnMoneyActivity.invokeOpenAgencyRecruit(this.activity);
        }
    }
}
