/*
 * Single-click listener for the settle-mechanism image in NearbyMechanismFragment's header; it
 * looks up the current user's mechanisms and lets SettleMechanismCallback open the settle screen.
 */
package app.home.list;

import android.view.View;

import app.net.ApiClient;
import app.ui.text.SafeClickListener;
import app.common.CommonUtils;

public class SettleMechanismClickListener extends SafeClickListener {

    public final NearbyMechanismFragment fragment;

    public SettleMechanismClickListener(NearbyMechanismFragment nearbyMechanismFragment) {
        // Kept so SettleMechanismCallback can start the activity from this fragment.
        fragment = nearbyMechanismFragment;
    }

    @Override // app.ui.text.SafeClickListener
    public void onSingleClick(View v) {
        ApiClient.queryMechanismByUser(CommonUtils.getUserId(),
                null, new SettleMechanismCallback(this, null));
    }
}
