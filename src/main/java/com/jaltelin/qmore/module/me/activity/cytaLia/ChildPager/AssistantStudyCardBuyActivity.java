/*
 * Shows purchasable study cards as pages of a view pager and sends the chosen price on to ordering
 * or payment. setupViewPager reads the login info and subscribes to the study card query, handing
 * the result to a callback together with the pager. initTabView then fills one page per card
 * entity with its type name and price list. The static accessors take the activity explicitly so
 * that code outside the class can read and write cardEntities, selectedPrice, pageViews and
 * tabAdapter. The bottom buttons need selectedPrice to be set before they do anything.
 */
package com.jaltelin.qmore.module.me.activity.cytaLia.ChildPager;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.common.CommonUtils;
import c.f.a.a.d.a.cytalia.studycardbuy.AssistantTabAdapter;
import c.f.a.a.d.a.cytalia.studycardbuy.PayOptionListener;
import c.f.a.a.d.a.cytalia.studycardbuy.PurchaseSuccessCallback;
import c.f.a.a.d.a.cytalia.studycardbuy.StudyCardDetailCallback;
import c.f.a.a.d.a.cytalia.studycardbuy.StudyPriceAdapter;
import app.classroom.ui.AgeGradeDictionary;
import app.base.adapter.GuidePagerAdapter;
import app.base.lib.ui.widget.pager.transformer.CardPageTransformer;
import app.base.util.AppSettings;
import app.base.lib.util.ClickUtils;
import app.base.util.JsonUtils;
import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.BaseAssistantCenterActivity;
import com.jaltelin.qmore.module.me.activity.Cooperation.H5TitleActivity;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.personal.StudyCardDetailModel.StudyCardDetailEntity;
import com.pelvelin.base_lib.model.personal.StudyCardDetailModel.StudyCardDetailEntity.StudyPriceEntitiesBean;
import com.pelvelin.base_lib.ui.widget.fitViewPager.WrapContentHeightViewPager;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.tencent.qcloud.tim.liteavsdk.pay.PayUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Description : 助手学习卡购买页面
 */

public class AssistantStudyCardBuyActivity extends BaseAssistantCenterActivity {

    public static String intentTag;

    @InjectView(R.id.study_card_bottom_tv_tiyan)
    public TextView tvTiyan;
    /**
     * pageViews is created in setupViewPager, and tabAdapter is only assigned through
     * setTabAdapter.
     */
    public List<View> pageViews;
    public GuidePagerAdapter tabAdapter;

    /**
     * 存储学习卡実体类
     */
    public List<StudyCardDetailEntity> cardEntities;
    /**
     * 选择的学习卡
     */
    public StudyPriceEntitiesBean selectedPrice;
    /**
     * 当前Tab的学习卡
     */
    public StudyCardDetailEntity selectedCard;
    /**
     * 当前购买的学习卡类型
     */
    public String cardType;
    /**
     * Read from UserManager in setupViewPager, so the card query and the trial order both need
     * that method to have run first.
     */
    public LoginResultEntity loginResult;

    @Override
    public void initData() {

    }

    /**
     * 设置Tab标签。
     */
    @Override
    public void setTitleTexts(TextView centerText, TextView rightText, ImageView leftImg, ImageView rightImg) {
        centerText.setText(getResources().getString(R.string.Study_Card));
        rightText.setText(getResources().getString(R.string.tab_me));
        leftImg.setVisibility(View.GONE);
        rightImg.setVisibility(View.GONE);
    }

    /**
     * 设置ViewPager。
     *
     * @param viewPager ViewPager
     */
    @Override
    public void setupViewPager(WrapContentHeightViewPager viewPager) {

        pageViews = new ArrayList<>();
        loginResult = UserManager.getLoginInfo();

        // Keeps three pages on each side of the current one alive, so nearby card pages are not
        // destroyed and rebound as the user swipes.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setPageTransformer(true, new CardPageTransformer());
        // The token and user id are read from loginResult here, so it must not be null; the query
        // result goes to StudyCardDetailCallback with this activity and the pager.
        JsonUtils.subscribe(ApiClient.getService().queryStudyCard(loginResult.getUserToken(), CommonUtils.getUserId(loginResult), 1), new StudyCardDetailCallback(this, this, viewPager));
    }

