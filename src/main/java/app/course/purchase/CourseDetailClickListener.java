/*
 * Opens the course detail screen when a course row is tapped. It passes the row's price entity as
 * JSON under the "data" extra and starts the activity from the adapter's context. The handler is
 * onNoDoubleClick from the throttled base class.
 */
package app.course.purchase;

import android.content.Intent;
import android.view.View;

import app.base.util.JsonUtils;
import app.ui.animation.ThrottledClickListener;

import com.jaltelin.qmore.module.me.activity.mywindow.ExclusiveCourseDetailActivity;
import com.pelvelin.base_lib.model.MasterSetPriceEntity;

public class CourseDetailClickListener extends ThrottledClickListener {

    public final CoursePriceAdapter adapter;
    public final MasterSetPriceEntity entity;

    public CourseDetailClickListener(
            CoursePriceAdapter adapter,
            MasterSetPriceEntity entity
    ) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        Intent intent = new Intent(adapter.context, ExclusiveCourseDetailActivity.class);
        // The entity travels as a JSON string, so whatever reads the "data" extra must deserialize
        // it back into the entity type.
        intent.putExtra("data", JsonUtils.toJson(entity));
        adapter.context.startActivity(intent);
    }
}
