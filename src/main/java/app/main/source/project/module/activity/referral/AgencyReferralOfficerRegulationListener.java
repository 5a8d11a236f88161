package app.main.source.project.module.activity.referral;

import android.view.View;

import app.ui.animation.ThrottledClickListener;

import com.jaltelin.qmore.module.me.activity.mechanismReferralOfficer.AgencyReferralOfficerActivity;

/**
 * The "Regulation" title button of the agency referral screen. Like the same button of the
 * foreign-teacher recruitment screen (ForeignTeacherNoDoubleClickListener), a tap opens nothing:
 * the app has no rules page for it.
 */
public class AgencyReferralOfficerRegulationListener extends ThrottledClickListener {

    public AgencyReferralOfficerRegulationListener(AgencyReferralOfficerActivity activity) {
    }

    @Override
    public void onNoDoubleClick(View v) {
    }
}
