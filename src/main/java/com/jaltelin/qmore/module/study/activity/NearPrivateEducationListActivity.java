/*
 * Hosts one MasterInfoListFragment in rlContainer and passes filter values from the intent into
 * it. initTitle copies mechanism_id, type, status, service_type, title and isMechanismPrivate from
 * the intent into fields. initData puts those fields into the fragment's arguments, so they carry
 * the intent's values only if initTitle has run first.
 */
package com.jaltelin.qmore.module.study.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.InjectView;

import app.home.list.MasterInfoListFragment;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

public class NearPrivateEducationListActivity extends BaseTitleActivity {

    @InjectView(R.id.activity_chat_container)
    public RelativeLayout rlContainer;
    public String mechanismId;
    public String type;
    public String status;
    public String serviceType;
    public String title;
    public MasterInfoListFragment listFragment;
    public boolean isMechanismPrivate;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_chat;
    }

    /**
     * Each call creates a new fragment from the current field values; string fields never read
     * from the intent are passed on as null.
     */
    @Override
    public void initData() {
        listFragment = new MasterInfoListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mechanism_id", mechanismId);
        bundle.putString("type", type);
        bundle.putString("status", status);
        bundle.putString("service_type", serviceType);
        bundle.putBoolean("isMechanismPrivate", isMechanismPrivate);
        listFragment.setArguments(bundle);
        // replace removes any fragment already in the container, so repeated calls leave a single
        // list.
        getSupportFragmentManager().beginTransaction().replace(rlContainer.getId(), listFragment).commit();
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        Intent intent = getIntent();
        if (intent != null) {
            mechanismId = intent.getStringExtra("mechanism_id");
            type = intent.getStringExtra("type");
            status = intent.getStringExtra("status");
            serviceType = intent.getStringExtra("service_type");
            title = intent.getStringExtra("title");
            // A missing boolean extra gives false, while missing string extras give null.
            isMechanismPrivate = intent.getBooleanExtra("isMechanismPrivate", false);
        }
        // A null title is passed straight to setTitle.
        customerTitle.setTitle(title);
    }
}
