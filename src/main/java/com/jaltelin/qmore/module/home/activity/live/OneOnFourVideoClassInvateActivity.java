package com.jaltelin.qmore.module.home.activity.live;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.base.lib.util.ClickUtils;
import app.base.util.image.ImageLoader;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

/**
 * Invitation screen: shows who sent the invite; accepting opens the matching class, refusing just
 * closes the screen.
 */
public class OneOnFourVideoClassInvateActivity extends BaseActivity {

    @InjectView(R.id.one_on_four_class_invite_iv_headIcon)
    public CircleImageView ivHeadIcon;
    @InjectView(R.id.one_on_four_class_invite_tv_comeFrom)
    public TextView tvComeFrom;
    @InjectView(R.id.one_on_four_class_invite_tv_target)
    public TextView tvTarget;

    public MasterAppointmentEntity appointment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_one_on_four_class_invite;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public boolean isKeepScreenOn() {
        return true;
    }

    @Override
    public void initData() {

        // 获取传递过来的约课数据
        appointment = getIntentData("appointmentinfo", MasterAppointmentEntity.class);

        // getMap() is called directly, so the "appointmentinfo" extra must be present.
        MasterAppointmentEntity.MapBean mapBean = appointment.getMap();

        if (mapBean != null) {

            UserInfoEntity userinfo = mapBean.getUserinfo();
            String nick_name = userinfo.getNick_name();
            String country = userinfo.getCountry();
            String city = userinfo.getCity();

            // The city is added only after a country, for example "A•B"; a city without a country
            // is dropped.
            StringBuffer stringBuffer = new StringBuffer();
            if (!TextUtils.isEmpty(country)) {
                stringBuffer.append(country);
                if (!TextUtils.isEmpty(city)) {
                    stringBuffer.append("•").append(city);
                }
            }

            //头像
            String avatar = userinfo.getAvatar();

            //设置头像
            ImageLoader.loadImage(this, avatar, ivHeadIcon);

            //来自于
            tvComeFrom.setText(""  );
            //目标
            tvTarget.setText(CommonUtils.newBuilder(nick_name).append(getResources().getString(R.string.invited_to_a_small_class)).toString());
        }
    }

    /**
     * 拒绝/接受：课堂邀请
     */
    @OnClick({R.id.one_on_four_class_invite_tv_accept, R.id.one_on_four_class_invite_tv_refuse_accept})
    public void onViewClicked(View view) {

        //防止重复点击
        if (ClickUtils.isFastClick(view)) {
            // Repeated fast taps are ignored, so a class cannot be opened twice.
            return;
        }

        switch (view.getId()) {

            case R.id.one_on_four_class_invite_tv_refuse_accept://拒绝课堂邀请
                finish();
                break;

            case R.id.one_on_four_class_invite_tv_accept://接受课堂邀请

                if (appointment != null) {

                    String group_type = appointment.getGroup_type();
                    Integer connect_peoplenum = appointment.getConnect_peoplenum();

                    // "multi_media" opens a video class; any other group_type, null included,
                    // opens an audio class.
                    if ("multi_media".equals(group_type)) {
                        // connect_peoplenum is unboxed here, so a null value throws; 1 means
                        // one-to-one, anything else opens the multi-user class.
                        if (connect_peoplenum == 1) {//1对1
                            ApiClient.openOneToOneVideoClass(this,appointment);
                        } else {//1对多
                            ApiClient.openMultiVideoClass(this,appointment);
                        }
                    } else {
                        if (connect_peoplenum == 1) {//1对1
                            ApiClient.openOneToOneAudioClass(this,appointment);
                        } else {//1对多
                            ApiClient.openMultiAudioClass(this,appointment);
                        }


                    }
                }

                // The screen closes after accepting even when there was no appointment to open.
                finish();
                break;
            default:
                break;
        }
    }
}
