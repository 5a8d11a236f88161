/*
 * Lets the user drill down through country, state, city and region, then returns the picked path
 * to the calling screen. initData loads country names through CityLoader and fills the letter side
 * bar and the list, which sits inside a HeaderAdapter so the search box scrolls as its first row.
 * A click handler runs a small state machine on currentLevel. Each tap swaps in the next level's
 * sorted names and appends the tapped name to selectedPath, with "-" between levels. When a level
 * has no children, or select_type is "type_country", returnResult finishes with the path. initData
 * uses sideBar and countryList, so initView must have bound them first.
 */
package com.pelvelin.base_lib.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.base.lib.mvp.adapter.BaseListAdapter;
import app.base.adapter.HeaderAdapter;
import app.base.ChineseStringComparator;
import app.base.ChineseTextComparator;
import com.app.base.ui.helper.CityAdapter;
import app.base.CityBeanComparator;
import app.base.SearchQueryListener;
import app.base.StateComparator;
import app.base.util.CityLoader;
import app.base.util.user.UserManager;

import com.pelvelin.base_lib.R;
import com.pelvelin.base_lib.model.cityselect.CityModel;
import com.pelvelin.base_lib.ui.CustomLinearLayoutManager;
import com.pelvelin.base_lib.ui.widget.indexBar.widget.LetterSideBar;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CustomerSearchTitle;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 地址联动选择
 */
public class CitySelectActivity extends BaseTitleActivity {
    public LetterSideBar sideBar;
    public TextView hintView;
    public RecyclerViewFixed countryList;
    public List<String> countryNames;
    public BaseListAdapter adapter;
    //国家->州->城市->区域
    public String currentLevel;

    public List<String> originalList;

    /**
     * Accumulates the chosen names, for example "CountryA-StateB-CityC".
     */
    public StringBuffer selectedPath;
    public HeaderAdapter headerAdapter;
    public CustomerSearchTitle searchTitle;
    //州  城市
    public List<CityModel.LocationBean.CountryRegionBean.StateBean> states;
    public List<CityModel.LocationBean.CountryRegionBean.StateBean.CityBean> cities;
    //select_type，如果是type_country，则选中item之后直接就返回了，如果是其他，往下不停递归,则选中之后一直点击直到没有region是才返回
    public String selectType;

    public static List getCountryNames(CitySelectActivity activity) {
        return activity.countryNames;
    }

    public static BaseListAdapter getAdapter(CitySelectActivity activity) {
        return activity.adapter;
    }

    public static HeaderAdapter getHeaderAdapter(CitySelectActivity activity) {
        return activity.headerAdapter;
    }

    public static List getOriginalList(CitySelectActivity activity) {
        return activity.originalList;
    }

    /**
     * Returns the list it stores, so it can be assigned and used in one step.
     */
    public static List setOriginalList(CitySelectActivity activity, List originalList) {
        activity.originalList = originalList;
        return originalList;
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_country_select;
    }

