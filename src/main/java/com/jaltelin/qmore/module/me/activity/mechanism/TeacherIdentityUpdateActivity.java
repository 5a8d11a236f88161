/*
 * Edits a teacher's login and identity flags. initData parses the teacher from the JSON in the
 * "data" extra, fills in account and password, resets the five flags to "0", hides the submit text
 * and disables the form's controls. It also fills a non-scrolling list with identity names from
 * IdentityConfig through TeacherIdentityAdapter. The title's right text gets a
 * TeacherTitleClickListener, and the static helpers expose the flag array and form enabling to
 * code holding this activity. Submit checks the fields and flags, then posts them as JSON to
 * updateMasterStatus, and TeacherIdentityUpdateCallback handles the reply.
 */
package com.jaltelin.qmore.module.me.activity.mechanism;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.mechanism.courseonsale.listener.TeacherIdentityAdapter;
import app.mechanism.courseonsale.listener.TeacherIdentityUpdateCallback;
import app.mechanism.courseonsale.listener.TeacherTitleClickListener;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.lib.util.ClickUtils;
import app.base.util.JsonUtils;
import com.base.lib.utils.IdentityConfig;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.MasterinfoBean;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import okhttp3.RequestBody;

import java.util.Arrays;

import org.json.JSONObject;

import app.common.CommonUtils;

public class TeacherIdentityUpdateActivity extends BaseTitleActivity{

    @Override
    public int getChildLayoutId() { return R.layout.layout_teacher_identity_update;}

    @InjectView(R.id.layout_teacher_identity_update_ll_update) public LinearLayout llUpdate;
    @InjectView(R.id.layout_teacher_identity_update_et_account) public EditText etAccount;
    @InjectView(R.id.layout_teacher_identity_update_et_password) public EditText etPassword;
    @InjectView(R.id.layout_teacher_identity_update_rv_identities) public RecyclerViewFixed rvIdentities;
    @InjectView(R.id.layout_teacher_identity_update_tv_updateInfo)
    public TextView tvUpdate_info;

    public BaseRecyclerAdapter identityAdapter;
    /**
     * Slots start as "0", and the check before submit only counts "1" as selected. The index maps
     * to a request key: 0 live_lecturer, 1 cross_border, 2 major, 3 mother_tongue, 4
     * private_education.
     */
    public String[] identityStatuses = {"0", "0", "0", "0", "0"};
    /**
     * String form of the teacher's user id, sent as user_id; stays null when no teacher was
     * parsed.
     */
    public String userId;

    public MasterinfoBean masterInfo;


    /**
     * Returns the activity's own array, not a copy, so writes through it change what the next
     * submit sends.
     */
    public static String[] getIdentityStatuses(TeacherIdentityUpdateActivity activity) {
        return activity.identityStatuses;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            String json = intent.getStringExtra("data");
            masterInfo = JsonUtils.fromJson(json, MasterinfoBean.class);
            if (masterInfo != null) {
                //id
                userId = String.valueOf(masterInfo.getUser_id());

                String account = masterInfo.getLogin_name();
                String password = masterInfo.getLogin_pass();

                etAccount.setText(account);
                etPassword.setText(password);
            }
        }
        // Every flag is cleared on each initData run, so no identity starts selected and one must
        // be turned on before submit passes.
        for (int i = 0; i < identityStatuses.length; i++) {
            identityStatuses[i] = "0";
        }
        // The form starts read-only, with the submit text hidden and the leaf controls under
        // llUpdate disabled; setUpdateEnabled is the public way to switch the controls back.
        tvUpdate_info.setVisibility(View.GONE);

        setEnabledRecursive(llUpdate, false);


        rvIdentities.setOrientation(RecyclerView.VERTICAL);
        rvIdentities.setScrollEnabled(false);

