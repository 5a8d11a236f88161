/*
 * Shows a private-education teacher's basic information as a single-column list with an optional
 * footer. initData fetches the master info for userId, and BasicInfoCallback handles the result,
 * reading and writing this fragment's state through the static accessors. createAdapter wraps a
 * ServiceInfoAdapter in a HeaderAdapter and keeps both, so the callback can fill the inner one and
 * refresh the outer. Returning from the edit screen with request code 100 fetches again.
 */
package app.teacher.privateedu;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.net.ApiClient;
import ui.display.DisplayUtil;

import app.teaching.appointment.ServiceInfoAdapter;
import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.personal.TeacherCenterMasterInfoModel;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import app.base.adapter.HeaderAdapter;
import app.base.ui.fragment.BaseHeaderFragment;

import java.util.ArrayList;
import java.util.List;

public class BasicInfoFragment extends BaseHeaderFragment<HeaderAdapter> {
    /**
     * Id of the teacher shown. It is sent as text in the master-info request and compared with the
     * current user id to decide on the footer.
     */
    public Integer userId;
    /**
     * Boxed, so it stays null until setEditable is called. The callback's footer check reads it.
     */
    public Boolean editable;
    /**
     * Passed on as the mechanism id when the edit screen is opened.
     */
    public String teacherId;
    public HeaderAdapter wrapperAdapter;
    public ServiceInfoAdapter basicInfoAdapter;
    public TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity masterInfo;

    public static Integer getUserId(BasicInfoFragment fragment) {
        return fragment.userId;
    }

    public static String getTeacherId(BasicInfoFragment fragment) {
        return fragment.teacherId;
    }

    public static TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity getMasterInfo(BasicInfoFragment fragment) {
        return fragment.masterInfo;
    }

    public static Boolean isEditable(BasicInfoFragment fragment) {
        return fragment.editable;
    }

    public static HeaderAdapter getWrapperAdapter(BasicInfoFragment fragment) {
        return fragment.wrapperAdapter;
    }

    public static ServiceInfoAdapter getBasicInfoAdapter(BasicInfoFragment fragment) {
        return fragment.basicInfoAdapter;
    }

    /**
     * Returns the same entity it stores, so a caller can assign and use it in one step.
     */
    public static TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity setMasterInfo(BasicInfoFragment fragment, TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity masterInfo) {
        fragment.masterInfo = masterInfo;
        return masterInfo;
    }

    public static void addFootView(BasicInfoFragment fragment, View footView) {
        fragment.initFootView(footView);
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public void initData() {
        LoginResultEntity loginResult = UserManager.getLoginResult();
        // The response goes to BasicInfoCallback, which both stores the master info and builds the
        // rows. This fragment is also passed as the callback's BaseView.
        ApiClient.getMasterInfo(loginResult.getUserToken(), String.valueOf(userId), "private_education", null, new BasicInfoCallback(this, this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 从修改资料页返回后重新加载
        if (requestCode == 100) {
            initData();
        }
    }

    @Override
    public HeaderAdapter createAdapter() {
        basicInfoAdapter = new ServiceInfoAdapter(R.layout.layout_private_education_basicinfo, getContext(), new ArrayList<>());
        wrapperAdapter = new HeaderAdapter(basicInfoAdapter);
        return wrapperAdapter;
    }

    public final void initFootView(View footView) {
        RecyclerViewFixed recyclerView = (RecyclerViewFixed) footView.findViewById(R.id.layout_private_education_basicinfo_footview_rv);
        // Scrolling is turned off, and a 3-column grid is set with 6dp, converted to pixels, as
        // the spacing argument.
        recyclerView.setScrollEnabled(false);
        recyclerView.setGridSpanCount(3);
        recyclerView.addGridSpacing(3, DisplayUtil.dp2px(getContext(), 6.0F), 0);
        // 资料图片以逗号分隔
        String relevant_information = masterInfo.getRelevant_information();
        List<String> dataList = new ArrayList<>();
        // A null or empty string gives an empty list. Otherwise each comma-separated part becomes
        // one image URL, e.g. "a.jpg,b.jpg" gives two cells. String.split drops trailing empty
        // parts but keeps inner ones.
        if (!TextUtils.isEmpty(relevant_information)) {
            String[] split = relevant_information.split(",");
            for (int i = 0; i < split.length; i++) {
                dataList.add(split[i]);
            }
        }
        recyclerView.setAdapter(new ImageAdapter(this, R.layout.item_imageview2, getContext(), dataList));
        // The edit entry is made visible here, so every footer built by this method shows it.
        footView.findViewById(R.id.layout_private_education_basicinfo_footview_tv_update).setVisibility(View.VISIBLE);
        footView.findViewById(R.id.layout_private_education_basicinfo_footview_tv_update).setOnClickListener(new EditFooterClickListener(this));
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    @Override
    public int getSpace() {
        return 0;
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

}
