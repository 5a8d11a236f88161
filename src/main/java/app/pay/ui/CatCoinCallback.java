/*
 * Loads the cat-coin top-up options into MineCatPayActivity. On success it filters the list, shows
 * up to three items in rvCatcoinList, and wires item choice and the see-more toggle, all sharing
 * one list. onComplete chains the balance request through requestBalance.
 */
package app.pay.ui;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.pay.MineCatPayActivity;
import com.pelvelin.base_lib.model.personal.CatCoinModel;

import app.teaching.appointment.CatCoinAdapter;

import java.util.Iterator;
import java.util.List;

public class CatCoinCallback extends HttpCallback {
    public final MineCatPayActivity activity;

    public CatCoinCallback(MineCatPayActivity activity, BaseView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        MineCatPayActivity.requestBalance(activity);
    }

    @Override
    public void onSuccess(Object response) {
        CatCoinModel model = (CatCoinModel) response;
        List<CatCoinModel.CatCoinEntity> data = model.getData();
        for (Iterator<CatCoinModel.CatCoinEntity> it = data.iterator(); it.hasNext(); ) {  //移除猫币数为0的数据
            CatCoinModel.CatCoinEntity entity = it.next();
            if (entity.getValue_coin() == 0) {
                it.remove();
            }
        }

        // previewList is a view of data, not a copy. For 5 remaining items it covers indices 0 to
        // 2; for 2 items it covers both.
        List previewList = data.subList(0, Math.min(3, data.size()));
        CatCoinAdapter adapter = new CatCoinAdapter(R.layout.item_mine_cat_value, activity, previewList);
        // The chooser and the toggle receive the full filtered list, so expanding shows every
        // non-zero item, not just the preview.
        adapter.setOnItemClickListener(new CatCoinChooseAdapterListener(this, data));
        activity.rvCatcoinList.setAdapter(adapter);
        activity.llMore.setOnClickListener(new CatCoinMoreClickListener(this, adapter, data, previewList));
    }
}
