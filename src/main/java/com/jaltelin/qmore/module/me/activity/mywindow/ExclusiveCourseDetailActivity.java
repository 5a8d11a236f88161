/*
 * Shows one course's details, read from a MasterSetPriceEntity passed as JSON in the "data" intent
 * extra, and offers purchase or a trial. initData parses that entity into masterSetPrice, decides
 * whether the trial button and pay bar are visible, and parses the syllabus string into rows. It
 * then stacks header views above the syllabus in a HeaderAdapter on a list with its own scrolling
 * switched off: a cover summary, a line, a teacher or mechanism card, another line, and the
 * introduction. onViewClicked handles back, pay and trial taps and reads masterSetPrice, so
 * initData must have run before any tap. getMasterSetPrice exposes the entity to helper listener
 * classes.
 */
package com.jaltelin.qmore.module.me.activity.mywindow;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.ui.mywindow.listeners.ExclusiveCourseLecturerClickListener;
import app.ui.mywindow.listeners.ExclusiveCourseMasterClickListener;
import app.ui.mywindow.listeners.ExclusiveCoursePayListener;
import app.ui.mywindow.listeners.ExclusiveCoursePurchaseCallback;
import app.teaching.appointment.SyllabusAdapter;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.adapter.HeaderAdapter;
import app.base.lib.util.ClickUtils;
import app.base.util.JsonUtils;
import app.base.util.image.ImageLoader;
import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.ExclusiveCourseSyllabusEntity;
import com.pelvelin.base_lib.model.MasterSetPriceEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;
import com.pelvelin.base_lib.ui.activity.BaseActivity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.liteavsdk.pay.PayUtils;

import app.common.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * desc : 机构课程详情
 */

public class ExclusiveCourseDetailActivity extends BaseActivity {

