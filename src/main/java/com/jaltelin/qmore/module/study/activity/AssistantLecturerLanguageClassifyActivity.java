/*
 * Shows one tab per language saved in the local database under the key "language", each tab
 * holding a LanguageClassifyFragment given that language. initData fills tab names and fragments
 * in the same order and sets a fresh pager adapter. Tabs are named by value or by code depending
 * on AppSettings. The add icon's handler opens LanguageActivity in single-select mode for request
 * 100. A returned language is saved under the same key, and initData reruns to rebuild the tabs.
 */
package com.jaltelin.qmore.module.study.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.InjectView;
import butterknife.OnClick;

import app.base.lib.ui.adapter.BaseFragmentPagerAdapter;
import app.base.util.AppSettings;
import app.base.lib.util.ClickUtils;
import app.base.util.JsonUtils;
import app.home.list.LanguageClassifyFragment;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.LanguageActivity;
import com.jaltelin.qmore.module.mian.QmoreApplication;
import com.google.android.material.tabs.TabLayout;
import com.pelvelin.base_lib.db.LanguageEntity;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * 助教语种分类
 */
public class AssistantLecturerLanguageClassifyActivity extends BaseTitleActivity {
    @InjectView(R.id.study_assistant_lecturer_language_classify_tablayout_languages)
    public TabLayout mTabLayout;
    @InjectView(R.id.study_assistant_lecturer_language_classify_viewpager_languages)
    public ViewPager mViewPager;
    /**
     * Parallel to languageNames: index i of that list is the tab title for fragment i.
     */
    public List<Fragment> fragments;
    public List<String> languageNames;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_assistant_lecturer_language_classify;
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        CommonUtils.setTitle(this, R.string.language_classify, customerTitle);
    }

    @Override
    public void initData() {
        languageNames = new ArrayList<>();
        fragments = new ArrayList<>();

        // A null result skips both loops and leaves the lists empty, so the pager shows no tabs.
        List<LanguageEntity> list = QmoreApplication.localDb.queryLanguages("language");
        // The two branches differ only in whether a tab is titled by the language's value or by
        // its code.
        if (AppSettings.getInstance().prefersLanguageValue()) {
            if(list!=null){
                for (int i = 0; i < list.size(); i++) {
                    languageNames.add(list.get(i).getValue());
                    LanguageClassifyFragment languageClassifyFragment = new LanguageClassifyFragment();
                    languageClassifyFragment.setLanguage(list.get(i));
                    fragments.add(languageClassifyFragment);
                }
            }

        } else {
            if(list!=null){
                for (int i = 0; i < list.size(); i++) {
                    languageNames.add(list.get(i).getCode());
                    LanguageClassifyFragment languageClassifyFragment = new LanguageClassifyFragment();
                    languageClassifyFragment.setLanguage(list.get(i));
                    fragments.add(languageClassifyFragment);
                }
            }

        }

        // A new adapter is created on every call, so a rerun of initData replaces all tabs rather
        // than adding to them.
        mViewPager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), languageNames, fragments));
        mTabLayout.setupWithViewPager(mViewPager);

    }

    @OnClick(R.id.study_assistant_lecturer_language_classify_iv_add)
    public void onViewClicked(View view) {
        // Clicks for which isFastClick returns true are ignored.
        if (!ClickUtils.isFastClick(view)) {
            switch (view.getId()) {
                case R.id.study_assistant_lecturer_language_classify_iv_add://点击添加语种
                    // Set on the class before launching, because the flag is a static field and is
                    // not passed in the intent.
                    LanguageActivity.isMultiSelect = false;
                    startActivityForResult(LanguageActivity.class, 100);
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with data for request 100 rebuilds the tabs, even when the JSON yields no
        // language and nothing is saved.
        if (data != null) {
            if (requestCode == 100) {
                String languageString = data.getStringExtra("key_language");
                // The JSON may not parse to an entity, so only a non-null result is saved.
                LanguageEntity mlanguageEntity = JsonUtils.fromJson(languageString, LanguageEntity.class);
                if (mlanguageEntity != null) {
                    QmoreApplication.localDb.saveLanguage("language", mlanguageEntity);
                }
                initData();
            }
        }
    }

}
