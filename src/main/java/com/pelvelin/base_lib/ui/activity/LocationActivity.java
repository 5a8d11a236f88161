package com.pelvelin.base_lib.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvelin.base_lib.R;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

/**
 * 选择地址: the address picker that the tutor, mechanism and appointment forms open for a result.
 * The map is a plain stand-in: the device's position is the one the location settings
 * (location_latitude, location_longitude, location_city_name) give, and the address is typed. The
 * result carries "keyDetailAddress" and "latlng" as "longitude-latitude".
 */
public class LocationActivity extends BaseTitleActivity {

    public EditText etSearch;
    public ImageView ivClear;
    public TextView tvCity;
    public TextView tvCurrent;
    public String city;
    public double latitude;
    public double longitude;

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
        super.initView();
        etSearch = (EditText) contentView.findViewById(R.id.location_et_search);
        ivClear = (ImageView) contentView.findViewById(R.id.location_iv_clear);
        tvCity = (TextView) contentView.findViewById(R.id.location_tv_city);
        tvCurrent = (TextView) contentView.findViewById(R.id.location_tv_current);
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
        latitude = Double.parseDouble(setting("location_latitude", "0"));
        longitude = Double.parseDouble(setting("location_longitude", "0"));
        tvCity.setText(city);
        tvCurrent.setText(getResources().getString(R.string.location_current, city,
                String.valueOf(latitude), String.valueOf(longitude)));
    }

    /** Hands the typed address and the position back; an empty address is refused. */
    public void confirm() {
        String address = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            Toast.makeText(this, R.string.location_no_address, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent data = new Intent();
        data.putExtra("keyDetailAddress", address);
        data.putExtra("latlng", longitude + "-" + latitude);
        setResult(RESULT_OK, data);
        finish();
    }

    /** A location setting (a string resource of the app), or the fallback when it is not set. */
    public String setting(String name, String fallback) {
        int id = getResources().getIdentifier(name, "string", getPackageName());
        return id == 0 ? fallback : getResources().getString(id);
    }
}
