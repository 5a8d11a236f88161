/*
 * Opens ExclusiveCourseDetailActivity for a tapped course row, passing the whole
 * MasterSetPriceEntity as JSON under the "data" extra. A long press only casts the item and starts
 * nothing.
 */
package app.mechanism.courseonsale.listener;

import android.content.Intent;
import android.view.View;

import com.jaltelin.qmore.module.me.activity.mywindow.ExclusiveCourseDetailActivity;
import com.pelvelin.base_lib.model.MasterSetPriceEntity;

import app.base.util.JsonUtils;
import app.base.adapter.BaseRecyclerAdapter2;

public class MechanismMasterCommodityClickListener implements BaseRecyclerAdapter2.OnItemClickListener2 {
    public final MechanismMasterCommodityCallback owner;

    public MechanismMasterCommodityClickListener(MechanismMasterCommodityCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, Object item) {
        MasterSetPriceEntity entity = (MasterSetPriceEntity) item;
        Intent intent = new Intent(owner.activity, ExclusiveCourseDetailActivity.class);
        intent.putExtra("data", JsonUtils.toJson(entity));
        // Started for a result with request code 100, so the result comes back to the detail
        // activity's onActivityResult under that code.
        owner.activity.startActivityForResult(intent, 100);
    }

    @Override
    public void onItemLongClick(View view, Object item) {
        MasterSetPriceEntity entity = (MasterSetPriceEntity) item;
    }
}
