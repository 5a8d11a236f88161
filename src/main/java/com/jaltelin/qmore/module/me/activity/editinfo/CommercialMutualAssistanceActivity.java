/*
 * A filter screen where the user picks countries and categories and hands them back to a fragment
 * held in a static field. initData fills both grids, each starting with a "no limit" entry. The
 * country control opens a city picker with request code 100, and onActivityResult appends the
 * returned name. Reset runs initData again. Confirm reads the country list and the checked
 * categories and passes them to the stored fragment before finishing. If no fragment was stored
 * beforehand, confirm does nothing and the screen stays open.
 */
package com.jaltelin.qmore.module.me.activity.editinfo;

import android.content.Intent;
import android.view.View;

import butterknife.InjectView;
import butterknife.OnClick;

import app.common.CommonUtils;
import app.teaching.appointment.CountryCheckAdapter;
import app.teaching.appointment.IdentifyCheckAdapter;
import app.profile.fragment.SocialContactFragment;
import app.base.lib.util.ClickUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.activity.CitySelectActivity;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import java.util.ArrayList;
import java.util.List;

public class CommercialMutualAssistanceActivity  extends BaseTitleActivity {

    @InjectView(R.id.commercial_mutual_assistance_rv_country)
    public RecyclerViewFixed rvCountry;
    @InjectView(R.id.commercial_mutual_assistance_rv_classify)
    public RecyclerViewFixed rvClassify;

    public List<String> classifyNames;
    public CountryCheckAdapter countryAdapter;
    public IdentifyCheckAdapter classifyAdapter;
    /**
     * Raw list seeded with a single "no limit" string and handed to countryAdapter; a new list
     * replaces it on each initData call.
     */
    public ArrayList selectedCountries;
    /**
     * Static, so it is set from outside before this screen is used and outlives the activity
     * instance.
     */
    public static SocialContactFragment selectCallback;
    @Override
    public void initData() {
        // True only on the first call, because countryAdapter is still null; reset calls initData
        // again, and grid spacing is added only on that first pass.
        boolean firstInit = countryAdapter == null;
        rvCountry.setGridLayout(4);
        if (firstInit) {
            rvCountry.addGridSpacing(4, 20, 0);
        }
        selectedCountries = new ArrayList();
        selectedCountries.add(getResources().getString(R.string.no_limit));
        countryAdapter = new CountryCheckAdapter(R.layout.item_country_check, this, selectedCountries);
        rvCountry.setAdapter(countryAdapter);

        rvClassify.setGridLayout(4);
        if (firstInit) {
            rvClassify.addGridSpacing(4, 20, 0);
        }
        // Rebuilt on every call in a fixed order of six entries: no limit, trade, recruit, job
        // wanted, donate, investment.
        classifyNames = new ArrayList<>();
        CommonUtils.addString(this, R.string.no_limit, classifyNames);
        CommonUtils.addString(this, R.string.trade, classifyNames);
        CommonUtils.addString(this, R.string.recruit, classifyNames);
        CommonUtils.addString(this, R.string.Job_wanted, classifyNames);
        CommonUtils.addString(this, R.string.donate, classifyNames);
        classifyNames.add(getResources().getString(R.string.investment));
        classifyAdapter = new IdentifyCheckAdapter(R.layout.item_identify_check, this, classifyNames);
        rvClassify.setAdapter(classifyAdapter);
    }

    /**
     * 初始化顶部标题栏
     * @param mTitle 顶部标题栏UI
     */
    @Override
    public void initTitle(CustomerTitle mTitle) {
        CommonUtils.setTitleText(this, R.string.select, mTitle);
    }

    @OnClick({R.id.commercial_mutual_assistance_rv_resetting, R.id.commercial_mutual_assistance_rv_sure, R.id.commercial_mutual_assistance_tv_country})
    public void onViewClicked(View view) {
        // Rapid repeat taps are ignored before the view id is looked at.
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        switch (view.getId()) {
            //國家
            case R.id.commercial_mutual_assistance_tv_country:
                startActivityForResult(CitySelectActivity.class, "select_type", "type_country", 100);
                break;
            //重設
            case R.id.commercial_mutual_assistance_rv_resetting:
                initData();
                break;
            //確定
            case R.id.commercial_mutual_assistance_rv_sure:
                // Every item in the country adapter is sent, including the leading "no limit"
                // entry; for categories only the checked items are sent.
                List<String> countryNames = countryAdapter.getData();
                List<String> classifyNames = classifyAdapter.getCheckedData();
                if(selectCallback != null){
                    selectCallback.addCommercialSelection(3, countryNames, classifyNames);
                    finish();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing result intent ends handling early, so nothing is appended.
        if (data == null) {
            return;
        }
        if (requestCode == 100) {
            String country = data.getStringExtra("city");
            // The count includes the "no limit" entry. Starting at 1, three picked countries bring
            // it to 4, and a fourth pick is refused with a toast.
            if (countryAdapter.getItemCount() >= 4) {
                CommonUtils.showToast(this, R.string.Select_up_to_three_countries, this);
                return;
            }
            if (countryAdapter != null) {
                // The new country is inserted at the current item count, which places it at the
                // end.
                countryAdapter.addData(country, countryAdapter.getItemCount());
            }
        }
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_commercial_mutua_lassistance;
    }
}
