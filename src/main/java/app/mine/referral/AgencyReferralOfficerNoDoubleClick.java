/*
 * Click listener built on ThrottledClickListener for AgencyReferralOfficerActivity; its
 * constructor takes that activity, and onNoDoubleClick receives the clicked view.
 */
package app.mine.referral;

import android.view.View;

import app.ui.animation.ThrottledClickListener;

import com.jaltelin.qmore.module.me.activity.mechanismReferralOfficer.AgencyReferralOfficerActivity;

/**
 * describe:AgencyReferralOfficerActivity
 */
public class AgencyReferralOfficerNoDoubleClick extends ThrottledClickListener {
    public AgencyReferralOfficerNoDoubleClick(AgencyReferralOfficerActivity activity) {
    }

    @Override
    public void onNoDoubleClick(View v) {

    }
}
