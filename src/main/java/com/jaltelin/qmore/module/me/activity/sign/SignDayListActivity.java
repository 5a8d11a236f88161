/*
 * Shows a sign-in summary: a seven-column grid of daily rewards, a single-column task list and the
 * user's coin count. initView sets up both grids, and initData then reads a SignDetailEntity and a
 * UserInfoEntity from the intent extras "data" and "userInfo". initData builds the seven day cells
 * and requests the user's task list through queryUserGoldType with SignTaskDataCallback. A result
 * with request code 100 reruns initData.
 */
package com.jaltelin.qmore.module.me.activity.sign;

import android.content.Intent;
import android.widget.TextView;

import app.net.ApiClient;

import app.base.util.JsonUtils;
import app.ui.pager.SignDayAdapter;
import app.ui.sign.callback.SignTaskDataCallback;

import butterknife.InjectView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.SignDayEntity;
import com.pelvelin.base_lib.model.personal.SignDetailModel;
import com.pelvelin.base_lib.ui.activity.BaseActivity;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：签到信息列表
 */
public class SignDayListActivity extends BaseActivity {

    @InjectView(R.id.activity_sign_day_list_tv_maobicount)
    public TextView tvCatCoins;

    @InjectView(R.id.activity_sign_day_list_rv_dayList)
    public RecyclerViewFixed rvDayList;

    @InjectView(R.id.activity_sign_day_list_rv_task)
    public RecyclerViewFixed rvTask;


    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_day_list;
    }

    @Override
    public void initView() {
        // Seven columns match the seven day cells built in initData, so the whole week fits on one
        // row.
        rvDayList.setGridLayoutManager(7);
        rvDayList.addGridSpacing(7, ApiClient.dp2px(this, 5.0F));
        rvTask.setGridLayoutManager(1);
    }

    @Override
    public void initData() {
        SignDetailModel.SignDetailEntity signDetailEntity = getIntentData("data", SignDetailModel.SignDetailEntity.class);
        UserInfoEntity userInfo = getIntentData("userInfo", UserInfoEntity.class);

        List<SignDayEntity> listSignDay = new ArrayList<>();
        // Each day's reward label is "+" followed by i*10+10, so day 1 shows +10 and day 7 shows
        // +70.
        for (int i = 0; i < 7; i++) {
            StringBuffer sb = new StringBuffer();
            sb.append("+");
            sb.append((i * 10) + 10);
            // Days whose index is below getDay() are marked true. For example, getDay() of 3 marks
            // days 1 to 3 true and days 4 to 7 false; 0 marks none, and 7 or more marks all.
            if (i < signDetailEntity.getDay()) {
                // The num_day string is formatted with the one-based day number i+1.
                listSignDay.add(new SignDayEntity(String.format(getResources().getString(R.string.num_day), String.valueOf(i + 1)), sb.toString(), true));
            } else {
                listSignDay.add(new SignDayEntity(String.format(getResources().getString(R.string.num_day), String.valueOf(i + 1)), sb.toString(), false));
            }
        }


        SignDayAdapter signDayAdapter = new SignDayAdapter(R.layout.item_sign_day, this, listSignDay);
        rvDayList.setAdapter(signDayAdapter);

        tvCatCoins.setText(String.valueOf(userInfo.getCat_coin()));
        // The user id is passed boxed as an Integer straight to queryUserGoldType.
        Integer userId = userInfo.getUser_id();
        // The callback is built with this activity and null; the task list is filled in from its
        // response.
        SignTaskDataCallback entityBaseRes = new SignTaskDataCallback(this, null);
        JsonUtils.enqueue(ApiClient.getApiService().queryUserGoldType(userId), entityBaseRes);

    }

    @Override
    public int getStatusBarColor() {
        return R.color.color_46CECF;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 100 reruns initData, which re-reads the same intent extras, rebuilds the
        // day grid and requests the task list again; the result code and the returned data are
        // ignored.
        if (requestCode == 100) {
            initData();
        }
    }

}