    @Override
    public int getBottomLayoutId() {
        return R.layout.layout_study_card_bottom;
    }


    @Override
    public void onTabSelected(int position) {

    }

    /**
     * 每个学习卡详情Tab绑定Item布局
     *
     * @param position 位置
     * @param root     Item布局根布局
     */
    public final void initTabView(int position, View root) {
        CommonUtils.logValue("initVPTabView === i == ", position);
        RecyclerViewFixed recyclerViewTimeType = (RecyclerViewFixed) root.findViewById(R.id.studycard_rv_time_type);
        RecyclerViewFixed recyclerViewEquityExplain = (RecyclerViewFixed) root.findViewById(R.id.studycard_rv_equity_explain);
        TextView tvTypeName = (TextView) root.findViewById(R.id.studycard_tv_type_name);
        recyclerViewTimeType.setLinearLayoutManager(RecyclerView.VERTICAL);
        recyclerViewEquityExplain.setLinearLayoutManager(RecyclerView.VERTICAL);
        recyclerViewEquityExplain.addDividerDecoration(1, 8, 0);

        // position indexes cardEntities directly and must be below its size; each bind also
        // overwrites selectedCard with the entity of the page being bound.
        StudyCardDetailEntity detailEntity = cardEntities.get(position);
        selectedCard = detailEntity;
        String type = detailEntity.getType();
        AgeGradeDictionary dictionary = AgeGradeDictionary.getInstance();
        int positionType = 0;
        // Linear search for the entity type among the dictionary codes; when no code matches,
        // positionType stays 0 and the first name is shown. For example, a type equal to
        // typeCodes[2] picks typeNamesZh[2] or typeNamesEn[2].
        for (int i = 0; i < dictionary.typeCodes.length; i++) {
            if (dictionary.typeCodes[i].equals(type)) {
                positionType = i;
                break;
            }
        }
        String cardType;
        // Both name arrays are read with the same index, so they must line up with typeCodes.
        if (AppSettings.getInstance().isChinese()) {
            cardType = dictionary.typeNamesZh[positionType];
        } else {
            cardType = dictionary.typeNamesEn[positionType];
        }
        tvTypeName.setText(cardType);

        List<StudyPriceEntitiesBean> entities = detailEntity.getStudyPriceEntities();


        // The equity list view is handed to the price adapter along with the prices; this method
        // puts no adapter on it itself.
        recyclerViewTimeType.setAdapter(new StudyPriceAdapter(this, R.layout.item_study_card_time_type, this, entities, recyclerViewEquityExplain));

    }

    /**
     * Static wrappers over the fields and methods of this class; each takes the activity as an
     * explicit argument, and the setters return the value they stored.
     */
    public static LoginResultEntity getLoginResult(AssistantStudyCardBuyActivity activity) {
        return activity.loginResult;
    }

    public static StudyPriceEntitiesBean getSelectedPrice(AssistantStudyCardBuyActivity activity) {
        return activity.selectedPrice;
    }

    public static String getCardType(AssistantStudyCardBuyActivity activity) {
        return activity.cardType;
    }

    public static List<StudyCardDetailEntity> getCardEntities(AssistantStudyCardBuyActivity activity) {
        return activity.cardEntities;
    }

    public static List getPageViews(AssistantStudyCardBuyActivity activity) {
        return activity.pageViews;
    }

    public static GuidePagerAdapter getTabAdapter(AssistantStudyCardBuyActivity activity) {
        return activity.tabAdapter;
    }

    public static StudyPriceEntitiesBean setSelectedPrice(AssistantStudyCardBuyActivity activity, StudyPriceEntitiesBean selectedPrice) {
        activity.selectedPrice = selectedPrice;
        return selectedPrice;
    }

    public static void refreshTrialButton(AssistantStudyCardBuyActivity activity, StudyPriceEntitiesBean bean) {
        activity.updateTrialButton(bean);
    }

    public static List setCardEntities(AssistantStudyCardBuyActivity activity, List cardEntities) {
        activity.cardEntities = cardEntities;
        return cardEntities;
    }

