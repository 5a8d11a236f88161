/*
 * Collects a tutor's written summary of one class appointment in four text fields and posts it as
 * a JSON body to insertMasterSummary. initData finds the views and wires the confirm button before
 * it parses the appointment from the Intent. The listener reads singleClassEntity only when
 * tapped, so wiring first still sees the parsed entity. A successful response shows a toast and
 * closes the screen.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.net.ApiClient;

import app.base.util.JsonUtils;
import app.base.util.ToastUtils;

import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;
import com.tencent.qcloud.tim.R;

import app.api.HttpCallback;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.CommonUtils;

//总结输入页面
public class SingleClassSummaryActivity extends BaseTitleActivity{
    public TextView tvSure;
    public EditText etContentPoint, etKey_words, etGrammar, etRecommend;
    /**
     * Intent extra holding the appointment as JSON; its key string differs from the evaluate
     * screen's KEY_DATA.
     */
    public static final String KEY_DATA = "class_data";
    public AppointmentinfoBean singleClassEntity;

    @Override
    public int getChildLayoutId() {
        return R.layout.acivity_summary;
    }

    @Override
    public void initTitle(CustomerTitle tvTitle) {
        tvTitle.setTitle(getResources().getString(R.string.course_sumarry));
    }

    @Override
    public void initData() {
        etContentPoint = inflate.findViewById(R.id.act_summary_et_Content_point);
        etKey_words = inflate.findViewById(R.id.act_summary_et_Key_words);
        etGrammar = inflate.findViewById(R.id.act_summary_et_Grammar);
        etRecommend = inflate.findViewById(R.id.act_summary_et_Recommend);
        tvSure = inflate.findViewById(R.id.act_summary_tv_sure);
        initListener();
        Intent intent = getIntent();
        if (intent != null){
            String data = intent.getStringExtra(KEY_DATA);
            singleClassEntity = JsonUtils.fromJson(data, AppointmentinfoBean.class);
        }
    }

    private void initListener(){
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a parsed appointment, a tap does nothing.
                if (singleClassEntity != null){
                    HttpCallback<InsertInfoResultModel> httpCallback = new HttpCallback<InsertInfoResultModel>(null) {
                        @Override
                        public void onSuccess(InsertInfoResultModel data) {
                            ToastUtils.showToast(SingleClassSummaryActivity.this, SingleClassSummaryActivity.this.getResources().getString(R.string.commit_success));
                            SingleClassSummaryActivity.this.finish();
                        }
                    };
                    // The summary is keyed by the appointment's getId value.
                    String appointment_id = singleClassEntity.getId();
                    String conentPoint = etContentPoint.getText().toString();
                    String key_words = etKey_words.getText().toString();
                    String grammar = etGrammar.getText().toString();
                    String recommend = etRecommend.getText().toString();
                    Integer master_id = singleClassEntity.getMaster_id();

                    // putOpt skips any pair whose value is null, so a null master_id is left out
                    // of the body rather than sent as null. Empty text fields are still sent as
                    // empty strings.
                    JSONObject params = new JSONObject();
                    try {
                        params.putOpt("appointment_id", appointment_id);
                        params.putOpt("content", conentPoint);
                        params.putOpt("word", key_words);
                        params.putOpt("grammar", grammar);
                        params.putOpt("proposal", recommend);
                        params.putOpt("master_id", master_id);
                    } catch (JSONException e) {
                        // A failed put is only logged, and the request still goes out with
                        // whatever fields were already added.
                        e.printStackTrace();
                    }

                    // The body is the JSON text of params. Its media type comes from
                    // CommonUtils.appendAndParse, which is given the params, a builder started
                    // with a log prefix, and the JSON content type string.
                    RequestBody requestBody = RequestBody.create(CommonUtils.appendAndParse(params, CommonUtils.startBuilder("requestBody-json:"), "application/json; charset=utf-8"), params.toString());
                    // JsonUtils.request is handed the service call and httpCallback, whose
                    // onSuccess shows the toast and closes this screen.
                    JsonUtils.request(ApiClient.getApiService().insertMasterSummary(requestBody), httpCallback);
                }
            }
        });
    }
}
