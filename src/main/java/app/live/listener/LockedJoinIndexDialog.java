/*
 * Dialog for one seat of the anchor's voice class that shows whether the seat is locked and offers
 * lock or unlock and invite actions. initViews reads the activity's id list to decide the state,
 * then wires both action views to listeners that receive this dialog.
 */
package app.live.listener;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAnchorActivity;

import java.util.List;

import app.live.seat.LiveSeat;
import app.ui.animation.dialog.CustomDialog;
import app.common.CommonUtils;
import app.net.ApiClient;

public class LockedJoinIndexDialog extends CustomDialog {

    public final VoiceLiveClassAnchorActivity activity;
    /**
     * The seat index, compared as a string against the list entries.
     */
    public final int index;
    /**
     * The seat passed in by the caller.
     */
    public final LiveSeat listener;

    public LockedJoinIndexDialog(VoiceLiveClassAnchorActivity activity, Context context, int index, LiveSeat listener) {
        super(context);
        this.activity = activity;
        this.index = index;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_voice_invate_joinindex;
    }

    @Override
    public void initViews() {
        TextView locked = (TextView) findViewById(R.id.dialog_voice_invate_joinindex_tv_locked);
        // The list holds string ids; a seat counts as locked when its index appears, for example
        // index 2 matches the entry "2".
        List<String> lockedIndexes = activity.getMemberIds();
        // With a null list neither branch runs, and the layout's own text, icon and invite
        // visibility stay as they are.
        if (lockedIndexes != null) {
            if (lockedIndexes.contains(String.valueOf(index))) {
                // Locked seats hide the invite frame and offer the unlocking text with the locked
                // icon.
                findViewById(R.id.dialog_voice_invate_joinindex_fl_invate).setVisibility(View.GONE);
                Drawable drawableLeft = activity.getResources().getDrawable(R.mipmap.locked);
                CommonUtils.setTextById(activity, R.string.Unlocking_platform, locked);
                // The drawable goes in the top slot, so the icon sits above the text, 15 dp
                // converted to pixels apart.
                locked.setCompoundDrawablesWithIntrinsicBounds(null, drawableLeft, null, null);
                locked.setCompoundDrawablePadding(ApiClient.dipToPx(activity, 15));
            } else {
                // Unlocked seats show the invite frame and offer the locking text with the
                // unlocked icon.
                findViewById(R.id.dialog_voice_invate_joinindex_fl_invate).setVisibility(View.VISIBLE);
                Drawable drawableLeft = activity.getResources().getDrawable(R.mipmap.unlocked);
                CommonUtils.setTextById(activity, R.string.Lock_the_platform, locked);
                locked.setCompoundDrawablesWithIntrinsicBounds(null, drawableLeft, null, null);
                locked.setCompoundDrawablePadding(ApiClient.dipToPx(activity, 15));
            }
        }

        // Both listeners are attached even when the list is null.
        findViewById(R.id.dialog_voice_invate_joinindex_tv_locked).setOnClickListener(new MemberCheckClickListener(this));
        findViewById(R.id.dialog_voice_invate_joinindex_tv_invate).setOnClickListener(new OpenMemberListClickListener(this));
    }
}
