/*
 * Builds and shows three gift-picking popups over the activity's decor view. In each one the user
 * picks a gift, sets a count by typing or from a preset panel, and presses send, which passes the
 * choice to a caller-supplied listener. All selection state (checkedIndex, count, checkList,
 * isAll, isPrivate, rl2, llContainer) sits on the one instance from getInstance and is shared by
 * all three popups, so each popup method first resets the fields it reads. Each popup also
 * requests fresh user info, merges it into the stored login result, shows its getCat_coin value
 * and hides the loading view when the request ends. The first popup pages gifts into grids of
 * eight; the other two show one recycler list with a single selected position.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.net.ApiClient;

import app.api.HttpCallback;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.adapter.GuidePagerAdapter;
import app.adapter.BaseViewHolder;
import app.ui.animation.popup.AnchoredPopup;
import app.base.lib.util.ClickUtils;
import app.base.util.JsonUtils;
import app.base.util.image.ImageLoader;
import app.base.util.activity.ActivityHolder;
import app.base.util.user.UserManager;
import app.common.CommonUtils;

import com.google.android.material.tabs.TabLayout;
import com.pelvelin.base_lib.model.GiftBean;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.UserInfoModel;
import com.pelvelin.base_lib.ui.widget.HwLoadingView;
import com.pelvelin.base_lib.ui.widget.MyGridView;
import com.pelvelin.base_lib.ui.widget.fitViewPager.AutoFitViewPager;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.tencent.qcloud.tim.R;
import com.tencent.qcloud.tim.uikit.modules.chat.ui.adapter.GiftGridViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one shared selection state for whichever popup was opened last, so opening a new popup
 * overwrites the state of an earlier one.
 */
public class OrderMessageDialogUtils {


    /**
     * The field is volatile so that a thread reading it outside the lock in getInstance sees a
     * fully built instance, not a half-initialised one.
     */
    public static volatile OrderMessageDialogUtils giftMessageDialogUtils = null;
    /**
     * Holds the selected adapter position for the two list popups; their click handlers keep it to
     * at most one entry, and each popup seeds it with 0 so the first row starts selected.
     */
    public List<Integer> checkList = new ArrayList<>();
    /**
     * Index into the gift list that the send button reads; the grid or list click handlers update
     * it and each popup resets it to 0.
     */
    public int checkedIndex;
    /**
     * Gift count handed to the listener on send; set by the number field's watcher or by a tap on
     * a preset, and reset to 1 whenever a popup opens.
     */
    public int count = 1;
    public boolean isAll = false;  //true发给所有人
    /**
     * Only popSendGiftForDynamicDialog reads or sets this, and it passes it as the third argument
     * of its callback.
     */
    public boolean isPrivate = false;
    /**
     * Preset-count panel; it is looked up on the first arrow click, so it stays null until then,
     * which is why the gift click handlers check it before hiding it.
     */
    public RelativeLayout rl2;
    /**
     * Grid cell selected last in the paged popup; it is kept so that the next click can deselect
     * it and only one cell shows as selected.
     */
    public LinearLayout llContainer;

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both passed the outer test from each creating an instance.
     */
    public static OrderMessageDialogUtils getInstance() {
        if (giftMessageDialogUtils == null) {
            synchronized (OrderMessageDialogUtils.class) {
                if (giftMessageDialogUtils == null) {
                    giftMessageDialogUtils = new OrderMessageDialogUtils();
                }
            }
        }
        return giftMessageDialogUtils;
    }

