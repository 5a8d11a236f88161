/*
 * Opens the exclusive-course detail screen when a course card in the live lessons list is tapped,
 * handing over the whole price entity as a JSON string under the "data" extra.
 */
package app.master.adapter;

import android.content.Intent;
import android.view.View;

import app.base.util.JsonUtils;
import app.ui.animation.ThrottledClickListener;

import com.jaltelin.qmore.module.me.activity.mywindow.ExclusiveCourseDetailActivity;
import com.pelvelin.base_lib.model.MasterSetPriceEntity;

public class ExclusiveCourseClickListener extends ThrottledClickListener {

    public final LiveGoodLessonsAdapter liveLessonsAdapter;
    public final MasterSetPriceEntity priceEntity;

    public ExclusiveCourseClickListener(LiveGoodLessonsAdapter liveLessonsAdapter, MasterSetPriceEntity priceEntity) {
        this.liveLessonsAdapter = liveLessonsAdapter;
        this.priceEntity = priceEntity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The adapter's context builds and starts the intent, so the listener needs no context of
        // its own.
        Intent intent = new Intent(liveLessonsAdapter.context, ExclusiveCourseDetailActivity.class);
        intent.putExtra("data", JsonUtils.toJson(priceEntity));
        liveLessonsAdapter.context.startActivity(intent);
    }
}
