/*
 * Opens the course subscription screen from the open class list's floating button, passing that
 * fragment's entity together with the current time.
 */
package app.mine.cytalia.live;

import android.view.View;

import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.me.activity.cytaLia.liveteacher.LiveCourseSubscriptionActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.personal.ClassArrageBean;

import java.util.Date;

// inner class of OpenClassSubscribeFragment
public class LiveSubscribeClickListener extends SafeClickListener {
    public final OpenClassSubscribeFragment fragment;

    public LiveSubscribeClickListener(OpenClassSubscribeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSingleClick(View v) {
        // The bean is built at tap time, so its Date is the moment of the click.
        ClassArrageBean classArrageBean = new ClassArrageBean(OpenClassSubscribeFragment.getCytaLiaEntity(fragment), new Date());
        // When the screen returns with request code 100, OpenClassSubscribeFragment posts a
        // LiveClassEvent and does not reload itself.
        fragment.startActivityForResult(LiveCourseSubscriptionActivity.class, new ExtraEntity("KEY_COURSEAPPOINTMENT", classArrageBean), 100);
    }
}