    /**
     * Shows the paged grid popup and reports the picked gift, the count and the isAll flag to
     * onSendMsgListener; mContext must be an Activity because it is cast to one to find the decor
     * view.
     */
    public void popClassMessageDialog(Context mContext, List<GiftBean> tmpGiftList, OnSendMsgListener onSendMsgListener) {
        this.checkedIndex = 0;
        this.count = 1;
        AnchoredPopup customPopupWindow = JsonUtils.createPopup(CommonUtils.getDecorView((Activity) mContext), mContext, R.layout.layout_dialog_pop_lift, false);
        AutoFitViewPager viewPager = (AutoFitViewPager) customPopupWindow.findViewById(R.id.dialog_pop_lift_viewpager);
        TabLayout tabLayout = (TabLayout) customPopupWindow.findViewById(R.id.dialog_pop_lift_tablayout);
        ArrayList<View> viewList = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Page count rounds up so that a partial last page still gets a grid: 17 gifts give 17 *
        // 1.0 / 8 = 2.125, so 3 pages, while 8 gifts give exactly 1 and an empty list gives 0. The
        // * 1.0 makes the division floating, since integer division would give 2 for 17 and drop
        // the last page.
        int pageNum = (int) Math.ceil(tmpGiftList.size() * 1.0 / 8);
        for (int i = 0; i < pageNum; i++) {
            final MyGridView view = (MyGridView) inflater.inflate(R.layout.layout_gridview, viewPager, false);
            // Every page's adapter receives the whole list together with its page index i and a
            // page size of 8, the same size used in the page count above.
            GiftGridViewAdapter giftGridViewAdapter = new GiftGridViewAdapter(mContext, tmpGiftList, i, 8);
            giftGridViewAdapter.setOnItemListener(new GiftGridViewAdapter.OnItemListener() {
                @Override
                public void onItemClicked(GiftGridViewAdapter.ViewHolder vh, int position) {
                    // Deselects the cell picked last, which may sit on another page, before
                    // marking the new one, so one highlight is left across all pages.
                    if (llContainer != null) {
                        llContainer.setSelected(false);
                    }
                    vh.llContainer.setSelected(true);
                    llContainer = vh.llContainer;
                    // Choosing a gift closes the preset-count panel if it was opened.
                    if (rl2 != null) {
                        rl2.setVisibility(View.GONE);
                    }
                    checkedIndex = position;
                }
            });
            view.setAdapter(giftGridViewAdapter);
            viewList.add(view);
            // One custom-view tab is added per page to serve as the page indicator.
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.layout_indicator);
            tabLayout.addTab(tab);
        }
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(new GuidePagerAdapter(viewList));
        ImageView iv_arrow = (ImageView) customPopupWindow.findViewById(R.id.dialog_pop_lift_iv_down_arrow);
        TextView tv_send = (TextView) customPopupWindow.findViewById(R.id.dialog_pop_lift_tv_send);
        TextView tvMaobi = (TextView) customPopupWindow.findViewById(R.id.dialog_pop_lift_tv_maoBiCount);
        EditText et_num = (EditText) customPopupWindow.findViewById(R.id.dialog_pop_lift_et_num);
        ImageView iv_jtCheckBox = (ImageView) customPopupWindow.findViewById(R.id.layout_dialog_gift_iv_jtcheckbox);
        ImageView iv_allCheckBox = (ImageView) customPopupWindow.findViewById(R.id.layout_dialog_gift_iv_allcheckbox);
        HwLoadingView hwLoadingView = (HwLoadingView) customPopupWindow.findViewById(R.id.layout_dialog_gift_HwLoadingView);
        TextView tv_title = (TextView) customPopupWindow.findViewById(R.id.dialog_pop_lift_tv_maoBi);
        tv_title.setTextColor(mContext.getResources().getColor(R.color.white));
        tvMaobi.setTextColor(mContext.getResources().getColor(R.color.white));
        // The single-recipient box starts disabled because it is the active choice, which matches
        // isAll being false; the pair of click handlers below keep only the unchecked box
        // clickable.
        iv_jtCheckBox.setEnabled(false);
        isAll = false;
        iv_arrow.setImageResource(R.mipmap.arrow_up_white);

