/*
 * Click handler for MechanismAdapter's empty-list button: it reads the adapter's current activity
 * field on each click and asks that activity to show its share-poster dialog, or does nothing if
 * the field is null.
 */
package app.personal.adapter.referral;

import android.view.View;

import app.ui.animation.ThrottledClickListener;

import com.jaltelin.qmore.module.me.activity.mechanismReferralOfficer.AgencyReferralOfficerActivity;

public class ReferralOfficerClickListener extends ThrottledClickListener {
    public final MechanismAdapter adapter;

    public ReferralOfficerClickListener(MechanismAdapter mechanismAdapter) {
        this.adapter = mechanismAdapter;
    }

    @Override
    public void onNoDoubleClick(View view) {
        AgencyReferralOfficerActivity agencyReferralOfficerActivity = this.adapter.activity;
        if (agencyReferralOfficerActivity != null) {
            agencyReferralOfficerActivity.showSharePosterDialog();
        }
    }
}
