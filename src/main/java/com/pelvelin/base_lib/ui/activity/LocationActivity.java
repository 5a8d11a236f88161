/*
 * Lets the user type or pick an address and returns it to the opener together with a position.
 * initData seeds the city and coordinates from string resources looked up by name, and initView
 * binds the views and hooks the place-search helpers in app.base, which work through the static
 * accessors below. A picked place runs through onPoiSelected and selectPoi, which put its address
 * in the search field and overwrite latitude and longitude. confirm then reads the field and those
 * coordinates and finishes with RESULT_OK. The screen's fields are the state shared by the
 * instance methods and the static helpers.
 */
package com.pelvelin.base_lib.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.list.SuggestionAdapter;
import app.base.ClearSearchClickListener;
import app.base.PoiItemClickListener;
import app.base.PoiSearchResultListener;
import app.base.SearchTextWatcher;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.pelvelin.base_lib.R;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

/**
 * The address picker that the tutor, mechanism and appointment forms open for a result.
 * The map is a plain stand-in: the device's position is the one the location settings
 * (location_latitude, location_longitude, location_city_name) give, and the address is typed. The
 * result carries "keyDetailAddress" and "latlng" as "longitude-latitude". Typing searches the places
 * of the city (the place search stand-in); a suggestion picked gives the address and its position.
 */
public class LocationActivity extends BaseTitleActivity {

