/*
 * Room-menu handler for voice live classes, used by both the teacher and the audience. Close asks
 * whether to quit, detail opens LiveCourseDetailActivity2 with the class id, and the action button
 * closes the room. The more button builds a popup that depends on role: the teacher sees exit
 * group and cancel, while audience members see follow, class details, add friend and cancel.
 */
package app.live.listener;

import android.view.View;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.BaseVoiceLiveClassActivity;
import com.jaltelin.qmore.module.home.activity.live.courseDetails.LiveCourseDetailActivity2;
import com.pelvelin.base_lib.model.ExtraEntity;

import app.base.util.JsonUtils;
import app.ui.animation.popup.AnchoredPopup;
import app.ui.animation.menu.MenuClickListener;

/**
 * 直播间按钮点击
 */
public class VoiceLiveClassMenuListener extends MenuClickListener {
    public final BaseVoiceLiveClassActivity activity;
    public VoiceLiveClassMenuListener(BaseVoiceLiveClassActivity baseactivity) {
        this.activity = baseactivity;
    }

    @Override
    public void onCloseClick(View view) {
        BaseVoiceLiveClassActivity.showQuitDialog(activity);
    }

    @Override
    public void onDetailClick(View view) {
        // The id extra comes from classEntity.classListEntity, so both must be loaded before the
        // detail button is used.
        activity.startActivity(LiveCourseDetailActivity2.class,
                new ExtraEntity("id", activity.classEntity.classListEntity.getId())
        );
    }

    @Override
    public void onActionClick(View view) {
        activity.onRoomClosed();
    }

    @Override
    public void onMoreClick(View view) {
        if (activity.isAnchor()) {
            AnchoredPopup dialog = JsonUtils.showPopup(activity.flRootView, activity, R.layout.pop_dialog_more, true);
            dialog.setClickListener(R.id.pop_dialog_tv_exit_group, new ExitGroupClick(this,dialog));
            dialog.setClickListener(R.id.pop_dialog_tv_cancel, new CancelClick(this,dialog));
        } else {
            AnchoredPopup dialog = JsonUtils.showPopup(activity.flRootView, activity, R.layout.pop_dialog_class_audience_more, true);
            // The follow text view shows the current follow state before its click listener is
            // attached.
            TextView attentionText = (TextView) dialog.findViewById(R.id.pop_dialog_class_audience_more_tv_attention);
            BaseVoiceLiveClassActivity.updateFollowState(activity, attentionText);
            dialog.setClickListener(R.id.pop_dialog_class_audience_more_tv_attention, new VoiceClassDismissClick(this,dialog));
            dialog.setClickListener(R.id.pop_dialog_class_audience_more_tv_class_details,  new ClassDetailClick(this,dialog));
            // Unlike the other entries, the add-friend listener gets no popup reference.
            dialog.setClickListener(R.id.pop_dialog_class_audience_more_tv_joinWhiteList,  new AddFriendClick(this));
            dialog.setClickListener(R.id.pop_dialog_tv_cancel,  new DismissClickListener2(this,dialog));
        }
    }
}