        IdentityConfig instance = IdentityConfig.getInstance();
        String[] identities = instance.getIdentities();
        // The adapter is given the activity and the identity names as a list backed by the
        // config's array.
        identityAdapter = new TeacherIdentityAdapter(
                this,
                R.layout.item_mechanism_teacher_identity_switch,
                this,
                Arrays.asList(identities));
        rvIdentities.setAdapter(identityAdapter);
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        customerTitle.setTitle(getResources().getString(R.string.Modify_teacher_identity));
        customerTitle.setRightText(getResources().getString(R.string.update));
        customerTitle.setRightTextListener(new TeacherTitleClickListener(TeacherIdentityUpdateActivity.this, customerTitle));
    }

    @OnClick({R.id.layout_teacher_identity_update_tv_updateInfo})
    public void onViewClicked(View view) {
        // Taps that ClickUtils reports as too quick for this id are dropped.
        if (ClickUtils.isFastClickById(view.getId())) {return;}

        if (view.getId()== R.id.layout_teacher_identity_update_tv_updateInfo){
            // Without a parsed teacher there is no user id to update, so submit does nothing.
            if (masterInfo == null) {return;}
            if (checkInfo()) {
                String userId = TeacherIdentityUpdateActivity.this.userId;
                String account = etAccount.getText().toString();
                String password = etPassword.getText().toString();
                String teacher = identityStatuses[0];//是否是直播讲师
                String tuition_agent = identityStatuses[1];
                String ultra_curriculum = identityStatuses[2];
                String mother_tongue = identityStatuses[3];
                String one2one_course = identityStatuses[4];//是否是私密课程

                updateTeacherIdentity(userId, account, password, teacher, tuition_agent, ultra_curriculum, mother_tongue, one2one_course);

            }
        }
    }

    public static void setUpdateEnabled(TeacherIdentityUpdateActivity activity, boolean enabled) {
        activity.setEnabledRecursive(activity.llUpdate, enabled);
    }

    /**
     * Recurses through nested groups and toggles only leaf views, so the groups themselves keep
     * their own enabled state. E.g. llUpdate holding a row with an EditText changes the EditText
     * but not the row.
     */
    public final void setEnabledRecursive(ViewGroup viewGroup, boolean enabled) {
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof ViewGroup) {
                setEnabledRecursive((ViewGroup) child, enabled);
            } else {
                child.setEnabled(enabled);
            }
        }
    }

    /**
     * 校验数据
     */
    private boolean checkInfo() {
        // Checks run in order and stop at the first failure, each showing its own hint: empty
        // account, then empty password, then no flag equal to "1". E.g. flags
        // {"0","0","1","0","0"} pass the last check.
        if (CommonUtils.isEmpty(etAccount)) {
            CommonUtils.showHint(TeacherIdentityUpdateActivity.this, R.string.Please_enter_account, this);
            return false;
        } else if (CommonUtils.isEmpty(etPassword)) {
            CommonUtils.showHint(TeacherIdentityUpdateActivity.this, R.string.Please_input_password, this);
            return false;
        } else {
            boolean checked = false;
            for (int i = 0; i < identityStatuses.length; i++) {

                // One selected identity is enough, and the loop stops at the first "1".
                if (identityStatuses[i].equals("1")) {
                    checked = true;
                    break;
                }
            }
            if (!checked) {
                CommonUtils.showHint(TeacherIdentityUpdateActivity.this, R.string.Please_choose_teacher_status, this);
                return false;
            }
            return true;
        }
    }


    private void updateTeacherIdentity(String userId, String account, String password, String teacher, String tuition_agent, String ultra_curriculum, String mother_tongue, String one2one_course) {
        TeacherIdentityUpdateCallback callback = new TeacherIdentityUpdateCallback(TeacherIdentityUpdateActivity.this, this);
        JSONObject params = new JSONObject();
        try {
            // putOpt skips null values, so a null user id is left out of the body.
            params.putOpt("user_id", userId);
            params.putOpt("login_name", account);
            params.putOpt("login_pass", password);

            params.putOpt("live_lecturer", teacher);
            params.putOpt("cross_border", tuition_agent);
            params.putOpt("major", ultra_curriculum);
            params.putOpt("mother_tongue", mother_tongue);
            params.putOpt("private_education", one2one_course);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The JSON text of params becomes the body, with a media type built by
        // CommonUtils.createMediaType from the params, a builder and the JSON content type.
        RequestBody requestBody = RequestBody.create(CommonUtils.createMediaType(params, CommonUtils.newBuilder("requestBody-json:"), "application/json; charset=utf-8"), params.toString());
        JsonUtils.request(ApiClient.getService().updateMasterStatus(requestBody), callback);
    }
}