    public EditText etSearch;
    public ImageView ivClear;
    public TextView tvCity;
    public TextView tvCurrent;
    /**
     * city, latitude and longitude start from the settings in initData; selectPoi overwrites the
     * two coordinates when a picked place has a location, and confirm sends whatever they hold at
     * that moment.
     */
    public String city;
    public double latitude;
    public double longitude;
    public TextView tvHint;
    public RecyclerView rvSuggestion;
    public LinearLayout llResult;
    /**
     * Created in initView and destroyed in onDestroy; the helpers fetch it through getPoiSearch.
     */
    public PoiSearch poiSearch;
    /**
     * Stays null until a helper stores one through setSuggestionAdapter, so getSuggestionAdapter
     * can return null.
     */
    public SuggestionAdapter suggestionAdapter;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_location;
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        customerTitle.setTitle(getResources().getString(R.string.location_title));
    }

    @Override
    public void initView() {
        // Must run first: the parent inflates the child layout into contentView and places it in
        // the content area, and every lookup below goes through contentView, which would still be
        // null otherwise.
        super.initView();
        etSearch = (EditText) contentView.findViewById(R.id.location_et_search);
        ivClear = (ImageView) contentView.findViewById(R.id.location_iv_clear);
        tvCity = (TextView) contentView.findViewById(R.id.location_tv_city);
        tvCurrent = (TextView) contentView.findViewById(R.id.location_tv_current);
        tvHint = (TextView) contentView.findViewById(R.id.location_tv_hint);
        rvSuggestion = (RecyclerView) contentView.findViewById(R.id.location_rv_suggestion);
        rvSuggestion.setLayoutManager(new LinearLayoutManager(this));
        llResult = (LinearLayout) contentView.findViewById(R.id.location_ll_result);
        poiSearch = PoiSearch.newInstance();
        // Search results come back through the listener given this screen, which reaches the
        // result and suggestion views through the static accessors.
        poiSearch.setOnGetPoiSearchResultListener(new PoiSearchResultListener(this));
        etSearch.addTextChangedListener(new SearchTextWatcher(this));
        etSearch.setOnClickListener(new ClearSearchClickListener(this));
        // A second watcher beside the search one; both run on each change. This one only shows the
        // clear button while there is text, for example visible after typing "a" and gone again
        // once the field is emptied.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ivClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etSearch.setText("");
            }
        });
        tvCurrent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fills the field with the city name, which fires both watchers like typing would;
                // with an empty city the field empties and the clear button hides.
                etSearch.setText(city);
            }
        });
        contentView.findViewById(R.id.location_tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
    }

    @Override
    public void initData() {
        city = setting("location_city_name", "");
        // Double.parseDouble throws NumberFormatException if a setting is not a number; when a
        // setting is absent, the fallback "0" gives 0.0.
        latitude = Double.parseDouble(setting("location_latitude", "0"));
        longitude = Double.parseDouble(setting("location_longitude", "0"));
        tvCity.setText(city);
        tvCurrent.setText(getResources().getString(R.string.location_current, city,
                String.valueOf(latitude), String.valueOf(longitude)));
    }

    /** Hands the typed address and the position back; an empty address is refused. */
    public void confirm() {
        // Trimmed first, so an address of only spaces counts as empty and is refused.
        String address = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            Toast.makeText(this, R.string.location_no_address, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent data = new Intent();
        data.putExtra("keyDetailAddress", address);
        // Joins the two doubles with a dash, longitude first; for example longitude 116.4 and
        // latitude 39.9 give "116.4-39.9".
        data.putExtra("latlng", longitude + "-" + latitude);
        setResult(RESULT_OK, data);
        finish();
    }

    /** A location setting (a string resource of the app), or the fallback when it is not set. */
    public String setting(String name, String fallback) {
        // getIdentifier returns 0 when the app's package has no string resource with that name,
        // which is the case that selects the fallback.
        int id = getResources().getIdentifier(name, "string", getPackageName());
        return id == 0 ? fallback : getResources().getString(id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // poiSearch is never null here, because initView creates it during onCreate before the
        // screen can be destroyed.
        poiSearch.destroy();
    }

    // The place search's helpers (app.base) reach the screen through these.

    public static ViewGroup getResultContainer(LocationActivity activity) {
        // The static accessors take the screen as an argument and return its fields directly, with
        // no null checks; views are valid only after initView has run.
        return activity.llResult;
    }

    public static View getHintLayout(LocationActivity activity) {
        return activity.tvHint;
    }

    public static View getClearButton(LocationActivity activity) {
        return activity.ivClear;
    }

    public static EditText getSearchEdit(LocationActivity activity) {
        return activity.etSearch;
    }

    public static String getSearchText(LocationActivity activity) {
        // Read raw, without the trim that confirm applies.
        return activity.etSearch.getText().toString();
    }

    public static String getCity(LocationActivity activity) {
        return activity.city;
    }

    public static PoiSearch getPoiSearch(LocationActivity activity) {
        return activity.poiSearch;
    }

    public static RecyclerView getSuggestionList(LocationActivity activity) {
        return activity.rvSuggestion;
    }

    public static SuggestionAdapter getSuggestionAdapter(LocationActivity activity) {
        return activity.suggestionAdapter;
    }

    public static void setSuggestionAdapter(LocationActivity activity, SuggestionAdapter adapter) {
        activity.suggestionAdapter = adapter;
    }

    /** A suggestion picked: it stands as the result (a tap takes it again) and is taken. */
    public static void onPoiSelected(LocationActivity activity, PoiInfo info) {
        // Cleared first, so at most one result row stands at a time.
        activity.llResult.removeAllViews();
        TextView row = new TextView(activity);
        // Padding is in pixels, not dp, so the row's spacing changes with screen density.
        row.setPadding(32, 32, 32, 32);
        row.setText(info.getName() + "\n" + info.getAddress());
        row.setOnClickListener(new PoiItemClickListener(activity, info, activity.etSearch));
        activity.llResult.addView(row);
        // Setting the text here fires the text watchers added in initView, just as typing would.
        selectPoi(activity, info, activity.etSearch);
    }

    /** The place's address goes into the search field and its position becomes the one handed back. */
    public static void selectPoi(LocationActivity activity, PoiInfo info, EditText searchText) {
        searchText.setText(info.getAddress());
        // The suggestion list is hidden once a place is chosen.
        activity.rvSuggestion.setVisibility(View.GONE);
        // A place without a location keeps the previous coordinates, so the result pairs the new
        // address with the earlier position.
        if (info.getLocation() != null) {
            activity.latitude = info.getLocation().latitude;
            activity.longitude = info.getLocation().longitude;
        }
    }
}
