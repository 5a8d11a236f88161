/*
 * Shows the identity-certification list, with five fixed entries typed 0 to 4 backed by identity
 * data fetched through several network calls whose callbacks receive this activity. initData
 * builds the entries and starts the first request. The public static setters, getters and invoke
 * methods let those callbacks, which live in other classes, store results into the shared fields
 * and trigger further loads or initAdapter. initAdapter passes the fields as they stand at that
 * moment to a new IdentifyAdapter, so any field not yet loaded reaches it as null.
 * onActivityResult re-fetches only the data tied to the screen that just returned.
 */
package com.jaltelin.qmore.module.me.activity.indentifycenter;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.InjectView;

import app.identify.callback.IdentifyItemClickListener;
import app.identify.callback.MasterMechanismLoadCallback;
import app.identify.callback.OverseasIdentityLoadCallback;
import app.identify.callback.OverseasIdentityRefreshCallback;
import app.identify.callback.TeacherInfoLoadCallback;
import app.identify.callback.TeacherMasterInfoLoadCallback;
import app.identify.callback.TeacherMasterInfoSaveCallback;
import app.identify.callback.UserIdentityLoadCallback;
import app.identify.callback.UserIdentityRefreshCallback;
import app.teaching.appointment.IdentifyAdapter;
import app.base.util.JsonUtils;
import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.OverseasIdentityModel;
import com.pelvelin.base_lib.model.personal.IdentifyEntify;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;
import com.pelvelin.base_lib.model.personal.TeacherCenterMasterInfoModel;
import com.pelvelin.base_lib.model.personal.UserIdentityModel;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

import app.net.ApiClient;
import app.common.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 身份认证中心
 */
public class IdentifyManagerActivity extends BaseTitleActivity {

    /**
     * Assigned by the generated injector during view binding and set back to null by its reset,
     * which is why initAdapter checks it before use.
     */
    @InjectView(R.id.rv_identify_anager)
    public RecyclerViewFixed recyclerView;

    //列表数据
    public List<IdentifyEntify> identifyItems = new ArrayList<>();

    //适配器
    public IdentifyAdapter adapter;

    //用户身份
    public UserIdentityModel.UserIdentityEntity userIdentity;

    //海外身份认证
    public OverseasIdentityModel.OverseasIdentityEntity overseasIdentity;

    //授权机构
    public List<MasterMechanismModel.MasterMechanismEntity> masterMechanisms;

    //老师大师身份
    public List<TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity> teacherMasterInfos;

