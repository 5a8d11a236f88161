/*
 * Shows one course on sale. The course id from the intent drives a detail request through
 * ApiClient. The loaded entity, held in appointmentEntity, fills a recycler made of a cover-image
 * adapter wrapped with header views, and it also decides whether the pay button is shown for the
 * logged-in user. Static helpers take the activity as an argument and the instance methods at the
 * end delegate to them, so listener and callback objects holding the activity reach the same
 * state. updatePayButton and showCourseDetail read appointmentEntity without a null check, so it
 * must be set before either runs.
 */
package com.jaltelin.qmore.module.me.activity.mechanism;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.course.detail.ImageAdapter;
import app.mechanism.courseonsale.listener.CourseOnSaleDetailCallback;
import app.mechanism.courseonsale.listener.CourseOnSalePayListener;
import app.mechanism.courseonsale.listener.CourseOnSaleRefreshListener;
import app.mechanism.courseonsale.listener.OpenMechanismMasterClickListener;
import app.mechanism.courseonsale.listener.OpenUpdateOnSaleClickListener;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.adapter.HeaderAdapter;
import app.base.util.JsonUtils;
import app.base.util.image.ImageLoader;
import app.base.util.user.UserManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;
import com.pelvelin.base_lib.model.personal.MechanismAppointmentModel;
import com.pelvelin.base_lib.ui.activity.BaseActivity;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.liteavsdk.pay.PayUtils;

import java.util.Arrays;

public class CourseOnSaleDetailActivity extends BaseActivity {

