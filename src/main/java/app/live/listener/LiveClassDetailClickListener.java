/*
 * Menu action inside an AnchoredPopup on the audience screen: it closes the popup and opens
 * LiveClassDetailActivity with the current class's group data, using the activity from the given
 * AudienceClickListener2.
 */
package app.live.listener;

import android.view.View;

import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAudienceActivity;
import com.jaltelin.qmore.module.home.activity.live.classDetails.LiveClassDetailActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import app.ui.animation.popup.AnchoredPopup;
import app.ui.text.SafeClickListener;

public class LiveClassDetailClickListener extends SafeClickListener {

    public final AnchoredPopup dialog;
    public final AudienceClickListener2 activity;

    public LiveClassDetailClickListener(AudienceClickListener2 audienceClickListener2, AnchoredPopup anchoredPopup) {
        this.activity = audienceClickListener2;
        this.dialog = anchoredPopup;
    }

    @Override
    public void onSingleClick(View view) {
        dialog.dismiss();
        // selectedTab is a static field on LiveClassDetailActivity, so it is set to 0 before the
        // start for the new screen to read.
        LiveClassDetailActivity.selectedTab = 0;
        activity.activity.startActivity(LiveClassDetailActivity.class,
                new ExtraEntity("group_data", VideoLiveClassAudienceActivity.getClassData(activity.activity).findMessageGroupIdEntity));
    }
}