    public static void bindTabView(AssistantStudyCardBuyActivity activity, int position, View root) {
        activity.initTabView(position, root);
    }

    public static GuidePagerAdapter setTabAdapter(AssistantStudyCardBuyActivity activity, GuidePagerAdapter tabAdapter) {
        activity.tabAdapter = tabAdapter;
        return tabAdapter;
    }

    public static void showEquityExplain(AssistantStudyCardBuyActivity activity, StudyPriceEntitiesBean bean, RecyclerViewFixed recyclerView) {
        activity.bindEquityExplain(bean, recyclerView);
    }

    @OnClick({R.id.study_card_bottom_tv_tiyan, R.id.study_card_bottom_tv_pay, R.id.study_card_bottom_tv_learning_card_purchase_agreement})
    public void onViewClicked(View view) {
        // Taps that ClickUtils reports as too fast are ignored before any order or window is
        // opened.
        if (ClickUtils.isFastClick(view)) return;
        switch (view.getId()) {
            case R.id.study_card_bottom_tv_tiyan:
                // Both purchase buttons stop with a toast while no price is chosen, since the
                // amount and card details below come from selectedPrice.
                if (selectedPrice == null) {
                    CommonUtils.showToast(this, R.string.please_select_studycard, this);
                    return;
                }
                // Creates the trial card order directly, passing the discounted amount as a string
                // and the price's course count, duration and id; the result goes to
                // PurchaseSuccessCallback.
                ApiClient.createOrder(String.valueOf(loginResult.getUserInfoEntity().getUser_id()), String.valueOf(selectedPrice.getDiscount_amout()), selectedPrice.getCourse_num(), selectedPrice.getDuration(), selectedPrice.getId(), "study_card", null, null, "购买体验卡", new PurchaseSuccessCallback(this, null));


                break;
            case R.id.study_card_bottom_tv_pay:
                if (selectedPrice == null) {
                    CommonUtils.showToast(this, R.string.please_select_studycard, this);
                    return;
                }
                //如果是优惠套餐  添加说明字段special
                String special_type = selectedPrice.getSpecial_type();
                // cardType is rebuilt from the selected price on every pay click. For example,
                // type T with special_type "1" gives T_special, while any other special_type
                // leaves T.
                cardType = selectedPrice.getType();
                if ("1".equals(special_type)) {
                    cardType += "_special";
                }
                // Only the amount goes to the payment window; the chosen option reaches
                // PayOptionListener, which holds this activity.
                PayUtils.popPayWindow(this, String.valueOf(selectedPrice.getDiscount_amout()), new PayOptionListener(this));
                break;
            case R.id.study_card_bottom_tv_learning_card_purchase_agreement:
                Intent intent = new Intent(this, H5TitleActivity.class);
                AgeGradeDictionary dictionary = AgeGradeDictionary.getInstance();
                intent.putExtra("url", dictionary.selectUrl(getString(R.string.web_base_url) + "qmore/#/Buystudycard", getString(R.string.web_base_url) + "qmore/#/Buystudycard"));
                startActivity(intent);
                break;
        }
    }

    /**
     * 控制体验课程的显隐
     */
    public final void updateTrialButton(StudyCardDetailEntity.StudyPriceEntitiesBean bean) {
        // The trial button shows only when the time type text contains the literal marker and is
        // hidden otherwise; a null time type would throw here.
        if (bean.getTime_type().contains("季卡")) {
            tvTiyan.setVisibility(View.VISIBLE);
        } else {
            tvTiyan.setVisibility(View.GONE);
        }
    }

    public final void bindEquityExplain(StudyCardDetailEntity.StudyPriceEntitiesBean bean, RecyclerViewFixed recyclerView) {
        String equityExplain = bean.getEquity_explain();
        // split takes a regex, so the question mark is escaped to split on the literal character,
        // and "a?b?" gives [a, b] because trailing empty strings are dropped. Arrays.asList
        // returns a fixed-size list, so adding or removing items through it would throw.
        List<String> dataList = Arrays.asList(equityExplain.split("\\?"));
        recyclerView.setAdapter(new AssistantTabAdapter(this, R.layout.item_assistant_tab_detail, this, dataList));
    }
}
