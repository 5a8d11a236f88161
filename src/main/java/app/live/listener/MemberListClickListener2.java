/*
 * Opens the member list from the audience activity's online label. It sets two static fields on
 * MenberListActivity and then starts that activity with the class group id under the
 * KEY_CLASENTITY key.
 */
package app.live.listener;

import android.view.View;

import com.jaltelin.qmore.module.home.activity.live.MenberListActivity;
import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAudienceActivity;

import app.ui.text.SafeClickListener;

public class MemberListClickListener2 extends SafeClickListener {

    public final AudienceOnlineCountCallback owner;

    public MemberListClickListener2(AudienceOnlineCountCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSingleClick(View v) {
        MenberListActivity.active = false;
        // These static fields are set before the start call so the new activity already sees them;
        // memberTotal receives the live type.
        MenberListActivity.memberTotal = owner.activity.getLiveType();

        owner.activity.startActivity(MenberListActivity.class,"KEY_CLASENTITY" ,VoiceLiveClassAudienceActivity.getClassGroupId(owner.activity));
    }
}