    @InjectView(R.id.activity_live_course_fl_titleContainer)
    public FrameLayout flTitleContainer;
    @InjectView(R.id.activity_live_course_fl_status)
    public FrameLayout flStatus;
    @InjectView(R.id.activity_course_detail_onsale_rv)
    public RecyclerViewFixed recyclerViewFixed;
    @InjectView(R.id.activity_course_detail_onsale_SmartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @InjectView(R.id.activity_course_detail_onsale_ll_pay)
    public LinearLayout llPay;
    @InjectView(R.id.activity_course_detail_onsale_tv_tiyan)
    public TextView tvTiyan;
    /**
     * Set once in initData from the intent extra. It is then read by onViewClicked and by
     * getMasterSetPrice.
     */
    public MasterSetPriceEntity masterSetPrice;


    @Override
    public int getLayoutId() {
        return R.layout.acivity_course_detail_onsale;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void initData() {
        // The title container starts hidden.
        flTitleContainer.setVisibility(View.GONE);
        String data = getIntent().getStringExtra("data");
        // The extra must hold valid course JSON, because nothing below checks masterSetPrice for
        // null.
        masterSetPrice = JsonUtils.fromJson(data, MasterSetPriceEntity.class);
        String courseType = masterSetPrice.getType();
        // The trial button appears only for the type "exclusive_courses"; "recording" or any other
        // type hides it.
        if ("exclusive_courses".equals(courseType)) {
            tvTiyan.setVisibility(View.VISIBLE);
        } else {
            tvTiyan.setVisibility(View.GONE);
        }

        //机构Id
        String mechanismId = masterSetPrice.getMechanism_id();
        //自己机构或自己的课程不显示购买
        llPay.setVisibility(View.VISIBLE);
        // The pay bar is hidden when the course's mechanism id is not "0" and equals the user's
        // own mechanism id. For example, a course id "12" and a user mechanism id 12 match once
        // the user's id is converted with String.valueOf. When the id is "0", the else branch
        // hides the bar only if the course master is the current user.
        if (!"0".equals(mechanismId) && mechanismId.equals(String.valueOf(UserManager.getLoginResult().getUserInfoEntity().getMechanism_id()))) {
            llPay.setVisibility(View.GONE);
        } else {
            MasterSetPriceEntity.Map map = masterSetPrice.getMap();
            if (map != null) {
                UserInfoEntity masterinfo = map.getMasterinfo();
                if (masterinfo != null) {
                    // Both user ids go through String.valueOf, so a numeric id 7 and a string "7"
                    // compare equal.
                    if (String.valueOf(masterinfo.getUser_id()).equals(String.valueOf(UserManager.getLoginResult().getUserInfoEntity().getUser_id()))) {
                        llPay.setVisibility(View.GONE);
                    }
                }
            }
        }
        /**
         * 获取课程大纲信息，数据格式
         "title_url": "简介1$*网址1" +"#$*"+ "简介2$*网址2"
         title_url：”#$*”分割两段数据，“$*”分割数据和超链接
         */
        BaseRecyclerAdapter syllabusAdapter = new SyllabusAdapter(R.layout.item_exclusive_course_detail_syllabus, this, new ArrayList<ExclusiveCourseSyllabusEntity>());

        String titleUrl = masterSetPrice.getTitile_url();
        String type = masterSetPrice.getType();
        if (!TextUtils.isEmpty(titleUrl)) {
            List<ExclusiveCourseSyllabusEntity> syllabusList = new ArrayList();
            //recording录播课程
            if ("recording".equals(type)) {
                // "$" and "*" are regex metacharacters, so they are escaped and the split happens
                // on the literal "#$*". For recorded courses, each piece is split again on the
                // literal "$*" into a title and a link. "A$*u1#$*B$*u2" gives (A,u1) and (B,u2),
                // while a piece "C" with no link is dropped because it does not yield exactly two
                // parts.
                String[] syllabusArray = titleUrl.split("#\\$\\*");

                if (syllabusArray != null) {
                    for (int i = 0; i < syllabusArray.length; i++) {
                        String output = syllabusArray[i];
                        if (!TextUtils.isEmpty(output)) {
                            String[] syllabus = syllabusArray[i].split("\\$\\*");
                            if (syllabus.length == 2) {
                                ExclusiveCourseSyllabusEntity syllabusEntity = new ExclusiveCourseSyllabusEntity(syllabus[0], syllabus[1]);
                                syllabusList.add(syllabusEntity);
                            }
                        }
                    }
                }
            } else {
                //分割大纲
                String[] syllabusArray = titleUrl.split("#\\$\\*");
                if (syllabusArray != null) {
                    for (int i = 0; i < syllabusArray.length; i++) {
                        String output = syllabusArray[i];
                        if (!TextUtils.isEmpty(output)) {
                            // For other types, each non-empty piece becomes a title with an empty
                            // link, so "A#$*B" gives (A,"") and (B,""). Empty pieces, such as
                            // those produced by a leading delimiter, are skipped.
                            ExclusiveCourseSyllabusEntity syllabusEntity = new ExclusiveCourseSyllabusEntity(syllabusArray[i], "");
                            syllabusList.add(syllabusEntity);
                        }
                    }
                }
            }

            // The data is set only when the syllabus string is non-empty; otherwise the adapter
            // keeps its empty list and only the headers show.
            syllabusAdapter.setData(syllabusList);
        }

        //添加头view
        HeaderAdapter headerAdapter = new HeaderAdapter(syllabusAdapter);
        //把课程封面加入课程大纲头view中
        View headView = View.inflate(this, R.layout.layout_course_onsale_head, null);
        // HeaderAdapter shows headers in the order they are added, ahead of the syllabus rows.
        // This summary view is added first.
        ImageView ivCourseCover = (ImageView) headView.findViewById(R.id.layout_course_onsale_head_iv_course_cover);
        TextView tvCourseTitle = (TextView) headView.findViewById(R.id.layout_course_onsale_head_tv_course_title);
        TextView tvPayCount = (TextView) headView.findViewById(R.id.layout_course_onsale_head_tv_course_payCount);
        TextView tvLanguage = (TextView) headView.findViewById(R.id.layout_course_onsale_head_tv_language);
        TextView tvType = (TextView) headView.findViewById(R.id.layout_course_onsale_head_tv_type);
        TextView tvDiscoverAmount = (TextView) headView.findViewById(R.id.layout_course_onsale_head_tv_discover_amount);
        TextView tvAmount = (TextView) headView.findViewById(R.id.layout_course_onsale_head_tv_amount);
        TextView tvEdit = (TextView) headView.findViewById(R.id.layout_course_onsale_head_tv_edit);

        String imageUrl = masterSetPrice.getFace_url();
        String courseTitle = masterSetPrice.getTitle();
        masterSetPrice.getMechanism_id();
        masterSetPrice.getConnect_peoplenum();
        String type1 = masterSetPrice.getType();
        String discountAmout = masterSetPrice.getDiscount_amout();
        String amout = masterSetPrice.getAmout();
        String payNum = masterSetPrice.getPay_num();

        ImageLoader.load(this, imageUrl, ivCourseCover);//课程封面
        tvCourseTitle.setText(courseTitle);//课程封面标题
        tvLanguage.setVisibility(View.GONE);
        tvEdit.setVisibility(View.GONE);
        // The pay count is inserted into the purchased_num resource's format placeholder.
        tvPayCount.setText(String.format(getResources().getString(R.string.purchased_num), String.valueOf(payNum)));
        // "exclusive_courses" maps to Interactive_course and "mechanism_offline" to Set_course.
        // Every other type, including "recording", shows Classical_course.
        if ("exclusive_courses".equals(type1)) {
            CommonUtils.setText(this, R.string.Interactive_course, tvType);
        } else if ("mechanism_offline".equals(type1)) {
            CommonUtils.setText(this, R.string.Set_course, tvType);
        } else {
            CommonUtils.setText(this, R.string.Classical_course, tvType);
        }
        tvDiscoverAmount.setText(JsonUtils.formatPrice(discountAmout));
        // setFlags replaces the paint's flags, so anti-aliasing is set together with the
        // strike-through. The list amount is drawn crossed out next to the discounted amount.
        tvAmount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvAmount.setText(JsonUtils.formatPrice(amout));

        headerAdapter.addHeaderView(headView);
        //加入分隔view
        addLineView(headerAdapter);

        //加入老师或机构信息
        if ("0".equals(mechanismId)) {
            View mechanismTeacherView = View.inflate(this, R.layout.layout_mechanism_teacher, null);

            MasterSetPriceEntity.Map map = masterSetPrice.getMap();
            if (map != null) {
                UserInfoEntity masterInfo = map.getMasterinfo();
                if (masterInfo != null) {
                    String avatar = masterInfo.getAvatar();
                    String nickName = masterInfo.getNick_name();

                    CircleImageView ivCover = (CircleImageView) mechanismTeacherView.findViewById(R.id.layout_mechnism_teacher_iv_cover);
                    TextView tvName = (TextView) mechanismTeacherView.findViewById(R.id.layout_mechnism_teacher_tv_fullName);
                    tvName.setText(nickName);
                    ImageLoader.load(this, avatar, ivCover);
                }
                // This listener is attached whenever map is present, even if masterInfo is null,
                // and it receives masterInfo as it is.
                mechanismTeacherView.setOnClickListener(new ExclusiveCourseLecturerClickListener(this, masterInfo));

            }
            // The card is added even when map is null, in which case it shows the layout's
            // defaults and has no click listener.
            headerAdapter.addHeaderView(mechanismTeacherView);

        } else {
            View mechanismInfoView = View.inflate(this, R.layout.layout_mechanism_info, null);

            MasterSetPriceEntity.Map map = masterSetPrice.getMap();
            if (map != null) {
                MasterMechanismModel.MasterMechanismEntity masterMechanismEntity = map.getMasterMechanismEntity();
                if (masterMechanismEntity != null) {

                    RoundedImageView ivPhoto = (RoundedImageView) mechanismInfoView.findViewById(R.id.layout_mechanism_info_iv_mechanism_photo);
                    TextView tvMechanismName = (TextView) mechanismInfoView.findViewById(R.id.layout_mechanism_info_tv_mechanism_name);
                    TextView tvTel = (TextView) mechanismInfoView.findViewById(R.id.layout_mechanism_info_tv_mechanism_tel);
                    TextView tvAddress = (TextView) mechanismInfoView.findViewById(R.id.layout_mechanism_info_tv_mechanism_address);
                    TextView tvDistance = (TextView) mechanismInfoView.findViewById(R.id.layout_mechanism_info_tv_mechanism_distance);

                    String mechanismLogo = masterMechanismEntity.getMechanism_logo();
                    String mechanismName = masterMechanismEntity.getMechanism_name();
                    String mechanismTel = masterMechanismEntity.getMechanism_telephone();
                    int distenc = masterMechanismEntity.getDistance();
                    String mechanismAddress = masterMechanismEntity.getMechanism_addr();

                    ImageLoader.load(this, mechanismLogo, ivPhoto);
                    tvMechanismName.setText(mechanismName);
                    tvTel.setText(mechanismTel);
                    tvAddress.setText(mechanismAddress);

                    // The float cast makes the division fractional, so a distance of 2500 becomes
                    // 2.5 before formatting and the km suffix. Integer division would have given
                    // 2.
                    tvDistance.setText(JsonUtils.formatDecimal((float) distenc * 1.0f / 1000) + "km");

                    // The card is clickable only when a mechanism entity exists.
                    mechanismInfoView.setOnClickListener(new ExclusiveCourseMasterClickListener(this, masterMechanismEntity));
                }
            }
            headerAdapter.addHeaderView(mechanismInfoView);
        }

        //加入分隔view
        addLineView(headerAdapter);


        //把课程详情加入到头view中
        View courseDetailView = View.inflate(this, R.layout.layout_course_detailview, null);
        String introductionContent = masterSetPrice.getIntroduction_content();
        TextView tvCourseDetail = (TextView) courseDetailView.findViewById(R.id.layout_course_detailview_tv_course_detail);
        tvCourseDetail.setText(introductionContent);
        headerAdapter.addHeaderView(courseDetailView);

        recyclerViewFixed.setLinearLayoutManager(LinearLayoutManager.VERTICAL);
        recyclerViewFixed.setScrollEnabled(false);
        // The adapter is attached after every header has been added, so its first layout already
        // includes the full header stack.
        recyclerViewFixed.setAdapter(headerAdapter);


    }

    @Override
    public void initView() {
        // The data comes once from the intent extra, so there is nothing here for a refresh or
        // load-more to fetch.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);

        //状态栏高度占位
        flStatus.getLayoutParams().height = ApiClient.getStatusBarHeight();
    }

    /**
     * Each call inflates a new separator, because a single View can have only one parent and each
     * position needs its own instance.
     */
    public final void addLineView(HeaderAdapter headerAdapter) {
        View lineView = View.inflate(this, R.layout.layout_line, null);
        headerAdapter.addHeaderView(lineView);
    }


    @OnClick({R.id.activity_live_course_fl_titleBack, R.id.activity_course_detail_onsale_tv_pay, R.id.activity_course_detail_onsale_tv_tiyan})
    public void onViewClicked(View view) {
        // Repeated fast taps on the same view id are ignored before any case runs.
        if (ClickUtils.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.activity_live_course_fl_titleBack:
                finish();
                break;
            case R.id.activity_course_detail_onsale_tv_pay:
                //显示支付弹框
                String payTitle = "机构课程购买";
                // The dialog title starts with the mechanism-course default; exclusive and
                // recorded courses override it.
                String type = masterSetPrice.getType();
                if ("exclusive_courses".equals(type)) {
                    payTitle = "专属课程购买";
                } else if ("recording".equals(type)) {
                    payTitle = "录播课程购买";
                }
                // The discounted amount is what goes to the payment window, and the listener
                // receives the chosen title.
                PayUtils.popPayWindow(this, String.valueOf(masterSetPrice.getDiscount_amout()), new ExclusiveCoursePayListener(this, payTitle));
                break;
            /*点击购买体验课*/
            case R.id.activity_course_detail_onsale_tv_tiyan:
                String userId = CommonUtils.getUserIdString();
                String otherMechanismId = masterSetPrice.getMechanism_id();
                // The course type is fixed as "exclusive_courses", the only type for which
                // initData makes this trial button visible. The other arguments come from
                // masterSetPrice and the current user id.
                ApiClient.buyCourse(userId, String.valueOf(masterSetPrice.getDiscount_amout()), masterSetPrice.getCourse_num(), 12, masterSetPrice.getId(), "exclusive_courses", String.valueOf(masterSetPrice.getUser_id()), otherMechanismId, "购买体验课", new ExclusiveCoursePurchaseCallback(this, null));

                break;
        }
    }

    /**
     * Static accessor that lets helper listener classes read the parsed course.
     */
    public static MasterSetPriceEntity getMasterSetPrice(ExclusiveCourseDetailActivity activity) {
        return activity.masterSetPrice;
    }
}