    /**
     * These view fields are public so the generated injector in this package can assign them after
     * the layout is inflated and clear them again in reset.
     */
    @InjectView(R.id.activity_live_course_fl_titleContainer)
    public FrameLayout flTitleContainer;
    @InjectView(R.id.activity_course_detail_onsale_rv)
    public RecyclerViewFixed rvCourseDetail;
    @InjectView(R.id.activity_course_detail_onsale_SmartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @InjectView(R.id.activity_course_detail_onsale_tv_pay)
    public TextView tvPay;
    /**
     * Null until setLoadingDialog supplies it; closeLoading uses it to end a refresh or load-more
     * that is in progress.
     */
    public RefreshLayout loadingDialog;//加载框

    @Override
    public int getLayoutId() {
        return R.layout.acivity_course_detail_onsale;
    }

    /**
     * The "-1" default is the value that requestCourseDetail treats as no id, and it skips the
     * request for it.
     */
    public String mechanismCourseId = "-1";//正在公售的课程详情id
    public MechanismAppointmentModel.MechanismAppointmentEntity appointmentEntity;//正在公售的课程详情

    @Override
    public void initData() {
        // Replaces the default with the id passed by the caller before the first request.
        mechanismCourseId = getIntentData("mechanism_course_id", String.class);
        //请求店铺课程详情数据
        requestCourseDetail();
    }

    /**
     * Sends the detail request with a callback built from this activity; it is called on start,
     * after request code 100, and from the refresh helpers.
     */
    public final void requestCourseDetail() {
        if (mechanismCourseId.equals("-1")) {
            return;
        }
        ApiClient.getMechanismCourseDetail(mechanismCourseId, new CourseOnSaleDetailCallback(this, this));
    }

    public static MechanismAppointmentModel.MechanismAppointmentEntity getAppointmentEntity(CourseOnSaleDetailActivity activity) {
        return activity.appointmentEntity;
    }

    /**
     * Returns the value it stores so a caller can assign and use it in one expression;
     * setLoadingDialog does the same.
     */
    public static MechanismAppointmentModel.MechanismAppointmentEntity setAppointmentEntity(CourseOnSaleDetailActivity activity,
            MechanismAppointmentModel.MechanismAppointmentEntity appointmentEntity) {
        activity.appointmentEntity = appointmentEntity;
        return appointmentEntity;
    }

    public static RefreshLayout setLoadingDialog(CourseOnSaleDetailActivity activity, RefreshLayout loadingDialog) {
        activity.loadingDialog = loadingDialog;
        return loadingDialog;
    }

    public static void refreshCourseDetail(CourseOnSaleDetailActivity activity) {
        activity.requestCourseDetail();
    }

    //本机构的课程或本人发布的课程隐藏支付按钮
    public static void updatePayButton(CourseOnSaleDetailActivity activity) {
        // Shows the button first so a run after a reload cannot keep it hidden from an earlier
        // result. It then hides the button when the course belongs to the user's mechanism or was
        // published by the user.
        String mechanismId = activity.appointmentEntity.getMechanism_id();
        activity.tvPay.setVisibility(View.VISIBLE);
        if (UserManager.getLoginInfo().getUserInfoEntity().getMechanism_id().equals(mechanismId)) {
            activity.tvPay.setVisibility(View.GONE);
        } else {
            MechanismAppointmentModel.MechanismAppointmentEntity.MapBean map = activity.appointmentEntity.getMap();
            // Both user ids go through String.valueOf, so their text is compared: publisher 55 and
            // user 55 match and hide the button. A null map skips this check and leaves the button
            // shown.
            if (map != null && String.valueOf(map.getUserinfo().getUser_id())
                    .equals(String.valueOf(UserManager.getLoginInfo().getUserInfoEntity().getUser_id()))) {
                activity.tvPay.setVisibility(View.GONE);
            }
        }
    }

    //展示课程详情
    public static void showCourseDetail(CourseOnSaleDetailActivity activity) {
        // Does nothing while the recycler view is not bound.
        if (activity.rvCourseDetail != null) {
            BaseRecyclerAdapter2 imageAdapter = new ImageAdapter(R.layout.item_desc_img, activity, R.layout.layout_no_data);
            String introductionCover = activity.appointmentEntity.getIntroduction_cover();
            // A single cover such as "a.jpg" splits into one element and reaches the adapter here.
            // A list such as "a.jpg,b.jpg" gives two elements and is loaded only by the pass after
            // setAdapter.
            if (!TextUtils.isEmpty(introductionCover)) {
                String[] covers = introductionCover.split(",");
                if (covers != null && covers.length == 1) {
                    if ("".equals(covers[0])) {
                        covers = null;
                    }
                    if (covers != null && covers.length > 0) {
                        imageAdapter.setData(Arrays.asList(covers));
                    }
                }
            }
            // Headers are added in this order: course head, syllabus, mechanism info, then
            // description text, all ahead of the image items.
            HeaderAdapter headerAdapter = new HeaderAdapter(imageAdapter);
            //课程头部
            View headView = View.inflate(activity, R.layout.layout_course_onsale_head, null);
            String cover = activity.appointmentEntity.getCover();
            String title = activity.appointmentEntity.getTitle();
            String mechanismId = activity.appointmentEntity.getMechanism_id();
            int connectPeopleNum = activity.appointmentEntity.getConnect_peoplenum();
            String teachLanguage = activity.appointmentEntity.getTeach_language();
            String type = activity.appointmentEntity.getType();
            String discountAmount = activity.appointmentEntity.getDiscount_amout();
            String amount = activity.appointmentEntity.getAmout();
            ImageView ivCourseCover = (ImageView) headView.findViewById(R.id.layout_course_onsale_head_iv_course_cover);
            TextView tvCourseTitle = (TextView) headView.findViewById(R.id.layout_course_onsale_head_tv_course_title);
            TextView tvPayCount = (TextView) headView.findViewById(R.id.layout_course_onsale_head_tv_course_payCount);
            TextView tvLanguage = (TextView) headView.findViewById(R.id.layout_course_onsale_head_tv_language);
            TextView tvType = (TextView) headView.findViewById(R.id.layout_course_onsale_head_tv_type);
            TextView tvDiscountAmount = (TextView) headView.findViewById(R.id.layout_course_onsale_head_tv_discover_amount);
            TextView tvAmount = (TextView) headView.findViewById(R.id.layout_course_onsale_head_tv_amount);
            TextView tvEdit = (TextView) headView.findViewById(R.id.layout_course_onsale_head_tv_edit);
            ImageLoader.displayImage(activity, cover, ivCourseCover);
            tvCourseTitle.setText(title);
            // The purchased_num format string receives the count as text.
            tvPayCount.setText(String.format(activity.getResources().getString(R.string.purchased_num),
                    String.valueOf(connectPeopleNum)));
            tvLanguage.setText(teachLanguage);
            // With the constant on the left, a null type falls through to the jointly class label,
            // as does any value other than mechanism_offline.
            if ("mechanism_offline".equals(type)) {
                CommonUtils.setText(activity, R.string.Offline_courses, tvType);
            } else {
                CommonUtils.setText(activity, R.string.jointly_class, tvType);
            }
            // String.valueOf turns a null amount into the text "null" before formatting.
            tvDiscountAmount.setText(JsonUtils.formatAmount(String.valueOf(discountAmount)));
            tvAmount.setText(JsonUtils.formatAmount(String.valueOf(amount)));
            //本机构的课程才可编辑
            String courseMechanismId = activity.appointmentEntity.getMechanism_id();
            // The listener below is attached either way, but a GONE view takes no clicks, so
            // editing is reachable only for the course's own mechanism.
            if (UserManager.getLoginInfo().getUserInfoEntity().getMechanism_id().equals(courseMechanismId)) {
                tvEdit.setVisibility(View.VISIBLE);
            } else {
                tvEdit.setVisibility(View.GONE);
            }
            // Passes the course's mechanism_id that was read above.
            tvEdit.setOnClickListener(new OpenUpdateOnSaleClickListener(activity, mechanismId));
            headerAdapter.addHeaderView(headView);
            //课程大纲
            View syllabusView = View.inflate(activity, R.layout.layout_mechanism_syllabus, null);
            ((TextView) syllabusView.findViewById(R.id.layout_mechnism_syllabus_tv_school_syllabus))
                    .setText(activity.appointmentEntity.getTeach_program());
            headerAdapter.addHeaderView(syllabusView);
            //机构信息
            View mechanismView = View.inflate(activity, R.layout.layout_mechanism_info, null);
            MechanismAppointmentModel.MechanismAppointmentEntity.MapBean map = activity.appointmentEntity.getMap();
            // The mechanism view is still added when map or its master entity is null; it then
            // shows only its layout defaults and has no click listener.
            if (map != null) {
                MasterMechanismModel.MasterMechanismEntity masterMechanismEntity = map.getMasterMechanismEntity();
                if (masterMechanismEntity != null) {
                    RoundedImageView ivMechanismPhoto = (RoundedImageView) mechanismView.findViewById(R.id.layout_mechanism_info_iv_mechanism_photo);
                    TextView tvMechanismName = (TextView) mechanismView.findViewById(R.id.layout_mechanism_info_tv_mechanism_name);
                    TextView tvMechanismTel = (TextView) mechanismView.findViewById(R.id.layout_mechanism_info_tv_mechanism_tel);
                    TextView tvMechanismAddress = (TextView) mechanismView.findViewById(R.id.layout_mechanism_info_tv_mechanism_address);
                    TextView tvMechanismDistance = (TextView) mechanismView.findViewById(R.id.layout_mechanism_info_tv_mechanism_distance);
                    String mechanismLogo = masterMechanismEntity.getMechanism_logo();
                    String mechanismName = masterMechanismEntity.getMechanism_name();
                    String mechanismTelephone = masterMechanismEntity.getMechanism_telephone();
                    int distance = masterMechanismEntity.getDistance();
                    String mechanismAddress = masterMechanismEntity.getMechanism_addr();
                    ImageLoader.displayImage(activity, mechanismLogo, ivMechanismPhoto);
                    tvMechanismName.setText(mechanismName);
                    tvMechanismTel.setText(mechanismTelephone);
                    tvMechanismAddress.setText(mechanismAddress);
                    // Divides by 1000 in float before formatting, so 2500 becomes 2.5 followed by
                    // km.
                    tvMechanismDistance.setText(JsonUtils.formatDecimal(distance * 1.0F / 1000.0F) + "km");
                    mechanismView.setOnClickListener(new OpenMechanismMasterClickListener(activity));
                }
            }
            headerAdapter.addHeaderView(mechanismView);
            //课程详情
            View detailView = View.inflate(activity, R.layout.layout_course_detailview, null);
            String introductionContent = activity.appointmentEntity.getIntroduction_content();
            ((TextView) detailView.findViewById(R.id.layout_course_detailview_tv_course_detail))
                    .setText(introductionContent);
            headerAdapter.addHeaderView(detailView);
            // The adapter is set before the image pass below, so that pass must call
            // notifyDataSetChanged for new items to show.
            activity.rvCourseDetail.setAdapter(headerAdapter);
            //课程介绍图片
            String introductionCoverList = activity.appointmentEntity.getIntroduction_cover();
            if (!TextUtils.isEmpty(introductionCoverList)) {
                String[] covers = introductionCoverList.split(",");
                // Any non-empty list is loaded here, so a single cover already set by the first
                // pass is set again with the same item.
                if (covers != null && covers.length == 1 && covers[0].equals("")) {
                    covers = null;
                }
                if (covers != null && covers.length > 0) {
                    imageAdapter.setData(Arrays.asList(covers));
                    headerAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void initView() {
        // A span count of 1 gives a single column, so each image takes a full row.
        this.rvCourseDetail.setGridSpanCount(1);
        //隐藏标题
        flTitleContainer.setVisibility(View.GONE);
        // Pull-to-refresh is off, so the listener below runs only if refresh is enabled or started
        // from code later.
        smartRefreshLayout.setEnableRefresh(false);
        //刷新
        smartRefreshLayout.setOnRefreshListener(new CourseOnSaleRefreshListener(this));
    }

    @Override
    public void closeLoading() {
        // Ends both refresh and load-more, since either may be in progress on the layout supplied
        // through setLoadingDialog.
        super.closeLoading();
        if (loadingDialog != null) {
            loadingDialog.finishRefresh();
            loadingDialog.finishLoadMore();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 reloads. The result code and data are ignored, so a cancelled
        // result reloads too.
        if (100 == requestCode) {
            requestCourseDetail();
        }
    }

    @OnClick({R.id.activity_live_course_fl_titleBack, R.id.activity_course_detail_onsale_tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_live_course_fl_titleBack://退出
                this.finish();
                break;
            case R.id.activity_course_detail_onsale_tv_pay://支付
                // appointmentEntity stays null until the detail has been set, so a tap before then
                // does nothing. The pay window receives the discounted amount.
                if (appointmentEntity != null) {
                    PayUtils.popPayWindow(this, appointmentEntity.getDiscount_amout(), new CourseOnSalePayListener(this));
                }
                break;
        }
    }

    /**
     * Instance wrappers over the static helpers, for callers that hold the activity object.
     */
    public MechanismAppointmentModel.MechanismAppointmentEntity setAppointmentEntity(MechanismAppointmentModel.MechanismAppointmentEntity appointmentEntity) {
        return setAppointmentEntity(this, appointmentEntity);
    }

    public RefreshLayout setLoadingDialog(RefreshLayout loadingDialog) {
        return setLoadingDialog(this, loadingDialog);
    }

    public MechanismAppointmentModel.MechanismAppointmentEntity getAppointmentEntity() {
        return getAppointmentEntity(this);
    }

    public void updatePayVisibility() {
        updatePayButton(this);
    }

    public void buildCourseList() {
        showCourseDetail(this);
    }

    public void reloadCourseDetail() {
        requestCourseDetail();
    }
}
