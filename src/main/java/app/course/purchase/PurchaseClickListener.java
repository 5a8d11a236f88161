/*
 * Forwards a throttled tap on a row's buy button to the adapter's showPayWindow. It passes the
 * entity bound when the row was drawn, so the pay window opens for that course.
 */
package app.course.purchase;

import android.view.View;

import app.ui.animation.ThrottledClickListener;

import com.pelvelin.base_lib.model.MasterSetPriceEntity;

public class PurchaseClickListener extends ThrottledClickListener {

    public final CoursePriceAdapter adapter;
    public final MasterSetPriceEntity entity;

    public PurchaseClickListener(
            CoursePriceAdapter adapter,
            MasterSetPriceEntity entity
    ) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        adapter.showPayWindow(entity);
    }
}
