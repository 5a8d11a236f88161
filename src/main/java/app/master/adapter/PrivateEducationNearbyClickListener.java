/*
 * Throttled tap handler for PrivateEducationAdapter cards. On a click that passes the throttle, it
 * opens UserPrivateEducationDetailActivity with the tutor's user id under "user_id", the same way
 * PrivateEducationCardClickListener does for the nearby list.
 */
package app.master.adapter;

import android.view.View;

import app.ui.animation.ThrottledClickListener;

import com.jaltelin.qmore.module.me.activity.personalinfo.UserPrivateEducationDetailActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.study.MasterInfoHomeModel;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

@SuppressWarnings("unchecked")
public class PrivateEducationNearbyClickListener extends ThrottledClickListener {
    public final PrivateEducationAdapter adapter;
    public final MasterInfoHomeModel.MasterInfoHomeEntity entity;

    public PrivateEducationNearbyClickListener(PrivateEducationAdapter adapter, MasterInfoHomeModel.MasterInfoHomeEntity entity) {
        super();
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The id is taken from the entity at click time. The cast requires the adapter's context
        // to be a BaseActivity.
        int user_id = entity.getUser_id();
        BaseActivity baseActivity = (BaseActivity) this.adapter.context;
        baseActivity.startActivity(UserPrivateEducationDetailActivity.class, new ExtraEntity("user_id", user_id));
    }
}
