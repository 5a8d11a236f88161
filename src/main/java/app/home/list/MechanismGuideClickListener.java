/*
 * Single-click listener set on the guidelines image of NearbyMechanismFragment's list header; the
 * constructor keeps no reference to the fragment.
 */
package app.home.list;

import android.view.View;

import app.ui.text.SafeClickListener;

public class MechanismGuideClickListener extends SafeClickListener {

    public MechanismGuideClickListener(NearbyMechanismFragment nearbyMechanismFragment) {

    }

    @Override // app.ui.text.SafeClickListener
    public void onSingleClick(View v) {
    }
}
