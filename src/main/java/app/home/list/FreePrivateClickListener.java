/*
 * On a single click, opens the nearby private-education list under the free private education
 * title, with mechanism_id "0".
 */
package app.home.list;

import android.content.Intent;
import android.view.View;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.study.activity.NearPrivateEducationListActivity;

import app.ui.text.SafeClickListener;

public class FreePrivateClickListener extends SafeClickListener {
    public final PrivateEducationFragment fragment;

    public FreePrivateClickListener(PrivateEducationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSingleClick(View v) {
        Intent intent = new Intent(fragment.getContext(), NearPrivateEducationListActivity.class);
        intent.putExtra("title", fragment.getResources().getString(R.string.free_private_education));
        // The id is the string "0", and this listener sets no service_type extra.
        intent.putExtra("mechanism_id", "0");
        fragment.startActivity(intent);
    }
}