        hwLoadingView.setVisibility(View.VISIBLE);
        // Refreshes the user info from the server so that the getCat_coin value shown reflects the
        // current balance rather than the cached one.
        ApiClient.requestUserInfo(UserManager.getLoginResult().getUserToken(), CommonUtils.getDeviceId(), new HttpCallback<UserInfoModel>(null) {
            @Override
            public void onSuccess(UserInfoModel model) {
                // A null data field leaves the stored login result and the shown value as they
                // were.
                UserInfoEntity userInfoEntity = model.getData();
                if (userInfoEntity != null) {
                    LoginResultEntity loginResultEntity = UserManager.getLoginResult();
                    loginResultEntity.setUserInfoEntity(userInfoEntity);
                    UserManager.saveLoginResult(loginResultEntity);

                    // The value shown is read back from UserManager after the save, not from the
                    // response entity itself.
                    if (tvMaobi != null)
                        tvMaobi.setText(String.valueOf(UserManager.getLoginResult().getUserInfoEntity().getCat_coin()));
                }

                // Here the loading view is hidden on success whether or not data came back, and
                // again in onComplete.
                if (hwLoadingView != null)
                    hwLoadingView.setVisibility(View.GONE);
            }

            @Override
            public void onComplete() {
                if (hwLoadingView != null)
                    hwLoadingView.setVisibility(View.GONE);
            }
        });

        // Picks one recipient: it re-enables the other box and disables this one, so the two boxes
        // act like a radio pair, with isAll set to false.
        iv_jtCheckBox.setOnClickListener(view -> {
            iv_allCheckBox.setEnabled(true);
            iv_allCheckBox.setImageResource(R.drawable.uncheck_state);
            iv_jtCheckBox.setImageResource(R.drawable.check_state);
            iv_jtCheckBox.setEnabled(false);
            isAll = false;
        });

        // Picks all recipients, the mirror of the handler above, leaving isAll true until the
        // other box is tapped.
        iv_allCheckBox.setOnClickListener(view -> {
            iv_jtCheckBox.setEnabled(true);
            iv_jtCheckBox.setImageResource(R.drawable.uncheck_state);
            iv_allCheckBox.setImageResource(R.drawable.check_state);
            iv_allCheckBox.setEnabled(false);
            isAll = true;
        });

