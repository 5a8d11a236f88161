/*
 * Opens a detail screen for a followed teacher's row, choosing the screen from the request type
 * that the list fragment last computed. Live-type lists open the lecturer detail keyed by user id.
 * Every other type opens the private-education detail keyed by master id.
 */
package app.mine.cytalia.live;

import android.view.View;

import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.me.activity.personalinfo.UserLiveClassLecturerDetailActivity;
import com.jaltelin.qmore.module.me.activity.personalinfo.UserPrivateEducationDetailActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.personal.MineLiveStudyAttentionModel;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

public class AttentionItemClickListener extends SafeClickListener {
    public final LiveAttentionAdapter adapter;
    public final MineLiveStudyAttentionModel.MineLiveStudyAttentionEntity.MapBean.UserinfoBean userInfo;
    /**
     * Kept next to userInfo because the non-live branch reads the master id from the entity, not
     * the user id.
     */
    public final MineLiveStudyAttentionModel.MineLiveStudyAttentionEntity attentionEntity;

    public AttentionItemClickListener(LiveAttentionAdapter adapter, MineLiveStudyAttentionModel.MineLiveStudyAttentionEntity.MapBean.UserinfoBean userInfo, MineLiveStudyAttentionModel.MineLiveStudyAttentionEntity attentionEntity) {
        this.adapter = adapter;
        this.userInfo = userInfo;
        this.attentionEntity = attentionEntity;
    }

    @Override
    public void onSingleClick(View v) {
        // The type was mapped by the fragment's last refresh or load-more, so an entity of type
        // "live_card" arrives here as "live" and takes the first branch.
        String type = LiveAttentionFragment.getType(adapter.fragment);
        if ("live".equals(type)) {
            adapter.fragment.startActivity(UserLiveClassLecturerDetailActivity.class, new ExtraEntity("KET_CONTACTITEM", Integer.valueOf(userInfo.getUser_id())));
        } else {
            ((BaseActivity) adapter.context).startActivity(UserPrivateEducationDetailActivity.class, new ExtraEntity("user_id", Integer.valueOf(attentionEntity.getMaster_id())));
        }
    }
}
