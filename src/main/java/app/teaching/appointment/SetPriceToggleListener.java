/*
 * Throttled click handler that flips the sale status of one price entry through the owning
 * adapter.
 */
package app.teaching.appointment;

import android.view.View;

import com.pelvelin.base_lib.model.MasterSetPriceEntity;

import app.ui.animation.ThrottledClickListener;

public class SetPriceToggleListener extends ThrottledClickListener {

    public final ClassicCourseAdapter owner;
    public final MasterSetPriceEntity priceEntity;

    public SetPriceToggleListener(ClassicCourseAdapter owner, MasterSetPriceEntity priceEntity) {
        this.owner = owner;
        this.priceEntity = priceEntity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        // Status 1 becomes 2, and any other status, including 2, becomes 1. The value is computed
        // from the entity captured when the row was bound.
        owner.updateSaleStatus(priceEntity.getId(), priceEntity.getStatus() == 1 ? 2 : 1);
    }
}
