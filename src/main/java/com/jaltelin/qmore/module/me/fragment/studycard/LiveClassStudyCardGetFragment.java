/*
 * Lets a user buy a live-class study card, either by picking a package or by typing an amount, and
 * shows the price and the card's benefits. initData loads the logged-in user and queries the
 * minute card list, handing the response to StudyCardListCallback. initView styles the buy button,
 * sets up the two grids, and attaches PriceTextWatcher and StudyCardPayClickListener. Those
 * helpers share state with the fragment by reading and writing the public fields for the chosen
 * card, unit price, quantity, price text and user.
 */
package com.jaltelin.qmore.module.me.fragment.studycard;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.common.CommonUtils;
import app.classroom.ui.AgeGradeDictionary;
import app.base.lib.ui.fragment.BaseFragment;
import app.base.lib.util.ClickUtils;
import app.base.util.JsonUtils;
import app.base.util.user.UserManager;

import app.studycard.get.LiveCardExplainAdapter;
import app.studycard.get.PriceTextWatcher;
import app.studycard.get.StudyCardListCallback;
import app.studycard.get.StudyCardPayClickListener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.Cooperation.H5TitleActivity;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.personal.ClassCardModel;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

import java.util.Arrays;
import java.util.List;

public class LiveClassStudyCardGetFragment extends BaseFragment {

    @InjectView(R.id.live_class_studycard_get_tv_unit)
    public TextView tvUnit;
    @InjectView(R.id.live_class_studycard_get_et_enter_minute)
    public EditText etEnterPrice;
    @InjectView(R.id.live_class_studycard_get_tv_price)
    public TextView tvPrice;
    @InjectView(R.id.live_class_studycard_get_tv_price_single_minute)
    public TextView tvSingleProductPrice;
    @InjectView(R.id.fm_liveclass_studycard_get_tv_get)
    public TextView tvGetStudyCard;
    @InjectView(R.id.live_class_minute_card_rv_meal)
    public RecyclerViewFixed rvMeal;
    @InjectView(R.id.live_class_minute_card_rv_explain)
    public RecyclerViewFixed rvExplain;


    /**
     * Null until setSingleProductCard stores a value. Readers must allow for null, because
     * findSingleProductCard returns null when no entry matches.
     */
    public ClassCardModel.ClassCardEntity singleProductCard;
    /**
     * Reset to 0 in initData, before the card list arrives.
     */
    public float unitPrice;
    public int quantity;
    public String priceText;
    public LoginResultEntity user;
    public View currentView;

    // Accessors used by the listener and callback classes of this fragment.
    public static ClassCardModel.ClassCardEntity getSingleProductCard(LiveClassStudyCardGetFragment fragment) {
        return fragment.singleProductCard;
    }

    public static float getUnitPrice(LiveClassStudyCardGetFragment fragment) {
        return fragment.unitPrice;
    }

    public static int getQuantity(LiveClassStudyCardGetFragment fragment) {
        return fragment.quantity;
    }

    public static String getPriceText(LiveClassStudyCardGetFragment fragment) {
        return fragment.priceText;
    }

    public static LoginResultEntity getUser(LiveClassStudyCardGetFragment fragment) {
        return fragment.user;
    }

    /**
     * Each setter returns the value it stored, so a caller can assign and use it in one
     * expression. For example, setQuantity(f, 5) stores 5 and yields 5.
     */
    public static ClassCardModel.ClassCardEntity setSingleProductCard(LiveClassStudyCardGetFragment fragment,
            ClassCardModel.ClassCardEntity singleProductCard) {
        fragment.singleProductCard = singleProductCard;
        return singleProductCard;
    }

    public static void bindExplain(LiveClassStudyCardGetFragment fragment, ClassCardModel.ClassCardEntity classCardEntity) {
        fragment.setupExplain(classCardEntity);
    }

    public static float setUnitPrice(LiveClassStudyCardGetFragment fragment, float unitPrice) {
        fragment.unitPrice = unitPrice;
        return unitPrice;
    }

    public static int setQuantity(LiveClassStudyCardGetFragment fragment, int quantity) {
        fragment.quantity = quantity;
        return quantity;
    }

    public static String setPriceText(LiveClassStudyCardGetFragment fragment, String priceText) {
        fragment.priceText = priceText;
        return priceText;
    }

