/*
 * Filter screen where the user picks countries, a sex, identity types and an age range, then hands
 * the choice to a static SocialContactFragment and closes. initData builds three grid lists, each
 * starting with a no_limit entry. The country list grows from city-picker results that arrive
 * under request code 100. The confirm button turns the sex choice into a code, drops the leading
 * placeholder country and passes everything to profileUpdater. The reset button re-runs initData
 * to rebuild the adapters and age bounds.
 */
package com.jaltelin.qmore.module.me.activity.editinfo;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import app.common.CommonUtils;
import app.editinfo.experience.MakingFriendsSeekBarListener;
import app.teaching.appointment.CountryCheckAdapter;
import app.teaching.appointment.IdentifyCheckAdapter;
import app.client.qmore.main.me.adapter.SexCheckAdapter;
import app.profile.fragment.SocialContactFragment;
import app.base.lib.util.ClickUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.activity.CitySelectActivity;
import com.pelvelin.base_lib.ui.widget.DoubleSlideSeekBar;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import java.util.ArrayList;
import java.util.List;

public class MakingFriendsActivity extends BaseTitleActivity
{
    @Override
    public int getChildLayoutId()
    {
        return R.layout.activity_making_friends;
    }

    /**
     * Static, so it is shared by every instance; it must be non-null when the confirm button is
     * handled, because onViewClicked calls it directly.
     */
    public static SocialContactFragment profileUpdater;

    public CountryCheckAdapter countryAdapter;
    public List<String> countryNames;
    public SexCheckAdapter sexAdapter;
    public List<String> sexNames;
    @InjectView(R.id.making_friends_rv_country)
    public RecyclerViewFixed rvCountry;
    @InjectView(R.id.making_friends_rv_sex)
    public RecyclerViewFixed rvSex;
    @InjectView(R.id.making_friends_rv_identify)
    public RecyclerViewFixed rvIdentify;
    @InjectView(R.id.making_friends_DoubleSlideSeekBar)
    public DoubleSlideSeekBar doubleSlideSeekBar;
    @InjectView(R.id.making_friends_tv_age)
    public TextView tvAge;
    public IdentifyCheckAdapter identifyAdapter;
    public List<String> identifyNames;
    /**
     * Age bounds start at 0 to 100 and are set back to these values in initData; the seek-bar
     * listener receives this activity.
     */
    public int ageMin = 0;
    public int ageMax = 100;

    @Override
    public void initData()
    {
        rvCountry.setSpanCount(4);//设置为4列
        rvCountry.addSpacing(4, 20, 0);
        // A fresh list on each call, so pressing reset drops countries picked earlier. Index 0
        // stays no_limit because picked cities are appended after it.
        countryNames = new ArrayList<>();

        countryNames.add(getResources().getString(R.string.no_limit));
        countryAdapter = new CountryCheckAdapter(R.layout.item_country_check, this, countryNames);
        rvCountry.setAdapter(countryAdapter);

        rvSex.setSpanCount(3);//设置为3列
        rvSex.addSpacing(3, 20, 0);
        // Order is no_limit, sex_nan, sex_nv; the confirm handler matches the selected text
        // against the last two.
        sexNames = new ArrayList<>();
        CommonUtils.addString(this, R.string.no_limit, sexNames);
        CommonUtils.addString(this, R.string.sex_nan, sexNames);
        sexNames.add(getResources().getString(R.string.sex_nv));
        sexAdapter = new SexCheckAdapter(R.layout.item_sex_check, this, sexNames);
        rvSex.setAdapter(sexAdapter);

        rvIdentify.setSpanCount(3);//设置为3列
        rvIdentify.addSpacing(3, 20, 0);
        // Six entries with no_limit first; the selected items are passed to profileUpdater
        // unchanged.
        identifyNames = new ArrayList<>();
        CommonUtils.addString(this, R.string.no_limit, identifyNames);
        CommonUtils.addString(this, R.string.Returned_student, identifyNames);
        CommonUtils.addString(this, R.string.Overseas_Chinese, identifyNames);
        CommonUtils.addString(this, R.string.Ethnic_Chinese, identifyNames);
        CommonUtils.addString(this, R.string.Overseas_work, identifyNames);
        identifyNames.add(getResources().getString(R.string.Overseas_businessmen));
        identifyAdapter = new IdentifyCheckAdapter(R.layout.item_identify_check, this, identifyNames);
        rvIdentify.setAdapter(identifyAdapter);


        ageMin = 0;
        ageMax = 100;
        doubleSlideSeekBar.setOnRangeListener(new MakingFriendsSeekBarListener(this));


    }

    /**
     * Results with no Intent return early. Code 100 matches the city-picker request, and each
     * returned name is appended at the adapter's current count. Repeated picks of the same city
     * are not filtered here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null)
        {
            return;
        }
        switch (requestCode)
        {
            case 100:
                String cityName = data.getStringExtra("city");

                // Skips the append if initData has not built the adapter yet.
                if (countryAdapter != null)
                {
                    countryAdapter.addData(cityName, countryAdapter.getItemCount());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initTitle(CustomerTitle titleBar)
    {
        CommonUtils.setTitle(this, R.string.Sift, titleBar);
    }

    @OnClick({R.id.making_friends_tv_country, R.id.making_friends_tv_resetting, R.id.making_friends_tv_sure})
    public void onViewClicked(View view)
    {
        // isFastClick screens out rapid repeat taps, so a double tap does not open the picker
        // twice or submit twice.
        if (!ClickUtils.isFastClick(view))
        {
            switch (view.getId())
            {

                case R.id.making_friends_tv_country:

                    startActivityForResult(CitySelectActivity.class, "select_type", "type_country", 100);

                    break;
                case R.id.making_friends_tv_resetting:
                    // Rebuilds all three adapters and restores ageMin and ageMax to 0 and 100,
                    // discarding every selection made so far.
                    initData();
                    break;
                case R.id.making_friends_tv_sure:
                    List<String> identifyData = identifyAdapter.getSelectedItems();
                    // Maps the displayed text to a code: sex_nan gives "1", sex_nv gives "2", and
                    // anything else, including no_limit, gives "0". For example, choosing the
                    // sex_nv entry sends "2".
                    String sex = sexAdapter.getSelectedItem();
                    if (sex.equals(getResources().getString(R.string.sex_nan)))
                    {
                        sex = "1";
                    } else if (sex.equals(getResources().getString(R.string.sex_nv)))
                    {
                        sex = "2";

                    } else
                    {
                        sex = "0";
                    }
                    // Removes the no_limit placeholder at index 0, so only picked cities remain;
                    // for example, [no_limit, A, B] becomes [A, B]. This changes the adapter
                    // itself, which is fine only because the screen finishes right after.
                    countryAdapter.remove(0);
                    List<String> country = countryAdapter.getData();


                    profileUpdater.addFriendSelection(0, identifyData, sex, country, ageMin, ageMax);

                    finish();
                    break;
            }
        }
    }
}
