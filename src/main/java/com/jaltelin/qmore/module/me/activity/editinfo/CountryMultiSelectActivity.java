/*
 * A country multi-select screen. It shows the current selection in a four-column grid above an
 * alphabetical list of all countries, with a letter side bar and a search box. The selection
 * starts from the list saved in UserManager. Pressing complete saves it back to UserManager and
 * returns it as a JSON string under "countryList" with RESULT_OK. Static getters expose the lists
 * and adapters to the adapters and the search listener, which receive this activity. Those getters
 * return null until initData has run.
 */
package com.jaltelin.qmore.module.me.activity.editinfo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import app.common.CommonUtils;
import app.editinfo.experience.CountryListAdapter;
import app.editinfo.experience.CountrySearchListener;
import app.editinfo.experience.CountrySelectedAdapter;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.lib.util.ClickUtils;
import app.base.util.JsonUtils;
import app.base.util.user.UserManager;
import app.base.util.CityLoader;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.CustomLinearLayoutManager;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.indexBar.widget.LetterSideBar;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CustomerSearchTitle;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * 国家多选页面
 */
public class CountryMultiSelectActivity extends BaseTitleActivity {


    @InjectView(R.id.language_multiselect_rv_rm_languages)
    public RecyclerViewFixed mRvRMCountryList;
    @InjectView(R.id.language_multiselect_rv_all_languages)
    public RecyclerViewFixed mRvAllCountryList;
    @InjectView(R.id.language_multiselect_letterSideBar)
    public LetterSideBar letterSideBar;
    @InjectView(R.id.country_select_search_title)
    public CustomerSearchTitle customerSearchTitle;

    @InjectView(R.id.language_tvSideBarHint)
    public TextView mTvSideBarHint;
    /**
     * selectedAdapter shows selectedCountries and allAdapter shows allCountries; both are created
     * with this activity passed in.
     */
    public BaseRecyclerAdapter<String> selectedAdapter;
    public BaseRecyclerAdapter<String> allAdapter;
    public List<String> allCountries;
    public List<String> selectedCountries;

    /**
     * Returns the live field rather than a copy made here, so callers see later changes, and null
     * before initData.
     */
    public static List getSelectedCountries(CountryMultiSelectActivity activity) {
        return activity.selectedCountries;
    }

    public static BaseRecyclerAdapter getSelectedAdapter(CountryMultiSelectActivity activity) {
        return activity.selectedAdapter;
    }

    public static List getAllCountries(CountryMultiSelectActivity activity) {
        return activity.allCountries;
    }

    public static BaseRecyclerAdapter getAllAdapter(CountryMultiSelectActivity activity) {
        return activity.allAdapter;
    }

    @Override
    public void initData() {
        // The same layout manager instance is passed to the letter side bar, so the bar and the
        // full list share one layout.
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        mRvAllCountryList.setLayoutManager(layoutManager);
        letterSideBar.setHintView(mTvSideBarHint).setIndexMode(false).setLayoutManager(layoutManager);

        allCountries = CityLoader.loadCountryNames(this);
        letterSideBar.setData(allCountries);

        // The saved list is used only when it is non-null and non-empty; otherwise the screen
        // starts with a new empty selection.
        if (UserManager.getCountryList() != null && UserManager.getCountryList().size() != 0) {
            selectedCountries = UserManager.getCountryList();
        } else {
            selectedCountries = new ArrayList<>();
        }

        mRvRMCountryList.setGridLayout(4);
        mRvRMCountryList.addGridSpacing(4, 24, 0);
        selectedAdapter = new CountrySelectedAdapter(this, R.layout.item_checked_language, this, selectedCountries);
        mRvRMCountryList.setAdapter(selectedAdapter);

        //設置數據源
        letterSideBar.setData(allCountries);
        //設置適配器
        allAdapter = new CountryListAdapter(this, R.layout.text, this, allCountries);
        mRvAllCountryList.setAdapter(allAdapter);

        // The search listener is given the activity itself rather than a particular list or
        // adapter.
        customerSearchTitle.setOnQueryTextListener(new CountrySearchListener(this));
    }


    /**
     * 初始化顶部标题栏
     *
     * @param mTitle 顶部标题栏UI
     */
    @Override
    public void initTitle(CustomerTitle mTitle) {
        CommonUtils.setTitleText(CountryMultiSelectActivity.this, R.string.select, mTitle);
    }

    @OnClick(R.id.language_multiselect_complete)
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        switch (view.getId()) {

            // 完成
            case R.id.language_multiselect_complete:
                // The selection is saved before the result is built. setResult must come before
                // finish() for the caller to receive the intent.
                UserManager.saveCountryList(selectedCountries);
                Intent intent = new Intent();
                // The list goes back as a JSON string, not a string list, so the caller has to
                // parse the "countryList" extra.
                intent.putExtra("countryList", JsonUtils.toJson(selectedCountries));
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }


    @Override
    public int getChildLayoutId() {
        return R.layout.activity_language_multiselect;
    }
}