    //教育机构
    public List<TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity> teacherCenterMasterInfos;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_identify_manager;
    }

    @Override
    public void initView() {
        super.initView();
        CommonUtils.setTitleText(this, R.string.identify_manager, getCustomerTitle());
        // A vertical, non-reversed linear layout, so entries appear top to bottom in list order 0
        // to 4.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // Clearing first keeps the list at exactly five entries if initData runs again on the same
        // instance; the adapter later receives this same list object.
        identifyItems.clear();
        // 每种身份类型一项
        identifyItems.add(new IdentifyEntify(0));
        identifyItems.add(new IdentifyEntify(1));
        identifyItems.add(new IdentifyEntify(2));
        identifyItems.add(new IdentifyEntify(3));
        identifyItems.add(new IdentifyEntify(4));
        // Token from the stored login result plus the current user id go with the first request;
        // the callback receives this activity for both of its arguments.
        String umengToken = UserManager.getLoginResult().getUserToken() ;
        Integer userId = CommonUtils.getUserId();
        // The list gets an adapter only when initAdapter runs, which in this class happens only
        // through invokeInitAdapter, so nothing is listed until a callback leads there.
        ApiClient.getUserIdentity(umengToken, userId, new UserIdentityLoadCallback(this, this));
    }

    /**
     * Builds a fresh adapter on each call, replacing any earlier one, using item_identify_manager
     * for each row and routing row clicks to an IdentifyItemClickListener bound to this activity.
     */
    public final void initAdapter() {
        adapter = new IdentifyAdapter(R.layout.item_identify_manager,
                IdentifyManagerActivity.this, identifyItems, teacherMasterInfos,
                userIdentity, masterMechanisms, teacherCenterMasterInfos, overseasIdentity);
        adapter.setOnItemClickListener(new IdentifyItemClickListener(IdentifyManagerActivity.this));
        // Skips attaching when the view is not bound, though the new adapter is still kept in the
        // field.
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Requests the authorised institutions for the current user id, held here in a variable named
     * status, with null as the second argument.
     */
    public final void loadIdentityList() {
        //获取授权机构
        Integer status = CommonUtils.getUserId();
        ApiClient.getMasterMechanisms(status, null, new MasterMechanismLoadCallback(this, this));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode and data are not checked, so the matching reload runs whenever one of these
        // request codes returns, including when that screen was left without a result.
        if (requestCode == 100) {
            //实名认证
            String umengToken = UserManager.getLoginResult().getUserToken() ;
            Integer userId = CommonUtils.getUserId();
            ApiClient.getUserIdentity(umengToken, userId, new UserIdentityRefreshCallback(this, this));
        } else if (requestCode == 101) {
            //海外认证
            Integer outid = CommonUtils.getUserId();
            // The overseas refresh callback gets null as its second argument, unlike the real-name
            // refresh above, which gets this activity for both.
            ApiClient.getOverseasIdentity(outid, new OverseasIdentityRefreshCallback(this, null));
        } else if (requestCode == 102) {
            //教育机构
            String token = UserManager.getLoginResult().getUserToken() ;
            Integer userId = CommonUtils.getUserId();
            // Uses the same certification type string private_education as loadPrivateEducation,
            // but hands the result to TeacherInfoLoadCallback instead of
            // TeacherMasterInfoLoadCallback.
            ApiClient.getPrivateEducation(token, userId, "private_education", new TeacherInfoLoadCallback(this, this));
        } else if (requestCode == 103) {
            //授权机构
            loadIdentityList();
        }
    }


    /**
     * Queues the overseas-identity query for the current user id directly on the API service via
     * JsonUtils.enqueue, not through an ApiClient helper, with results going to
     * OverseasIdentityLoadCallback.
     */
    public final void loadMasterMechanisms() {
        Integer outid = CommonUtils.getUserId();
        OverseasIdentityLoadCallback overseasIdentityLoadCallback = new OverseasIdentityLoadCallback(this, null);
        JsonUtils.enqueue(ApiClient.getApiService().queryOverseasIdentity(outid), overseasIdentityLoadCallback);
    }

    /**
     * 获取老师、大师
     */
    public final void loadTeacherMasterInfo() {
        // The user id string here comes from the login result's user info entity through
        // String.valueOf, whereas loadPrivateEducation derives it with CommonUtils.toUserIdString.
        LoginResultEntity resultEntity = UserManager.getLoginResult();
        String timetrap = resultEntity.getUserToken();
        // 用户信息id
        String userid = String.valueOf(resultEntity.getUserInfoEntity().getUser_id());
        Integer typeId = 2;
        // typeId is fixed at 2 for this request, and the result goes to
        // TeacherMasterInfoSaveCallback.
        ApiClient.getTeacherMasterInfo(timetrap, userid, typeId, new TeacherMasterInfoSaveCallback(this, this));
    }

    /**
     * 获取教育单位/家教机构
     */
    public final void loadPrivateEducation() {
        // Same token source as loadTeacherMasterInfo; the response is handled by
        // TeacherMasterInfoLoadCallback.
        LoginResultEntity resultEntity = UserManager.getLoginResult();
        String timetrap = resultEntity.getUserToken();
        // 用户信息id
        String userid = CommonUtils.toUserIdString(resultEntity);
        String certificationType = "private_education";
        ApiClient.getPrivateEducation(timetrap, userid, certificationType, new TeacherMasterInfoLoadCallback(this, this));
    }

    /**
     * Accessors for the load-chain callbacks and the item click listener.
     */
    public static void setUserIdentity(IdentifyManagerActivity activity, UserIdentityModel.UserIdentityEntity userIdentity) {
        // The setters reassign the field without touching the adapter, which still holds the
        // earlier reference; only a new initAdapter call passes updated values to the list.
        activity.userIdentity = userIdentity;
    }

    public static UserIdentityModel.UserIdentityEntity getUserIdentity(IdentifyManagerActivity activity) {
        return activity.userIdentity;
    }

    public static void setOverseasIdentity(IdentifyManagerActivity activity, OverseasIdentityModel.OverseasIdentityEntity overseasIdentity) {
        activity.overseasIdentity = overseasIdentity;
    }

    public static OverseasIdentityModel.OverseasIdentityEntity getOverseasIdentity(IdentifyManagerActivity activity) {
        return activity.overseasIdentity;
    }

    public static void setMasterMechanisms(IdentifyManagerActivity activity, List<MasterMechanismModel.MasterMechanismEntity> masterMechanisms) {
        activity.masterMechanisms = masterMechanisms;
    }

    public static List<MasterMechanismModel.MasterMechanismEntity> getMasterMechanisms(IdentifyManagerActivity activity) {
        return activity.masterMechanisms;
    }

    public static void setTeacherMasterInfos(IdentifyManagerActivity activity, List<TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity> teacherMasterInfos) {
        activity.teacherMasterInfos = teacherMasterInfos;
    }

    public static List<TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity> getTeacherMasterInfos(IdentifyManagerActivity activity) {
        return activity.teacherMasterInfos;
    }

    /**
     * teacherCenterMasterInfos has a setter here but no getter.
     */
    public static void setTeacherCenterMasterInfos(IdentifyManagerActivity activity, List<TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity> teacherCenterMasterInfos) {
        activity.teacherCenterMasterInfos = teacherCenterMasterInfos;
    }

    /**
     * Static entry points for code outside the class, each forwarding to the instance method on
     * the given activity.
     */
    public static void invokeInitAdapter(IdentifyManagerActivity activity) {
        activity.initAdapter();
    }

    public static void invokeLoadMasterMechanisms(IdentifyManagerActivity activity) {
        activity.loadMasterMechanisms();
    }

    public static void invokeLoadPrivateEducation(IdentifyManagerActivity activity) {
        activity.loadPrivateEducation();
    }

    public static void invokeLoadTeacherMasterInfo(IdentifyManagerActivity activity) {
        activity.loadTeacherMasterInfo();
    }

    public static void invokeLoadIdentityList(IdentifyManagerActivity activity) {
        activity.loadIdentityList();
    }
}