        et_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field leaves count unchanged: after the user deletes "25", count stays
                // 25 until new digits are typed.
                if (!TextUtils.isEmpty(s)) {
                    try {
                        // Typed text is parsed as a whole, so "12" sets count to 12.
                        OrderMessageDialogUtils.this.count = Integer.valueOf(s.toString());
                    } catch (NumberFormatException e) {
                        // a number past the int range is no count: the count stays as it was
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Each arrow tap builds the preset list anew and toggles the preset-count panel.
        iv_arrow.setOnClickListener(view -> {
            List<String> tmpList = new ArrayList<>();
            tmpList.add("1314");
            tmpList.add("999");
            tmpList.add("520");
            tmpList.add("188");
            tmpList.add("99");
            // The list goes through CommonUtils.fillNumberList after the five fixed entries and
            // before "1" is appended, so "1" is always the last entry shown.
            CommonUtils.fillNumberList(tmpList, "", "", "", "");
            tmpList.add("1");
            // The panel reference is stored on the shared field so that gift clicks can close it
            // later.
            rl2 = (RelativeLayout) customPopupWindow.findViewById(R.id.dialog_pop_lift_r2);
            RecyclerViewFixed rv = (RecyclerViewFixed) customPopupWindow.findViewById(R.id.dialog_pop_lift_rv);
            rv.initLayoutManager(1);
            BaseRecyclerAdapter<String> giftNumAdapter = new BaseRecyclerAdapter<String>(R.layout.item_gift_num, ActivityHolder.ActivityJumper.getCurrentActivity(), tmpList) {
                @Override
                public void covert(BaseViewHolder holder, String item) {
                    holder.setText2(R.id.item_gift_nums_tv_num, item);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A preset sets count directly and writes the same text into the
                            // number field, whose watcher then parses it again to the same value,
                            // so field and count agree.
                            count = Integer.valueOf(item);
                            et_num.setText(item);
                            rl2.setVisibility(View.GONE);
                        }
                    });
                }
            };
            rv.setAdapter(giftNumAdapter);
            // Toggles the panel, so a second tap on the arrow closes it.
            rl2.setVisibility(rl2.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            // A tap anywhere on the popup's content view closes the preset panel as well.
            customPopupWindow.contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rl2.setVisibility(View.GONE);
                }
            });

        });


        tv_send.setOnClickListener(view -> {
            // Quick repeated taps are ignored so that one gift is not sent twice.
            if (ClickUtils.isFastDoubleClick(view)) {
                return;
            }
            // Without a listener or a gift list, send does nothing and the popup stays open.
            if (onSendMsgListener == null)
                return;
            if (tmpGiftList == null)
                return;


            customPopupWindow.dismiss();
            // Sends the gift at checkedIndex, which is 0 when nothing was tapped, so the first
            // gift is sent by default.
            onSendMsgListener.onSendMsg(tmpGiftList.get(checkedIndex), count, isAll);
            customPopupWindow.dismiss();
        });

    }

    /**
     * Shows the single-list gift popup and reports only the gift and count; the private-send row
     * is hidden, so no flag goes with the callback.
     */
    public void popSendGift2UserDialog(Context mContext, List<GiftBean> tmpGiftList, OnSendGift2UserListener onSendMsgListener) {
        this.checkedIndex = 0;
        this.count = 1;
        // Clearing checkList and adding 0 preselects the first row, matching checkedIndex 0, so
        // send works even before any tap.
        checkList.clear();
        checkList.add(0);
        AnchoredPopup customPopupWindow = JsonUtils.createPopup(CommonUtils.getDecorView((Activity) mContext), mContext, R.layout.layout_dialog_pop_dynamic_gift, true);
        RecyclerViewFixed recyclerView = (RecyclerViewFixed) customPopupWindow.findViewById(R.id.dialog_pop_lift_list);
        recyclerView.initDefaultLayoutManager();
        ImageView iv_arrow = (ImageView) customPopupWindow.findViewById(R.id.dialog_pop_lift_iv_down_arrow);
        TextView tv_send = (TextView) customPopupWindow.findViewById(R.id.dialog_pop_lift_tv_send);
        TextView tvMaobi = (TextView) customPopupWindow.findViewById(R.id.dialog_pop_lift_tv_maoBiCount);
        EditText et_num = (EditText) customPopupWindow.findViewById(R.id.dialog_pop_lift_et_num);
        LinearLayout ll_mimiSend = (LinearLayout) customPopupWindow.findViewById(R.id.layout_dialog_gift_ll_mimi_send);
        HwLoadingView hwLoadingView = (HwLoadingView) customPopupWindow.findViewById(R.id.layout_dialog_gift_HwLoadingView);
        // Hides the private-send row, which the same layout shows in the dynamic popup.
        ll_mimiSend.setVisibility(View.GONE);
        hwLoadingView.setVisibility(View.VISIBLE);
        ApiClient.requestUserInfo(UserManager.getLoginResult().getUserToken(), CommonUtils.getDeviceId(), new HttpCallback<UserInfoModel>(null) {
            @Override
            public void onSuccess(UserInfoModel model) {
                UserInfoEntity userInfoEntity = model.getData();
                if (userInfoEntity != null) {
                    LoginResultEntity loginResultEntity = UserManager.getLoginResult();
                    loginResultEntity.setUserInfoEntity(userInfoEntity);
                    UserManager.saveLoginResult(loginResultEntity);

                    if (tvMaobi != null)
                        tvMaobi.setText(String.valueOf(UserManager.getLoginResult().getUserInfoEntity().getCat_coin()));
                    // In this popup the loading view is hidden on success only when data came
                    // back; onComplete hides it in every other case.
                    if (hwLoadingView != null)
                        hwLoadingView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onComplete() {
                // Unlike the other two popups, this callback lets the base class run its own
                // completion step before hiding the loading view.
                super.onComplete();
                if (hwLoadingView != null)
                    hwLoadingView.setVisibility(View.GONE);
            }
        });
        et_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    try {
                        OrderMessageDialogUtils.this.count = Integer.valueOf(s.toString());
                    } catch (NumberFormatException e) {
                        // a number past the int range is no count: the count stays as it was
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        iv_arrow.setOnClickListener(v -> {
            List<String> tmpList = new ArrayList<>();
            tmpList.add("1314");
            tmpList.add("999");
            tmpList.add("520");
            tmpList.add("188");
            tmpList.add("99");
            CommonUtils.fillNumberList(tmpList, "", "", "", "");
            tmpList.add("1");
            rl2 = (RelativeLayout) customPopupWindow.findViewById(R.id.dialog_pop_lift_r2);
            RecyclerViewFixed rv = (RecyclerViewFixed) customPopupWindow.findViewById(R.id.dialog_pop_lift_rv);
            rv.initLayoutManager(1);
            BaseRecyclerAdapter<String> giftNumAdapter = new BaseRecyclerAdapter<String>(R.layout.item_gift_num, ActivityHolder.ActivityJumper.getCurrentActivity(), tmpList) {
                @Override
                public void covert(BaseViewHolder holder, String item) {
                    holder.setText2(R.id.item_gift_nums_tv_num, item);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            count = Integer.valueOf(item);
                            et_num.setText(item);
                            rl2.setVisibility(View.GONE);
                        }
                    });
                }
            };
            rv.setAdapter(giftNumAdapter);
            rl2.setVisibility(rl2.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            customPopupWindow.contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rl2.setVisibility(View.GONE);
                }
            });

        });
        // Same guards as the paged popup; dismissal comes after the callback, so a failing
        // listener leaves the popup open.
        tv_send.setOnClickListener(view -> {
            if (ClickUtils.isFastDoubleClick(view)) {
                return;
            }
            if (onSendMsgListener == null)
                return;
            if (tmpGiftList == null)
                return;
            onSendMsgListener.onSendMsg(tmpGiftList.get(checkedIndex), count);
            customPopupWindow.dismiss();
        });

        // Lists every gift in one recycler list; row selection is driven by checkList rather than
        // by stored views, so it survives row recycling.
        BaseRecyclerAdapter<GiftBean> dialogLiftAdapter = new BaseRecyclerAdapter<GiftBean>(R.layout.item_gift, ActivityHolder.ActivityJumper.getCurrentActivity(), tmpGiftList) {
            @Override
            public void covert(BaseViewHolder holder, GiftBean item, int position) {
                holder.setText2(R.id.item_gift_tv_name, item.getGift_name());
                // Amount is turned into text through a builder because setText2 takes a string,
                // not a number.
                holder.setText2(R.id.item_gift_tv_maobi, CommonUtils.createStringBuilder("").append(item.getAmount()).toString());
                ImageView iv_icon = (ImageView) holder.findView(R.id.item_gift_iv_icon);
                // the adapter's own context
                ImageLoader.loadImage(context, item.getPic(), iv_icon);
                // Selection is reapplied on every bind because rows are recycled; a reused row
                // would otherwise keep the highlight of its earlier position.
                if (checkList.contains(position)) {
                    holder.itemView.setSelected(true);
                } else {
                    holder.itemView.setSelected(false);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the row that is already selected only makes it non-clickable;
                        // tapping another row clears checkList before adding the new position, so
                        // checkList never holds more than one entry.
                        if (checkList.contains(position)) {
                            holder.itemView.setClickable(false);
                        } else {
                            checkList.clear();
                            holder.itemView.setSelected(true);
                            checkList.add(position);
                        }
                        // A gift tap also closes the preset-count panel if it was opened.
                        if (rl2 != null)
                            rl2.setVisibility(View.GONE);
                        checkedIndex = position;
                        // Rebinding every row lets the bind step clear the highlight on the row
                        // selected earlier, since the tap only sets the new row.
                        notifyDataSetChanged();
                    }
                });
            }
        };

        recyclerView.setAdapter(dialogLiftAdapter);

    }

    /**
     * Shows the list gift popup with a private-send box and reports the gift, count and isPrivate;
     * its list and preset panel behave as in popSendGift2UserDialog.
     */
    public void popSendGiftForDynamicDialog(Context mContext, List<GiftBean> tmpGiftList, OnSendGiftForDynamicListener onSendMsgListener) {
        this.checkedIndex = 0;
        this.count = 1;
        checkList.clear();
        checkList.add(0);
        AnchoredPopup customPopupWindow = JsonUtils.createPopup(CommonUtils.getDecorView((Activity) mContext), mContext, R.layout.layout_dialog_pop_dynamic_gift, true);
        RecyclerViewFixed recyclerView = (RecyclerViewFixed) customPopupWindow.findViewById(R.id.dialog_pop_lift_list);
        recyclerView.initDefaultLayoutManager();
        ImageView iv_arrow = (ImageView) customPopupWindow.findViewById(R.id.dialog_pop_lift_iv_down_arrow);
        TextView tv_send = (TextView) customPopupWindow.findViewById(R.id.dialog_pop_lift_tv_send);
        TextView tvMaobi = (TextView) customPopupWindow.findViewById(R.id.dialog_pop_lift_tv_maoBiCount);
        EditText et_num = (EditText) customPopupWindow.findViewById(R.id.dialog_pop_lift_et_num);
        ImageView iv_mimiCheckBox = (ImageView) customPopupWindow.findViewById(R.id.layout_dialog_gift_iv_mimi_send);
        HwLoadingView hwLoadingView = (HwLoadingView) customPopupWindow.findViewById(R.id.layout_dialog_gift_HwLoadingView);
        // The private box starts enabled and unchecked, matching isPrivate reset to false for this
        // popup.
        iv_mimiCheckBox.setEnabled(true);
        isPrivate = false;
        hwLoadingView.setVisibility(View.VISIBLE);
        ApiClient.requestUserInfo(UserManager.getLoginResult().getUserToken(), CommonUtils.getDeviceId(), new HttpCallback<UserInfoModel>(null) {
            @Override
            public void onSuccess(UserInfoModel model) {
                UserInfoEntity userInfoEntity = model.getData();
                if (userInfoEntity != null) {
                    LoginResultEntity loginResultEntity = UserManager.getLoginResult();
                    loginResultEntity.setUserInfoEntity(userInfoEntity);
                    UserManager.saveLoginResult(loginResultEntity);

                    if (tvMaobi != null)
                        tvMaobi.setText(String.valueOf(UserManager.getLoginResult().getUserInfoEntity().getCat_coin()));
                    // As in the previous popup, the loading view is hidden here only when data
                    // came back, with onComplete covering the other cases.
                    if (hwLoadingView != null)
                        hwLoadingView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onComplete() {
                if (hwLoadingView != null)
                    hwLoadingView.setVisibility(View.GONE);
            }
        });

        // Checking the box disables it, so once private is chosen it stays chosen for the rest of
        // this popup.
        iv_mimiCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_mimiCheckBox.setImageResource(R.drawable.check_state);
                iv_mimiCheckBox.setEnabled(false);
                isPrivate = true;
            }
        });

        et_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    try {
                        OrderMessageDialogUtils.this.count = Integer.valueOf(s.toString());
                    } catch (NumberFormatException e) {
                        // a number past the int range is no count: the count stays as it was
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        iv_arrow.setOnClickListener(v -> {
            List<String> tmpList = new ArrayList<>();
            tmpList.add("1314");
            tmpList.add("999");
            tmpList.add("520");
            tmpList.add("188");
            tmpList.add("99");
            CommonUtils.fillNumberList(tmpList, "", "", "", "");
            tmpList.add("1");
            rl2 = (RelativeLayout) customPopupWindow.findViewById(R.id.dialog_pop_lift_r2);
            RecyclerViewFixed rv = (RecyclerViewFixed) customPopupWindow.findViewById(R.id.dialog_pop_lift_rv);
            rv.initLayoutManager(1);
            BaseRecyclerAdapter<String> giftNumAdapter = new BaseRecyclerAdapter<String>(R.layout.item_gift_num, ActivityHolder.ActivityJumper.getCurrentActivity(), tmpList) {
                @Override
                public void covert(BaseViewHolder holder, String item) {
                    holder.setText2(R.id.item_gift_nums_tv_num, item);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            count = Integer.valueOf(item);
                            et_num.setText(item);
                            rl2.setVisibility(View.GONE);
                        }
                    });
                }
            };
            rv.setAdapter(giftNumAdapter);
            rl2.setVisibility(rl2.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            customPopupWindow.contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rl2.setVisibility(View.GONE);
                }
            });

        });
        tv_send.setOnClickListener(view -> {
            if (ClickUtils.isFastDoubleClick(view)) {
                return;
            }
            if (onSendMsgListener == null)
                return;
            if (tmpGiftList == null)
                return;
            // Passes isPrivate as the third argument, so the listener learns whether the box was
            // checked before send.
            onSendMsgListener.onSendMsg(tmpGiftList.get(checkedIndex), count, isPrivate);
            customPopupWindow.dismiss();
        });

        // Same single-selection gift list as in popSendGift2UserDialog, driven by the shared
        // checkList and checkedIndex.
        BaseRecyclerAdapter<GiftBean> dialogLiftAdapter = new BaseRecyclerAdapter<GiftBean>(R.layout.item_gift, ActivityHolder.ActivityJumper.getCurrentActivity(), tmpGiftList) {
            @Override
            public void covert(BaseViewHolder holder, GiftBean item, int position) {
                holder.setText2(R.id.item_gift_tv_name, item.getGift_name());
                holder.setText2(R.id.item_gift_tv_maobi, CommonUtils.createStringBuilder("").append(item.getAmount()).toString());
                ImageView iv_icon = (ImageView) holder.findView(R.id.item_gift_iv_icon);
                // the adapter's own context
                ImageLoader.loadImage(context, item.getPic(), iv_icon);
                if (checkList.contains(position)) {
                    holder.itemView.setSelected(true);
                } else {
                    holder.itemView.setSelected(false);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Keeps at most one selected position, as in the other list popup:
                        // re-tapping the selected row disables its clicks and any other row
                        // replaces it.
                        if (checkList.contains(position)) {
                            holder.itemView.setClickable(false);
                        } else {
                            checkList.clear();
                            holder.itemView.setSelected(true);
                            checkList.add(position);
                        }
                        if (rl2 != null)
                            rl2.setVisibility(View.GONE);
                        checkedIndex = position;
                        notifyDataSetChanged();
                    }
                });
            }
        };

        recyclerView.setAdapter(dialogLiftAdapter);
    }

    /**
     * Callback for the paged popup; isAll carries the choice made with the two recipient boxes.
     */
    public interface OnSendMsgListener {
        void onSendMsg(GiftBean giftBean, Integer count, boolean isAll);

        void onPayFail();
    }

    /**
     * Callback for the list popup without a recipient or private choice.
     */
    public interface OnSendGift2UserListener {
        void onSendMsg(GiftBean giftBean, Integer count);

        void onPayFail();
    }

    /**
     * Callback for the list popup with the private-send box; isPrivate is true only if the box was
     * tapped.
     */
    public interface OnSendGiftForDynamicListener {
        void onSendMsg(GiftBean giftBean, Integer count, boolean isPrivate);

        void onPayFail();
    }
}
