/*
 * Second debounced click listener for AgencyReferralOfficerActivity. It behaves like the first:
 * each click that gets through is passed with its view to onViewClicked.
 */
package app.mine.referral;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.mechanismReferralOfficer.AgencyReferralOfficerActivity;
import com.jaltelin.qmore.module.me.activity.mechanismReferralOfficer.AgencyReferralOfficerActivity$$ViewInjector;

/**
 * describe:AgencyReferralOfficerActivity
 */
public class AgencyReferralOfficerViewClickSecond extends DebouncingOnClickListener {
    public final AgencyReferralOfficerActivity activity;

    public AgencyReferralOfficerViewClickSecond(AgencyReferralOfficerActivity$$ViewInjector agencyReferralOfficerActivity$$ViewInjector,
                                                AgencyReferralOfficerActivity target) {
        this.activity = target;
    }

    /**
     * The activity tells apart the clicks from this and the other listener by the view it
     * receives.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
