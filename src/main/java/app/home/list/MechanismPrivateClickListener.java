/*
 * On a single click, opens the nearby private-education list in mechanism mode, with the boolean
 * isMechanismPrivate extra and the localized mechanism-private title.
 */
package app.home.list;

import android.content.Intent;
import android.view.View;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.study.activity.NearPrivateEducationListActivity;

import app.ui.text.SafeClickListener;

public class MechanismPrivateClickListener extends SafeClickListener {
    public final PrivateEducationFragment fragment;

    public MechanismPrivateClickListener(PrivateEducationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSingleClick(View v) {
        Intent intent = new Intent(fragment.getContext(), NearPrivateEducationListActivity.class);
        // This is a boolean extra, unlike the string service_type used by the online and in-person
        // listeners, and no service type is set here.
        intent.putExtra("isMechanismPrivate", true);
        intent.putExtra("title", fragment.getResources().getString(R.string.Mechanism_private));
        fragment.startActivity(intent);
    }
}
