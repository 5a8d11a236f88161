package app.live.listener;

import android.view.View;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAudienceActivity;

import app.base.util.JsonUtils;
import app.ui.animation.menu.MenuClickListener;
import app.ui.animation.popup.AnchoredPopup;

/**
 * The watching student's title bar: back asks whether to leave; "more" offers following the
 * teacher, the class details, joining the group's whitelist and cancel.
 */
public class AudienceClickListener2 extends MenuClickListener {
    public final VideoLiveClassAudienceActivity activity;

    public AudienceClickListener2(VideoLiveClassAudienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCloseClick(View view) {
        activity.showExitDialog(activity.getResources().getString(R.string.sure_quit_live_room));
    }

    @Override
    public void onMoreClick(View view) {
        AnchoredPopup dialog = JsonUtils.showPopup(activity.mAnchorViewView, activity, R.layout.pop_dialog_class_audience_more, true);
        TextView attentionText = (TextView) dialog.findViewById(R.id.pop_dialog_class_audience_more_tv_attention);
        // The follow label shows the current state before the items get their handlers.
        VideoLiveClassAudienceActivity.followAnchor(activity, attentionText);
        dialog.setClickListener(R.id.pop_dialog_class_audience_more_tv_attention, new DismissAndShowAudienceClickListener(this, dialog));
        dialog.setClickListener(R.id.pop_dialog_class_audience_more_tv_class_details, new LiveClassDetailClickListener(this, dialog));
        dialog.setClickListener(R.id.pop_dialog_class_audience_more_tv_joinWhiteList, new SendGroupMessageClick(this, dialog));
        dialog.setClickListener(R.id.pop_dialog_tv_cancel, new DismissDialogClick(this, dialog));
    }
}
