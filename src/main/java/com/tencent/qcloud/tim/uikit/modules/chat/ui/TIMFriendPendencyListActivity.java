/*
 * Lists the pending friend requests passed in through the Intent and lets the user accept incoming
 * ones. initData reads the request list and asks the IM SDK for each requester's profile, one call
 * per identifier. Each answer lands in timUserProfileList at the same index as its request. A
 * shared counter builds the adapter once every call has answered, whether it succeeded or failed.
 * Each row shows the name, request wording, time and, when the profile arrived, the avatar.
 * Accepting calls doResponse, drops the row and its profile on success, and shows a tip chosen by
 * the result code.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.ui;

import android.text.TextUtils;
import android.view.View;

import app.base.adapter.BaseRecyclerAdapter;
import app.adapter.BaseViewHolder;
import app.base.util.DateUtils;
import app.base.util.ToastUtils;
import app.base.util.image.ImageLoader;
import app.common.CommonUtils;

import com.google.gson.reflect.TypeToken;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendPendencyItem;
import com.tencent.imsdk.friendship.TIMFriendResponse;
import com.tencent.imsdk.friendship.TIMFriendResult;
import com.tencent.qcloud.tim.R;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class TIMFriendPendencyListActivity extends BaseTitleActivity{
    public SmartRefreshLayout smartRefreshLayout;
    public RecyclerViewFixed recyclerViewFixed;
    /**
     * Requests decoded from the Intent under KEY_DATA; the adapter rows and timUserProfileList
     * share its indices.
     */
    public List<TIMFriendPendencyItem> timFriendPendencyItems;
    public static final String KEY_DATA = "friendPendencys";
    public static final String TAG = TIMFriendPendencyListActivity.class.getSimpleName();
    /**
     * Profiles by row index. A slot stays null until its lookup succeeds with a non-empty result.
     */
    public List<TIMUserProfile> timUserProfileList;

    @Override
    public int getChildLayoutId() {
        return R.layout.fragment_layout_refresh;
    }

    @Override
    public void initData() {
        smartRefreshLayout = inflate.findViewById(R.id.fm_layout_refresh_refresh);
        recyclerViewFixed = inflate.findViewById(R.id.fm_layout_refresh_rv);
        // Refresh and load-more are both off, so the list changes only through the accept action.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);

        // The TypeToken supplies the generic List type that getIntentData decodes the extra into.
        timFriendPendencyItems = getIntentData(KEY_DATA, new TypeToken<List<TIMFriendPendencyItem>>(){}.getType());
        recyclerViewFixed.setLinearLayoutManager(1);

        timUserProfileList = new ArrayList<>();

        // With a null list, no lookups run and no adapter is set. An empty list never reaches
        // initAdapter either, because no callback fires.
        if (timFriendPendencyItems != null){
            // Pre-filling with nulls makes the list as long as the requests, so callbacks
            // finishing in any order can set their own index.
            for(int i=0; i < timFriendPendencyItems.size(); i++){
                timUserProfileList.add(null);
            }
            // A one-element array lets every anonymous callback increment the same count. With
            // three requests, the adapter is built when the third answer arrives, in whatever
            // order the answers come.
            final int[] done = {0};
            for(int i=0; i < timFriendPendencyItems.size(); i++){
                String identifier = timFriendPendencyItems.get(i).getIdentifier();
                // Each lookup gets its own list holding one identifier.
                final List<String> users = new ArrayList<>();
                users.clear();
                users.add(identifier);
                // Effectively final copy of i, which the callback uses as its slot index.
                int finalI = i;
                TIMFriendshipManager.getInstance().getUsersProfile(users, true, new TIMValueCallBack<List<TIMUserProfile>>() {
                    @Override
                    public void onError(int code, String desc) {
                        // Failures count too, so one failed lookup does not keep the list from
                        // appearing; that row just has no avatar.
                        if (++done[0] == timFriendPendencyItems.size()){
                            initAdapter();
                        }
                    }

                    @Override
                    public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                        // Only the first profile is used because the request held one identifier.
                        // An empty result leaves this request's slot null.
                        if (timUserProfiles != null && timUserProfiles.size() > 0){
                            timUserProfileList.set(finalI, timUserProfiles.get(0));
                        }
                        // The adapter is built once every request has answered.
                        if (++done[0] == timFriendPendencyItems.size()){
                            initAdapter();
                        }
                    }
                });
            }
        }
    }

    /**
     * Called once all lookups have answered. covert binds each row from the request at its
     * position, plus the profile at the same index.
     */
    private void initAdapter(){
        recyclerViewFixed.setAdapter(new BaseRecyclerAdapter<TIMFriendPendencyItem>(R.layout.item_friendpendency, this, timFriendPendencyItems) {
            @Override
            public void covert(BaseViewHolder holder, TIMFriendPendencyItem timFriendPendencyItem, int position) {
                String nickname = timFriendPendencyItem.getNickname();
                String identifier = timFriendPendencyItem.getIdentifier();
                // Uses the nickname when it is set, otherwise the identifier.
                String name = getName(nickname, identifier);
                String addWording = timFriendPendencyItem.getAddWording();
                long addTime = timFriendPendencyItem.getAddTime();
                int type = timFriendPendencyItem.getType();
                String addSource = timFriendPendencyItem.getAddSource();

                holder.setText2(R.id.item_friendpendency_tv_nickName, name);
                holder.setText2(R.id.item_friendpendency_tv_lastMsg, addWording);
                // Add time formatted as month-day hour:minute.
                String time = DateUtils.format(addTime, "MM-dd HH:mm");
                holder.setText2(R.id.item_friendpendency_tv_time, time);

                // Rows whose profile is missing get no avatar.
                if (position < timUserProfileList.size() && timUserProfileList.get(position) != null){
                    ImageLoader.loadImage(context, timUserProfileList.get(position).getFaceUrl(), (CircleImageView) holder.findView(R.id.item_friendpendency_iv_head));
                }
                // Type 1 rows get an accept button; every other type shows the waiting label
                // instead.
                if (type == 1){
                    holder.setVisible(R.id.item_friendpendency_tv_accept, true);
                    holder.setVisible(R.id.item_friendpendency_tv_waiting_vali, false);
                    holder.setOnClickListener2(R.id.item_friendpendency_tv_accept, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The response carries only the requester's identifier; its other
                            // fields stay as the SDK creates them.
                            TIMFriendResponse response = new TIMFriendResponse();
                            response.setIdentifier(identifier);
                            TIMFriendshipManager.getInstance().doResponse(response, new TIMValueCallBack<TIMFriendResult>() {
                                @Override
                                public void onError(int code, String desc) {
                                    // On failure the SDK's description is shown and the row stays.
                                    ToastUtils.showToast(context, desc);
                                }

                                @Override
                                public void onSuccess(TIMFriendResult result) {
                                    // The row is removed on every successful callback, before the
                                    // result code is checked, so non-zero codes also drop it. Its
                                    // profile goes with it, so the rows below keep their own.
                                    if (position < timUserProfileList.size()) timUserProfileList.remove(position);
                                    remove(position);
                                    // Each listed code picks its own tip string. For 30001 the
                                    // choice depends on the result info text, and any other code
                                    // shows the raw code and info in a long toast.
                                    switch (result.getResultCode()) {
                                        case 0:
                                            ToastUtil.toastShortMessage(context.getResources().getString(R.string.add_friend_tip_success));
                                            break;
                                        case 30539:
                                            ToastUtil.toastShortMessage(context.getResources().getString(R.string.add_friend_tip_wait));
                                            break;
                                        case 30515:
                                            ToastUtil.toastShortMessage(context.getResources().getString(R.string.add_friend_tip_opposite_in_black));
                                            break;
                                        case 30516:
                                            ToastUtil.toastShortMessage(context.getResources().getString(R.string.add_friend_tip_opposite_forbid));
                                            break;
                                        case 30525:
                                            ToastUtil.toastShortMessage(context.getResources().getString(R.string.add_friend_tip_in_black));
                                            break;
                                        case 30014:
                                            ToastUtil.toastShortMessage(context.getResources().getString(R.string.add_friend_tip_opposite_full));
                                            break;
                                        case 30001:
                                            if (TextUtils.equals(result.getResultInfo(), "Err_SNS_FriendAdd_Friend_Exist")) {
                                                ToastUtil.toastShortMessage(context.getResources().getString(R.string.add_friend_tip_already));
                                            } else {
                                                ToastUtil.toastShortMessage(context.getResources().getString(R.string.add_friend_tip_self_full));
                                            }
                                            break;
                                        case 30010:
                                            ToastUtil.toastShortMessage(context.getResources().getString(R.string.add_friend_tip_self_full));
                                            break;
                                        default:
                                            ToastUtil.toastLongMessage(result.getResultCode() + " " + result.getResultInfo());
                                            break;
                                    }
                                }
                            });
                        }
                    });
                }else {
                    holder.setVisible(R.id.item_friendpendency_tv_waiting_vali, true);
                    holder.setVisible(R.id.item_friendpendency_tv_accept, false);
                }
                // Logs each bound row's type and add source.
                CommonUtils.logInt("type = ", type);
                CommonUtils.logString("addSource = ", addSource);
            }
        });
    }

    /**
     * Returns remark when it is not empty, else the identifier. For example, (null, "u42") and
     * ("", "u42") both give "u42", while ("nick", "u42") gives "nick".
     */
    private String getName(String remark, String identifier){
        if (!TextUtils.isEmpty(remark)){
            return remark;
        }else {
            return identifier;
        }
    }
}
