/*
 * Handles a click in the seat dialog. It adds the dialog's seat index, held as a string, to the
 * activity's member-ID list, or removes it if already there. It then tells the seat its new lock
 * state, sends the list with sendLockMessage and dismisses the dialog.
 */
package app.live.listener;

import android.view.View;

import com.jaltelin.qmore.module.home.activity.live.BaseVoiceLiveClassActivity;

import app.ui.text.SafeClickListener;

public class MemberCheckClickListener extends SafeClickListener {
    public final LockedJoinIndexDialog holder;

    public MemberCheckClickListener(LockedJoinIndexDialog lockedJoinIndexDialog) {
        this.holder = lockedJoinIndexDialog;
    }

    // Toggles the lock state of the selected seat index and broadcasts the new list.
    @Override
    public void onSingleClick(View view) {
        BaseVoiceLiveClassActivity baseVoiceLiveClassActivity = this.holder.activity;
        // When the list is null, nothing changes and nothing is sent, but the dialog is still
        // dismissed.
        if (baseVoiceLiveClassActivity.getMemberIds() != null) {
            // The index is compared as text, so seat 2 matches the entry "2". A present index
            // means the seat is locked, so removing it reports unlocked.
            if (baseVoiceLiveClassActivity.getMemberIds().contains(String.valueOf(this.holder.index))) {
                baseVoiceLiveClassActivity.getMemberIds().remove(String.valueOf(this.holder.index));
                app.live.seat.LiveSeat indexCallbackListener = this.holder.listener;
                indexCallbackListener.onLockChanged(false);
            } else {
                baseVoiceLiveClassActivity.getMemberIds().add(String.valueOf(this.holder.index));
                app.live.seat.LiveSeat indexCallbackListener2 = this.holder.listener;
                indexCallbackListener2.onLockChanged(true);
            }
            // The whole list is sent, not just the index that changed.
            baseVoiceLiveClassActivity.sendLockMessage(baseVoiceLiveClassActivity.getMemberIds());
        }
        this.holder.dismiss();
    }
}
