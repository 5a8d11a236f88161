/*
 * Tracks which cat coin package the user taps in a list. The tapped item view is disabled to mark
 * it as selected, and the previously tapped view is enabled again. The entity at that index
 * becomes the activity's selected package, and the recharge button text then shows that package's
 * amount after a yen sign.
 */
package app.pay.ui;

import android.view.View;

import app.base.adapter.BaseRecyclerAdapter;
import app.base.util.JsonUtils;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.pay.MineCatPayActivity;
import com.pelvelin.base_lib.model.personal.CatCoinModel;

import java.util.List;

/**
 * 猫币清单监听
 */
public class CatCoinChooseAdapterListener implements BaseRecyclerAdapter.OnItemClickListener {
    /**
     * The last tapped item view, which stays disabled while it is the selection. It is null until
     * the first tap.
     */
    public View selectedView;
    public final CatCoinCallback owner;
    public final List list;

    public CatCoinChooseAdapterListener(CatCoinCallback owner, List list) {
        this.owner = owner;
        this.list = list;
    }

    @Override
    public void onItemLongClick(View view, Object data, int index) {
        CatCoinModel.CatCoinEntity entity = (CatCoinModel.CatCoinEntity) data;
    }

    @Override
    public void onItemClick(View view, Object data, int index) {
        CatCoinModel.CatCoinEntity entity = (CatCoinModel.CatCoinEntity) data;

        if (selectedView != null) {
            selectedView.setEnabled(true);
        }
        view.setEnabled(false);
        selectedView = view;

        // The entity is taken from list by index rather than from the data argument, so list must
        // hold the adapter's items in the same order.
        MineCatPayActivity.setSelectedCatCoin(owner.activity, (CatCoinModel.CatCoinEntity) list.get(index));

        // The amount is read back from the selected package that was just stored. It is converted
        // to a float, appended after " ¥", and placed into the chongzhi_params format string.
        owner.activity.tvChongzhi.setText(String.format(owner.activity.getResources().getString(R.string.chongzhi_params), CommonUtils.newBuilder(" ¥").append(JsonUtils.toFloat(MineCatPayActivity.getSelectedCatCoin(owner.activity).getAmount())).toString()));
    }


}
