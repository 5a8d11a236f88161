/*
 * Forwards debounced clicks to AgencyReferralOfficerActivity.onViewClicked along with the clicked
 * view, so the activity decides what each view does.
 */
package app.mine.referral;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.mechanismReferralOfficer.AgencyReferralOfficerActivity;
import com.jaltelin.qmore.module.me.activity.mechanismReferralOfficer.AgencyReferralOfficerActivity$$ViewInjector;

/**
 * describe:AgencyReferralOfficerActivity
 */
public class AgencyReferralOfficerViewClick extends DebouncingOnClickListener {
    public final AgencyReferralOfficerActivity activity;

    public AgencyReferralOfficerViewClick(AgencyReferralOfficerActivity$$ViewInjector agencyReferralOfficerActivity$$ViewInjector, AgencyReferralOfficerActivity target) {
        this.activity = target;
    }

    /**
     * DebouncingOnClickListener calls doClick only for the clicks it lets through, so
     * onViewClicked does not see the ones it filters out.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
