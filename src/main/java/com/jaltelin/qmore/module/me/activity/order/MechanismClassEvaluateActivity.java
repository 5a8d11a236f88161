/*
 * Lets a user rate and review a purchased course. initData parses the order from the intent extra
 * data and fills the header with the teacher's or the mechanism's name and picture, plus a course
 * type label. initView finds the views and attaches a submit listener and a rating listener that
 * both receive this activity. Those listeners can read the order, rating bar, score view and
 * content field through the static getters. initData writes into the views that initView looks up,
 * so it depends on initView having run first.
 */
package com.jaltelin.qmore.module.me.activity.order;

import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import app.ui.order.listeners.EvaluateRatingChangeListener;
import app.ui.order.listeners.EvaluateSubmitClickListener;

import app.base.util.JsonUtils;

import app.common.CommonUtils;
import app.base.util.image.ImageLoader;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.order.SaleOnCourseOrderModel;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

/**
 * 评论页面
 */
public class MechanismClassEvaluateActivity extends BaseTitleActivity {

    /**
     * Set by initData from the JSON extra and read by the listeners through getOrder.
     */
    public SaleOnCourseOrderModel.SaleOnCourseOrderEntity order;
    public CircleImageView avatarView;
    public TextView nameView;
    public TextView typeView;
    public TextView languageView;
    public RatingBar ratingBar;
    public TextView scoreView;
    public EditText contentEdit;
    public TextView commitView;

    /**
     * Static getters give the submit and rating listeners access to the order and the input views
     * without the fields being read directly.
     */
    public static SaleOnCourseOrderModel.SaleOnCourseOrderEntity getOrder(MechanismClassEvaluateActivity activity) {
        return activity.order;
    }

    public static TextView getScoreView(MechanismClassEvaluateActivity activity) {
        return activity.scoreView;
    }

    public static EditText getContentEdit(MechanismClassEvaluateActivity activity) {
        return activity.contentEdit;
    }

    public static RatingBar getRatingBar(MechanismClassEvaluateActivity activity) {
        return activity.ratingBar;
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_mechanism_class_evaluate;
    }

    @Override
    public void initData() {
        String orderStr = getIntent().getStringExtra("data"); // json
        order = JsonUtils.fromJson(orderStr, SaleOnCourseOrderModel.SaleOnCourseOrderEntity.class);
        // order is dereferenced without a check, so the data extra must parse into an order.
        SaleOnCourseOrderModel.SaleOnCourseOrderEntity.MapBean map = order.getMap();
        // A null or "0" mechanism_id means a course by an individual teacher; unlike
        // MyWindowActivity, an empty string counts as a mechanism id here.
        String accountId = order.getMechanism_id();
        if (map != null) {
            MasterMechanismModel.MasterMechanismEntity entity;
            if (accountId == null || "0".equals(accountId)) { // 非机构课程
                // For a teacher only avatar and nickname are shown, and languageView keeps its
                // layout text; for a mechanism its logo, name and language fill the header.
                UserInfoEntity userInfo = map.getMasterinfo();
                if (userInfo != null) {
                    String avatar = userInfo.getAvatar();
                    String nickName = userInfo.getNick_name();
                    ImageLoader.loadImage(this, avatar, avatarView);
                    nameView.setText(nickName);
                }
            } else { // 机构课程
                entity = map.getMechanismEntity();
                if (entity != null) {
                    String nickName = entity.getMechanism_name();
                    String avatar = entity.getMechanism_logo();
                    ImageLoader.loadImage(this, avatar, avatarView);
                    nameView.setText(nickName);
                    languageView.setText(entity.getMechanism_language());
                }
            }
            entity = map.getMechanismEntity();

        }
        String studyType = order.getStudy_type();

        // 课程类型：机构线下课/录播课/其它
        if ("mechanism_offline".equals(studyType)) { // 机构线下课
            CommonUtils.setTextRes(this, R.string.Set_course, typeView);
        } else if ("recording".equals(studyType)) {
            if (accountId == null || "0".equals(accountId)) { // 非机构课程
                CommonUtils.setTextRes(this, R.string.Classical_course, typeView);
            } else { // 机构课程
                CommonUtils.setTextRes(this, R.string.Classical_course, typeView);
            }
        } else {
            if (accountId == null || "0".equals(accountId)) { // 非机构课程
                CommonUtils.setTextRes(this, R.string.Interactive_course, typeView);
            } else { // 机构课程
                CommonUtils.setTextRes(this, R.string.Interactive_course, typeView);
            }
        }
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        CommonUtils.setTitleRes(this, R.string.evaluate, customerTitle);
    }

    @Override
    public void initView() {
        // The base class runs first, and the views are then looked up in its inflate view.
        super.initView();
        avatarView = (CircleImageView) inflate.findViewById(R.id.act_singleclass_evaluate_iv_headIcon);
        nameView = (TextView) inflate.findViewById(R.id.act_singleclass_evaluate_tv_nickName);
        typeView = (TextView) inflate.findViewById(R.id.act_singleclass_evaluate_tv_type);
        languageView = (TextView) inflate.findViewById(R.id.act_singleclass_evaluate_tv_language);
        ratingBar = (RatingBar) inflate.findViewById(R.id.act_singleclass_evaluate_ratingbar);
        scoreView = (TextView) inflate.findViewById(R.id.act_singleclass_evaluate_tv_score);
        contentEdit = (EditText) inflate.findViewById(R.id.act_singleclass_evaluate_et_content);
        commitView = (TextView) inflate.findViewById(R.id.act_singleclass_evaluate_tv_commit);
        // Both listeners receive the activity itself, which is how they reach the order, rating
        // and content through the static getters.
        commitView.setOnClickListener(new EvaluateSubmitClickListener(this));
        ratingBar.setOnRatingBarChangeListener(new EvaluateRatingChangeListener(this));
    }
}