    @Override
    public void initData() {
        // Any value other than "type_country", including a missing extra, means a full drill-down.
        selectType = getIntent().getStringExtra("select_type");
        UserManager.init();
        countryNames = new ArrayList<>();
        List<CityModel.LocationBean.CountryRegionBean> countryRegions = CityLoader.loadCountryRegions(this);
        for (int i = 0; i < countryRegions.size(); i++) {
            CityModel.LocationBean.CountryRegionBean bean = countryRegions.get(i);
            String countryName = bean.getName();
            countryNames.add(countryName);
        }
        currentLevel = "country";
        selectedPath = new StringBuffer();
        //设置右边的index值
        sideBar.setData(countryNames);
        adapter = new CityAdapter(this, R.layout.text, this, countryNames, (data, position) -> {
            // Every tap replaces the initial nationality title with the city-select title.
            getCustomerTitle().setTitle(getResources().getString(R.string.city_select));
            if ("type_country".equals(selectType)) {
                //直接返回了
                returnResult(data);
            } else {
                if ("country".equals(currentLevel)) {
                    List<String> stateList = new ArrayList<>();
                    // Looks up the tapped country by its position in the loaded country list, the
                    // same order countryNames was built in.
                    List<CityModel.LocationBean.CountryRegionBean.StateBean> state = CityLoader.loadCountryRegions(this).get(position).getState();
                    if (state != null) {
                        for (int stateIndex = 0; stateIndex < state.size(); stateIndex++) {
                            CityModel.LocationBean.CountryRegionBean.StateBean stateBean = state.get(stateIndex);
                            if (!TextUtils.isEmpty(stateBean.getName())) {
                                stateList.add(stateBean.getName());
                            }
                        }
                    }
                    // Names are sorted only when there are any.
                    if (stateList.size() != 0) {
                        Collections.sort(stateList, new ChineseTextComparator(CitySelectActivity.this));
                    }
                    // The state beans are sorted too, so their order can follow the displayed name
                    // order.
                    List<CityModel.LocationBean.CountryRegionBean.StateBean> sortedStates = CityLoader.loadCountryRegions(this).get(position).getState();
                    if (sortedStates != null && sortedStates.size() != 0) {
                        Collections.sort(sortedStates, new StateComparator(CitySelectActivity.this));
                    }
                    states = sortedStates;
                    if (stateList.size() > 0) {
                        currentLevel = "StateBean";
                        states = new ArrayList<>();
                        // States with empty names are dropped here, just as they were from
                        // stateList, so states lines up one to one with the displayed names. The
                        // StateBean branch relies on this when it indexes states by position.
                        for (CityModel.LocationBean.CountryRegionBean.StateBean stateBean : sortedStates) {
                            if (!TextUtils.isEmpty(stateBean.getName())) {
                                states.add(stateBean);
                            }
                        }
                        selectedPath.append(data);
                        adapter.setData(stateList);
                        headerAdapter.notifyDataSetChanged();
                    } else {
                        //当前没有州，但是城市需要展示
                        if (states != null && states.size() > 0 && states.get(0).getCity() != null) {
                            List<CityModel.LocationBean.CountryRegionBean.StateBean.CityBean> city = states.get(0).getCity();
                            currentLevel = "city";
                            this.selectedPath.append(data);
                            this.cities = city;
                            if (cities != null && cities.size() > 0) {
                                Collections.sort(cities, new CityBeanComparator(CitySelectActivity.this));
                            }
                            List<String> stringList = getSortedCityNames(cities);
                            adapter.setData(stringList);
                            headerAdapter.notifyDataSetChanged();
                        } else {
                            // A country with no states (or no cities) ends the selection with the country alone.
                            selectedPath.append(data);
                            returnResult(selectedPath.toString());
                        }
                    }
                } else if ("StateBean".equals(currentLevel)) {
                    currentLevel = "city";
                    // For example, "CountryA" becomes "CountryA-StateB" before the state's cities
                    // are shown.
                    selectedPath.append("-").append(data);
                    cities = states.get(position).getCity();
                    // A null city list ends the selection here. An empty list instead leads on to
                    // an empty city level.
                    if (cities == null) {
                        // A state without cities ends the selection with "country-state".
                        returnResult(selectedPath.toString());
                        return;
                    }
                    if (cities != null && cities.size() > 0) {
                        Collections.sort(cities, new CityBeanComparator(CitySelectActivity.this));
                    }
                    List<String> stringList = getSortedCityNames(cities);
                    adapter.setData(stringList);
                    headerAdapter.notifyDataSetChanged();
                } else if ("city".equals(currentLevel)) {
                    // cities was sorted with CityBeanComparator before display, so the tapped
                    // position maps to a city in that sorted order.
                    CityModel.LocationBean.CountryRegionBean.StateBean.CityBean cityBean = cities.get(position);
                    List<CityModel.LocationBean.CountryRegionBean.StateBean.CityBean.RegionBean> region = cityBean.getRegion();
                    if (region != null && region.size() > 0) {
                        currentLevel = "region";
                        // The path gains the city only when regions follow. Otherwise the else
                        // branch appends it and returns "Country-State-City".
                        selectedPath.append("-").append(data);
                        List<String> stringList = new ArrayList<>();
                        for (int regionIndex = 0; regionIndex < region.size(); regionIndex++) {
                            stringList.add(region.get(regionIndex).getName());
                        }
                        if (stringList.size() > 0) {
                            Collections.sort(stringList, new ChineseTextComparator(this));
                        }
                        adapter.setData(stringList);
                        headerAdapter.notifyDataSetChanged();
                    } else {
                        selectedPath.append("-").append(data);
                        returnResult(selectedPath.toString());
                    }
                } else if ("region".equals(currentLevel)) {
                    //已经是region  直接返回了
                    selectedPath.append("-").append(data);
                    // The region is the deepest level, so the full path, such as "A-B-C-D", is
                    // returned without a position lookup.
                    returnResult(selectedPath.toString());
                }
            }
        });
        // The header wrapper is what the list shows, so every level change calls
        // notifyDataSetChanged on headerAdapter after adapter.setData.
        headerAdapter = new HeaderAdapter(adapter);
        View inflaterHead = View.inflate(this, R.layout.country_select_search, null);
        searchTitle = inflaterHead.findViewById(R.id.country_select_search_title);
        searchTitle.setOnQueryTextListener(new SearchQueryListener(this));
        headerAdapter.addHeaderView(inflaterHead);

        countryList.setAdapter(headerAdapter);
    }

    /**
     * The "city" extra is put on the same Intent object that was handed to setResult. finish()
     * then closes the picker with RESULT_OK.
     */
    public final void returnResult(String selectedPath) {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        intent.putExtra("city", selectedPath);
        finish();
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        customerTitle.setTitle(getResources().getString(R.string.nationality));
    }

    @Override
    public void initView() {
        super.initView();
        countryList = inflate.findViewById(R.id.country_select_rv_country_select);

        sideBar = inflate.findViewById(R.id.country_select_letterSideBar);
        hintView = inflate.findViewById(R.id.country_tvSideBarHint);

        // The side bar is given the same layout manager and hint view as the country list.
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        countryList.setLayoutManager(linearLayoutManager);
        sideBar
                .setHintView(hintView)
                .setRealIndex(false)
                .setLayoutManager(linearLayoutManager);
    }

    /**
     * Copies the names in list order, then sorts them with ChineseStringComparator. cityList must
     * not be null: the country branch checks getCity() for null and the StateBean branch returns
     * early on null before calling this.
     */
    public final List<String> getSortedCityNames(List<CityModel.LocationBean.CountryRegionBean.StateBean.CityBean> cityList) {
        List<String> cityNameList = new ArrayList<>();
        for (int cityIndex = 0; cityIndex < cityList.size(); cityIndex++) {
            CityModel.LocationBean.CountryRegionBean.StateBean.CityBean cityBean = cityList.get(cityIndex);
            cityNameList.add(cityBean.getName());
        }
        //长度为0时不排序
        if (cityNameList.size() == 0) {
            return cityNameList;
        }
        //进行排序
        Collections.sort(cityNameList, new ChineseStringComparator(this));
        return cityNameList;

    }

}
