/*
 * Toggles the cat-coin list between its three-item preview and the full list. The adapter's
 * isExpanded flag picks the branch. Expanding stretches the list, swaps the arrow to close_arrow
 * and the label to pack_up. Collapsing restores wrap-content height, open_arrow and See_More, and
 * shows the stored preview again.
 */
package app.pay.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.common.CommonUtils;
import app.teaching.appointment.CatCoinAdapter;

import com.jaltelin.qmore.R;

import java.util.List;

public class CatCoinMoreClickListener implements View.OnClickListener {
    public final CatCoinCallback callback;
    public final CatCoinAdapter adapter;
    public final List data;
    public final List previewList;

    public CatCoinMoreClickListener(CatCoinCallback callback, CatCoinAdapter adapter, List data, List previewList) {
        this.callback = callback;
        this.adapter = adapter;
        this.data = data;
        this.previewList = previewList;
    }

    @Override
    public void onClick(View v) {
        if (!adapter.isExpanded()) {
            // A height of 0 with weight 1 makes the list take the leftover height of its
            // LinearLayout parent, instead of sizing to its items.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f);
            callback.activity.rvCatcoinList.setLayoutParams(params);
            callback.activity.ivMore.setImageResource(R.mipmap.close_arrow);
            CommonUtils.setText(callback.activity, R.string.pack_up, callback.activity.tvMore);
            adapter.showAll(data);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            callback.activity.rvCatcoinList.setLayoutParams(params);
            callback.activity.ivMore.setImageResource(R.mipmap.open_arrow);
            CommonUtils.setText(callback.activity, R.string.See_More, callback.activity.tvMore);
            adapter.showPreview(previewList);
        }
    }
}
