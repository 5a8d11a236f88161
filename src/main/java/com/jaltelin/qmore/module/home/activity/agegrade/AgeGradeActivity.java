/*
 * Shows open classes for one age group in a two-column grid that can be refreshed and paged.
 * Subclasses give only the title and getAgeGroupKey, while this class builds the adapter and works
 * out the query language in initList. onRefresh and onLoadMore send the same class-list request
 * and differ only in the callback that receives the page.
 */
package com.jaltelin.qmore.module.home.activity.agegrade;

import app.net.ApiClient;
import ui.display.DisplayUtil;

import app.chat.member.MasterAppointmentAdapter;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.db.LanguageEntity;

import java.util.ArrayList;

import app.base.util.JsonUtils;
import home.agegrade.list.AgeGradeFirstPageCallback;
import home.agegrade.list.AgeGradeMoreCallback;

/**
 * 年龄段等级的模板activity
 */
public abstract class AgeGradeActivity extends BaseRefreshActivity<BaseRecyclerAdapter2> {

    /**
     * Set in initList to the code of the language the user selected, or, when none is selected, to
     * the code derived from the mother tongue in the login profile.
     */
    public String userLanguage;
    public MasterAppointmentAdapter appointmentAdapter;

    public abstract String getAgeGroupKey();

    @Override
    public BaseRecyclerAdapter2 createAdapter() {
        // Also kept as appointmentAdapter so the concrete adapter type stays reachable; the base
        // class holds it only as BaseRecyclerAdapter2.
        appointmentAdapter = new MasterAppointmentAdapter(R.layout.fragment_cross_border_chat_group_item1, this, new ArrayList<>());
        return appointmentAdapter;
    }

    @Override
    public boolean isEnableLoadMore() {
        return true;
    }

    @Override
    public boolean isEnableAutoLoadMore() {
        return true;
    }

    @Override
    public void onLoadMore() {
        // Page size is fixed at 10 and pageNumber is sent as it stands; this class never advances
        // it, so paging depends on whatever code updates pageNumber.
        ApiClient.queryClassList("open_class", UserManager.getLoginResult().getUserToken(),
                pageNumber, 10, userLanguage, getAgeGroupKey(), null, null, null, new AgeGradeMoreCallback(this, this));
    }

    @Override
    public void onRefresh() {
        ApiClient.queryClassList("open_class", UserManager.getLoginResult().getUserToken(),
                pageNumber, 10, userLanguage, getAgeGroupKey(), null, null, null, new AgeGradeFirstPageCallback(this, this));
    }

    @Override
    public void initList() {
        // The column count and the decoration's span count are both 2, so the 12dp gaps match the
        // grid; change the two values together.
        setColumnCount(2);
        addSpacingDecoration(2, DisplayUtil.dp2px(this, 12.0F));
        //获取用户选择的语种
        LanguageEntity languageEntity = UserManager.getSelectedLanguage();
        //获取用户在APP设置的母语
        String mother_tongue = UserManager.getLoginResult().getUserInfoEntity().getMother_tongue();
        getRefreshLayout().setBackgroundColor(getResources().getColor(R.color.color_88e6e6e6));
        userLanguage = (languageEntity != null ? languageEntity.getCode() : JsonUtils.getLanguageCode(this, mother_tongue));
    }
}
