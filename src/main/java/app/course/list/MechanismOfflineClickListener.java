/*
 * Opens the course detail screen when a row of the mechanism offline list is tapped. It serializes
 * the tapped MasterSetPriceEntity to JSON under the "data" extra and starts the screen from the
 * fragment for a result with request code 100.
 */
package app.course.list;

import android.content.Intent;
import android.view.View;

import app.base.util.JsonUtils;

import app.base.adapter.BaseRecyclerAdapter2;

import com.jaltelin.qmore.module.me.activity.mywindow.ExclusiveCourseDetailActivity;
import com.pelvelin.base_lib.model.MasterSetPriceEntity;

public class MechanismOfflineClickListener implements BaseRecyclerAdapter2.OnItemClickListener2 {
    public final MechanismOfflineCallback callback;

    public MechanismOfflineClickListener(MechanismOfflineCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onItemClick(View view, Object item) {
        // A ClassCastException is thrown if the adapter passes anything other than a
        // MasterSetPriceEntity.
        MasterSetPriceEntity entity = (MasterSetPriceEntity)item;
        Intent i = new Intent(callback.fragment.getContext(), ExclusiveCourseDetailActivity.class);
        i.putExtra("data",JsonUtils.toJson(entity));
        callback.fragment.startActivityForResult(i,100);
    }

    @Override
    public void onItemLongClick(View view, Object item) {
        MasterSetPriceEntity entity = (MasterSetPriceEntity)item;
    }
}
