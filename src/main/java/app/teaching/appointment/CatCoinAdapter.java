/*
 * Binds cat-coin purchase options, showing each entry's coin value and commodity name. It keeps an
 * expanded flag recording whether the full list or a preview list was installed last.
 */
package app.teaching.appointment;

import android.content.Context;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.CatCoinModel;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;

/**
 *	 My Cat Coin
 */
public class CatCoinAdapter extends BaseRecyclerAdapter<CatCoinModel.CatCoinEntity> {
    public CatCoinAdapter(int layoutId, Context context, List<CatCoinModel.CatCoinEntity> mItems) {
        super(layoutId, context, mItems);
    }

    @Override
    public void covert(BaseViewHolder helper, CatCoinModel.CatCoinEntity item, int position) {
        helper.setText(R.id.item_mine_cat_tv_value, String.valueOf(item.getValue_coin()));
        helper.setText(R.id.item_mine_cat_tv_yuan, item.getCommodity_name());
    }

    /** Whether the list shows all the items rather than the first few. */
    public boolean expanded;

    public boolean isExpanded() {
        return expanded;
    }

    public void showAll(List<CatCoinModel.CatCoinEntity> items) {
        // The flag is set before setData, so isExpanded already matches the list being installed.
        expanded = true;
        setData(items);
    }

    public void showPreview(List<CatCoinModel.CatCoinEntity> items) {
        expanded = false;
        setData(items);
    }
}