    /**
     * Takes a raw List, but the elements must still be ClassCardEntity or the loop in
     * findSingleProductCard fails when it casts them.
     */
    public static ClassCardModel.ClassCardEntity pickSingleProductCard(LiveClassStudyCardGetFragment fragment, List list) {
        return fragment.findSingleProductCard(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_liveclass_studycard_get;
    }

    /**
     * Sent as the card type in the card-list query in initData.
     */
    public String getType() {
        return "minute";
    }

    @Override
    public void initData() {
        // The user must already be logged in. Its token and id are read just below, so a null
        // result fails there.
        user = UserManager.getLoginResult();
        unitPrice = 0;
        currentView = null;
        // Shows a zero price before any data arrives. String.valueOf(0f) gives 0.0, which is
        // placed into the add_jiner_yuan format string.
        tvPrice.setText(String.format(getActivity().getResources().getString(R.string.add_jiner_yuan), String.valueOf(unitPrice)));
        // The request passes the user's token and id, the type from getType, 1 and the string
        // android. JsonUtils.subscribe routes the result to StudyCardListCallback, which is built
        // with this fragment.
        JsonUtils.subscribe(
                ApiClient.getService().queryClassCards(user.getUserToken(), CommonUtils.getUserId(user), getType(), 1, "android"),
                new StudyCardListCallback(this, null)
        );
    }


    @Override
    public void initView() {

        // Gives the buy button a vertical two-colour gradient with corners of radius 20 pixels.
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xfffec957, 0xfffcb36b});
        gd.setCornerRadius(20);
        gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        tvGetStudyCard.setBackground(gd);

        // Packages are laid out in a three-column grid, and benefit lines in a single column.
        rvMeal.setGridLayoutManager(3);
        rvMeal.addGridItemDecoration(3, 24, 0);
        rvExplain.setGridLayoutManager(1);

        InputFilter[] inputFilters = new InputFilter[1];
        inputFilters[0] = new InputFilter.LengthFilter(10); // 设置一个最长10位的字符数

        // setFilters replaces any filters already on the field, so the 10-character cap is the
        // only filter left.
        etEnterPrice.setFilters(inputFilters);
        // Every edit to the amount field is passed to PriceTextWatcher, which is built with this
        // fragment.
        etEnterPrice.addTextChangedListener(new PriceTextWatcher(this));
        // Taps on the buy button go to StudyCardPayClickListener rather than to an @OnClick
        // method.
        tvGetStudyCard.setOnClickListener(new StudyCardPayClickListener(this));
    }

    @OnClick(R.id.live_class_minute_card_rv_learning_card_purchase_agreement)
    public void onViewClicked(View view) {
        // Returns early when ClickUtils.isFastClick reports true for this view id.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.live_class_minute_card_rv_learning_card_purchase_agreement:

                Intent intent = new Intent(getContext(), H5TitleActivity.class);
                // The url extra starts from the web_base_url resource plus the Buystudycard route.
                // The same string is given to AgeGradeDictionary.getValue as both of its
                // arguments.
                intent.putExtra("url", AgeGradeDictionary.getInstance().getValue(getString(R.string.web_base_url) + "app/#/Buystudycard", getString(R.string.web_base_url) + "app/#/Buystudycard"));
                startActivity(intent);
                break;
        }
    }

    public final void setupExplain(ClassCardModel.ClassCardEntity classCardEntity) {

        // equity_explain must be non-null, since split is called on it directly.
        String explain = classCardEntity.getEquity_explain();
        // The backslash makes split treat ? as a literal instead of a regex symbol. For example,
        // A?B? becomes [A, B], because split drops trailing empty strings.
        List<String> explainList = Arrays.asList(explain.split("\\?"));
        // Each piece from the split becomes one row of the single-column explain list.
        rvExplain.setAdapter(new LiveCardExplainAdapter(this, R.layout.item_live_class_minute_card_explain, getContext(), explainList));
    }


    /**
     * 遍历查询单点的卡。
     */
    public final ClassCardModel.ClassCardEntity findSingleProductCard(List<ClassCardModel.ClassCardEntity> price_list){

        // Scans in list order and returns the first entry whose commodity type is single_product.
        // An empty list or no match gives null. A null commodity type simply fails to match,
        // because the constant is on the left of equals.
        for(int i = 0;i<price_list.size();i++){
            ClassCardModel.ClassCardEntity classCardEntity = price_list.get(i);
            if("single_product".equals(classCardEntity.getCommodity_type())){  //单点
                return classCardEntity;
            }
        }
        return null;
    }
    // The card the purchase is for: the one picked from the list, or the single-product card when
    // a quantity is typed.
    public Integer cardId;
    public String commodityType;

    /**
     * cardId is an Integer, so it stays null until set, and callers that unbox it must allow for
     * that.
     */
    public static Integer setCardId(LiveClassStudyCardGetFragment fragment, Integer cardId) {
        fragment.cardId = cardId;
        return cardId;
    }

    public static Integer getCardId(LiveClassStudyCardGetFragment fragment) {
        return fragment.cardId;
    }

    public static String setCommodityType(LiveClassStudyCardGetFragment fragment, String commodityType) {
        fragment.commodityType = commodityType;
        return commodityType;
    }

    public static String getCommodityType(LiveClassStudyCardGetFragment fragment) {
        return fragment.commodityType;
    }
}
