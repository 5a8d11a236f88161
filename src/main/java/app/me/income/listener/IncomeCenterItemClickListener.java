/*
 * Routes taps on the income center's list to one of four income screens, chosen only by the row's
 * position; the item click and onItemChildClick end in the same switch.
 */
package app.me.income.listener;

import android.view.View;

import app.base.adapter.BaseRecyclerAdapter;

import com.jaltelin.qmore.module.me.activity.income.IncomeCenterActivity;
import com.pelvelin.base_lib.model.IncomeCenterParam;

/**
 * @描述： 收入中心条目的点击监听器
 */
public class IncomeCenterItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    public final IncomeCenterActivity activity;

    public IncomeCenterItemClickListener(IncomeCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        // Casting forces each item to be an IncomeCenterParam; any other type throws
        // ClassCastException before any navigation happens.
        IncomeCenterParam bean = (IncomeCenterParam) item;
        onItemChildClick(view, item, position);
    }

    /**
     * Long presses on list items do nothing.
     */
    @Override
    public void onItemLongClick(View view, Object item, int position) {
    }

    public void onItemChildClick(View view, Object item, int position) {
        IncomeCenterParam bean = (IncomeCenterParam) item;
        // Positions map to screens in list order: 0 individual, 1 mechanism, 2 master recommender,
        // 3 mechanism recommender; a position of 4 or more matches no case and nothing happens.
        switch (position) {
            case 0:
                IncomeCenterActivity.callStartIndividualIncome(activity);
                break;
            case 1:
                IncomeCenterActivity.callStartMechanismIncome(activity);
                break;
            case 2:
                IncomeCenterActivity.callStartMasterRecommenderIncome(activity);
                break;
            case 3:
                IncomeCenterActivity.callStartMechanismRecommenderIncome(activity);
                break;
        }
    }
}
