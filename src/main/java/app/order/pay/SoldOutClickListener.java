/*
 * Toggles a priced course between sale statuses 1 and 2 through
 * MasterSetPriceAdapter.changeSaleStatus.
 */
package app.order.pay;

import android.view.View;

import app.ui.animation.ThrottledClickListener;

import com.pelvelin.base_lib.model.MasterSetPriceEntity;

public class SoldOutClickListener extends ThrottledClickListener {

    public final MasterSetPriceAdapter adapter;
    public final MasterSetPriceEntity entity;

    public SoldOutClickListener(MasterSetPriceAdapter masterSetPriceAdapter, MasterSetPriceEntity setPriceEntity) {
        adapter = masterSetPriceAdapter;
        entity = setPriceEntity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        String keyId = entity.getId();
        // Status 1 becomes 2; any other status, such as 2 or 0, becomes 1.
        int newStatus = (entity.getStatus() == 1 ? 2 : 1);
        adapter.changeSaleStatus(keyId, newStatus);
    }
}
