/*
 * Throttled click handler that opens the exclusive course detail screen for one price entry. It
 * sends the entry as JSON and asks for a result.
 */
package app.teaching.appointment;

import android.content.Intent;
import android.view.View;

import com.jaltelin.qmore.module.me.activity.mywindow.ExclusiveCourseDetailActivity;
import com.pelvelin.base_lib.model.MasterSetPriceEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

import app.ui.animation.ThrottledClickListener;
import app.base.util.JsonUtils;

public class ExclusiveCourseClickListener extends ThrottledClickListener {

    public final ClassicCourseAdapter owner;
    public final MasterSetPriceEntity priceEntity;

    public ExclusiveCourseClickListener(ClassicCourseAdapter owner, MasterSetPriceEntity priceEntity) {
        this.owner = owner;
        this.priceEntity = priceEntity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intent intent = new Intent(owner.context, ExclusiveCourseDetailActivity.class);
        // The entry travels as a JSON string under "data". The owner's context must be a
        // BaseActivity, since it is cast in order to start the screen for a result with request
        // code 100.
        intent.putExtra("data", JsonUtils.toJson(priceEntity));
        ((BaseActivity) owner.context).startActivityForResult(intent, 100);
    }

}
