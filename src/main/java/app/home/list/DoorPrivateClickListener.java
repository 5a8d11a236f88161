/*
 * On a single click, opens the nearby private-education list for in-person service. The intent
 * carries a localized title and service_type "2".
 */
package app.home.list;

import android.content.Intent;
import android.view.View;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.study.activity.NearPrivateEducationListActivity;

import app.ui.text.SafeClickListener;

public class DoorPrivateClickListener extends SafeClickListener {

    public final PrivateEducationFragment fragment;

    public DoorPrivateClickListener(PrivateEducationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSingleClick(View v) {
        //服务类型：1线上；2当面
        Intent intent = new Intent(fragment.getContext(), NearPrivateEducationListActivity.class);
        intent.putExtra("title", fragment.getResources().getString(R.string.Door_private));
        // Sent as a String, so the receiving screen has to read it as a String extra.
        intent.putExtra("service_type", "2");
        fragment.startActivity(intent);
    }

}
