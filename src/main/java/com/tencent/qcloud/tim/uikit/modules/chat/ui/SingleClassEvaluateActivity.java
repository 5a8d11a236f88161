/*
 * Shows one class appointment's tutor and records the user's star rating and written review of it.
 * initData finds the views, reads the appointment JSON plus the order and mechanism ids from the
 * launching Intent, and takes the logged-in user. It then wires the submit button and rating bar
 * and calls bindData to fill the header. Submitting sends the rating, text and ids through
 * ApiClient.submitEvaluate; a successful response shows a toast and closes the screen. The extras
 * must be put under the three key constants before launch, since both display and submission
 * depend on the parsed appointment.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import app.net.ApiClient;

import app.base.util.AppSettings;
import app.base.util.JsonUtils;
import app.base.util.ToastUtils;
import app.base.util.image.ImageLoader;
import app.base.util.user.UserManager;

import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;
import com.tencent.qcloud.tim.R;

import app.api.HttpCallback;

//评价输入页面
public class SingleClassEvaluateActivity extends BaseTitleActivity{
    public CircleImageView ivHeadIcon;
    public TextView tvNickName, tvType, tvLanguage, tvScore, tvCommit;
    public RatingBar ratingBar;
    public EditText etContent;
    /**
     * Intent extra holding the appointment as a JSON string, which initData parses into
     * singleClassEntity.
     */
    public static final String KEY_DATA = "key_data";
    public static final String KEY_ORDER_ID = "order_id";
    public static final String KEY_MECHANISM_ID = "mechanism_id";
    /**
     * Parsed appointment; while it is null, bindData fills nothing and the submit button does
     * nothing.
     */
    public AppointmentinfoBean singleClassEntity;
    public String order_id, mechanism_id;
    /**
     * Captured once in initData; submission reads the user id from it.
     */
    public LoginResultEntity loginInfo;

    /**
     * Tutor type codes as they arrive in master_type. lecturerTypeChineseArr holds the label for
     * each code at the same index, so both arrays must keep the same order and length.
     */
    public String[] lecturerTypeArr = {"live_lecturer", "major","cross_border","mother_tongue", "private_education"};
    public String[] lecturerTypeChineseArr = {"直播讲师", "专业助学师","跨境助学师","母语助学师", "私教助学师"};

    @Override
    public int getChildLayoutId() {
        return R.layout.acivity_singleclass_evaluate;
    }

    @Override
    public void initTitle(CustomerTitle tvTitle) {
        tvTitle.setTitle(getResources().getString(R.string.evaluate));
    }

    @Override
    public void initData() {
        ivHeadIcon = inflate.findViewById(R.id.act_singleclass_evaluate_iv_headIcon);
        tvNickName = inflate.findViewById(R.id.act_singleclass_evaluate_tv_nickName);
        tvType = inflate.findViewById(R.id.act_singleclass_evaluate_tv_type);
        tvLanguage = inflate.findViewById(R.id.act_singleclass_evaluate_tv_language);
        ratingBar = inflate.findViewById(R.id.act_singleclass_evaluate_ratingbar);
        tvScore = inflate.findViewById(R.id.act_singleclass_evaluate_tv_score);
        etContent = inflate.findViewById(R.id.act_singleclass_evaluate_et_content);
        tvCommit = inflate.findViewById(R.id.act_singleclass_evaluate_tv_commit);
        // Extras are read before the listeners can fire and before bindData runs, because both
        // read the fields set here.
        Intent intent = getIntent();
        if (intent != null) {
            String data = intent.getStringExtra(KEY_DATA);
            singleClassEntity = JsonUtils.fromJson(data, AppointmentinfoBean.class);
            order_id = intent.getStringExtra(KEY_ORDER_ID);
            mechanism_id = intent.getStringExtra(KEY_MECHANISM_ID);
        }
        loginInfo = UserManager.getLoginInfo();

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (singleClassEntity != null){
                    HttpCallback<InsertInfoResultModel> httpCallback = new HttpCallback<InsertInfoResultModel>(SingleClassEvaluateActivity.this) {
                        @Override
                        public void onSuccess(InsertInfoResultModel data) {
                            ToastUtils.showToast(SingleClassEvaluateActivity.this, SingleClassEvaluateActivity.this.getResources().getString(R.string.commit_success));
                            SingleClassEvaluateActivity.this.finish();
                        }
                    };

                    // The user id string is parsed with Integer.valueOf, the master id is sent as
                    // a string, and the rating is the bar's current float, so four and a half
                    // stars sends 4.5. The appointment id comes from getAppointment_id.
                    ApiClient.submitEvaluate(null, singleClassEntity.getAppointment_id(), etContent.getText().toString(), Integer.valueOf(loginInfo.getUserInfoEntity().getUser_id()), Float.valueOf(ratingBar.getRating()), String.valueOf(singleClassEntity.getMaster_id()), mechanism_id, order_id, httpCallback);
                }
            }
        });

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Only user touches update the score label, so a rating set from code leaves it
                // unchanged; dragging to three and a half stars shows "3.5".
                if (fromUser){
                    ratingBar.setRating(rating);
                    tvScore.setText(String.valueOf(ratingBar.getRating()));
                }
            }
        });

        // Runs last so that the views and the entity from the Intent are already in place.
        bindData();
    }

    /**
     * Fills the tutor avatar, nickname, type and language from the parsed appointment, and shows
     * nothing when it is null.
     */
    private void bindData(){
        if (singleClassEntity != null){
            String master_type = singleClassEntity.getMaster_type();
            String language = singleClassEntity.getLanguage();
            // Avatar and nickname come only from the nested master info map.
            if (singleClassEntity.getMap() != null){
                UserInfoEntity masterinfo = singleClassEntity.getMap().getMasterinfo();
                //头像  名称
                ImageLoader.loadImage(this, masterinfo.getAvatar(), ivHeadIcon);
                tvNickName.setText(masterinfo.getNick_name());
            }
            //助学师类型
            if (!TextUtils.isEmpty(master_type)){
                // Becomes the index of master_type in lecturerTypeArr. A value not in the list
                // keeps 0 and shows the first label. For example, "cross_border" gives 2, which
                // shows "跨境助学师" in Chinese and "cross_border" otherwise.
                int type = 0;
                for (int i=0; i<lecturerTypeArr.length; i++) {
                    if (lecturerTypeArr[i].equals(master_type)){
                        type = i;
                        break;
                    }
                }
                if (AppSettings.getInstance().isChinese()) {
                    tvType.setText(lecturerTypeChineseArr[type]);
                }else {
                    tvType.setText(lecturerTypeArr[type]);
                }
                //语言
                tvLanguage.setText(language);
            }else {
                // With no type the type label is hidden, and the language view is not set either.
                tvType.setVisibility(View.GONE);
            }
        }
    }
}
