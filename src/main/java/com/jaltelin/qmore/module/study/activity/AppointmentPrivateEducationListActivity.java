/*
 * Shows teachers for the user's stored language in five titled tabs, each a MasterInfoListFragment
 * whose arguments select one filter and carry the language code. initData reads the language from
 * UserManager and builds the pager. initTitle shows that language as the title's right-hand text,
 * as its value or its code depending on AppSettings, and attaches a click listener. A result for
 * request 100 stores the chosen language, updates that text and reruns initData, which replaces
 * the old fragments.
 */
package com.jaltelin.qmore.module.study.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.InjectView;

import app.base.util.AppSettings;
import app.base.util.JsonUtils;
import app.base.util.user.UserManager;
import app.ui.pager.ListFragmentPagerAdapter;
import app.home.list.MasterInfoListFragment;
import study.handlers.AppointmentLanguageClickListener;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;
import com.pelvelin.base_lib.db.LanguageEntity;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import java.util.ArrayList;
import java.util.List;

public class AppointmentPrivateEducationListActivity extends BaseTitleActivity {
    @InjectView(R.id.appointment_private_education_list_tabLayout)
    public TabLayout tabLayout;
    @InjectView(R.id.appointment_private_education_list_viewpager)
    public ViewPager viewPager;

    /**
     * Code of the stored language, or null when none is stored; every tab gets it as
     * "teach_language", so null means no language filter is passed on.
     */
    public String languageCode;
    /**
     * Kept from initTitle so onActivityResult can rewrite the right-hand text; it stays null until
     * initTitle has run.
     */
    public CustomerTitle customerTitle;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_appointment_private_educatiin_list;
    }

    @Override
    public void initData() {
        LanguageEntity languageEntity = UserManager.getLanguage();
        if (languageEntity != null) {
            languageCode = languageEntity.getCode();
        } else {
            languageCode = null;
        }
        List<String> titles = new ArrayList<>();
        titles.add(getResources().getString(R.string.All));
        titles.add(getResources().getString(R.string.Mechanism_private));
        titles.add(getResources().getString(R.string.free_private_education));
        titles.add(getResources().getString(R.string.Door_private));
        titles.add(getResources().getString(R.string.Online_private));

        // one list fragment per tab, in the same order as the titles
        List<Fragment> fragments = new ArrayList<>();
        // First tab, paired with the All title, carries only the language.
        MasterInfoListFragment vipListFragment = new MasterInfoListFragment();
        Bundle vipBundle = new Bundle();
        vipBundle.putString("teach_language", languageCode);
        vipListFragment.setArguments(vipBundle);
        fragments.add(vipListFragment);

        // Second tab adds isMechanismPrivate=true.
        MasterInfoListFragment masterInfoListFragment = new MasterInfoListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMechanismPrivate", true);
        bundle.putString("teach_language", languageCode);
        masterInfoListFragment.setArguments(bundle);
        fragments.add(masterInfoListFragment);

        // Third tab adds mechanism_id "0".
        MasterInfoListFragment mechanismGratisFragment = new MasterInfoListFragment();
        Bundle gratisBundle = new Bundle();
        gratisBundle.putString("mechanism_id", "0");
        gratisBundle.putString("teach_language", languageCode);
        mechanismGratisFragment.setArguments(gratisBundle);
        fragments.add(mechanismGratisFragment);

        // Fourth and fifth tabs differ only in service_type, "2" then "1". They pair by position
        // with the last two titles, so swapping either list's order mislabels the tabs.
        MasterInfoListFragment mechanismGratisFragment1 = new MasterInfoListFragment();
        Bundle gratisBundle1 = new Bundle();
        gratisBundle1.putString("service_type", "2");
        gratisBundle1.putString("teach_language", languageCode);
        mechanismGratisFragment1.setArguments(gratisBundle1);
        fragments.add(mechanismGratisFragment1);

        MasterInfoListFragment mechanismGratisFragment2 = new MasterInfoListFragment();
        Bundle gratisBundle2 = new Bundle();
        gratisBundle2.putString("service_type", "1");
        gratisBundle2.putString("teach_language", languageCode);
        mechanismGratisFragment2.setArguments(gratisBundle2);
        fragments.add(mechanismGratisFragment2);

        // The fragments of an earlier call go, or the pager would reuse them by their tags.
        if (viewPager.getAdapter() != null) {
            // The old list is read before the adapter is detached, because afterwards it can no
            // longer be reached. commitNow finishes the removal before the new adapter attaches
            // fragments.
            List<Fragment> old = ((ListFragmentPagerAdapter) viewPager.getAdapter()).fragments;
            viewPager.setAdapter(null);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (Fragment fragment : old) transaction.remove(fragment);
            transaction.commitNow();
        }
        // setupWithViewPager is called before the adapter is set. TabLayout listens for the
        // pager's adapter changes, so the tabs still fill in when the next lines set the adapter.
        tabLayout.setupWithViewPager(viewPager);
        ListFragmentPagerAdapter mAdapter = new ListFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(mAdapter);
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        this.customerTitle = customerTitle;
        customerTitle.setTitle(getResources().getString(R.string.Appointment));

        LanguageEntity languageEntity = UserManager.getLanguage();
        String languageStr = "";
        // The setting decides whether the language's display value or its code is shown. With no
        // stored language, both branches show the no_limit string.
        if (AppSettings.getInstance().prefersLanguageValue()) {
            if (languageEntity != null) {
                languageStr = languageEntity.getValue();
            } else {
                languageStr = getResources().getString(R.string.no_limit);
            }
        } else {
            if (languageEntity != null) {
                languageStr = languageEntity.getCode();
            } else {
                languageStr = getResources().getString(R.string.no_limit);
            }
        }
        // A ">" is appended, e.g. a code "en" shows as "en>".
        customerTitle.setRightText(languageStr + ">");
        customerTitle.setRightTextSize(12.0F);
        customerTitle.setRightTextListener(new AppointmentLanguageClickListener(this));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 with returned data is handled. "key_language" holds a LanguageEntity as
        // JSON, and an empty or missing string clears the stored language.
        if (requestCode == 100 && data != null) {
            String languageString = data.getStringExtra("key_language");
            if (!TextUtils.isEmpty(languageString)) {
                // The title text uses the same value-or-code choice as initTitle, so both paths
                // agree.
                LanguageEntity languageEntity = JsonUtils.fromJson(languageString, LanguageEntity.class);
                if (customerTitle != null) {
                    if (AppSettings.getInstance().prefersLanguageValue()) {
                        customerTitle.setRightText(languageEntity.getValue() + ">");
                    } else {
                        customerTitle.setRightText(languageEntity.getCode() + ">");
                    }

                }
                UserManager.setLanguage(languageEntity);
            } else {
                customerTitle.setRightText(getResources().getString(R.string.no_limit) + ">");
                UserManager.setLanguage((LanguageEntity) null);
            }
            // Rebuilds every tab so each fragment's arguments carry the new language code.
            initData();
        }
    }
}
