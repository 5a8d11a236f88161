/*
 * Shows an assistant teacher's basic details in a list. The caller must set assistantId and type
 * before initData runs, because initData sends both, together with the logged-in user's token, to
 * queryUserAssistantInfo. TeacherDetailCallback receives this fragment to handle the reply.
 * initView sets the list's layout orientation.
 */
package com.jaltelin.qmore.module.me.fragment.userinfo;

import app.net.ApiClient;

import butterknife.InjectView;

import app.teacher.privateedu.TeacherDetailCallback;
import app.base.lib.ui.fragment.BaseFragment;
import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

public class UserAssistantTeacherDetailBasicInfoFragment extends BaseFragment {

    @InjectView(R.id.userassistant_detail_rv_type)
    public RecyclerViewFixed recyclerViewFixed;
    /**
     * Defaults to 0 if setAssistantId is never called, in which case the string "0" is sent.
     */
    public int assistantId;
    public String type;

    public void setAssistantId(int assistantId) {
        this.assistantId = assistantId;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_userassistant_detail_basicinfo;
    }

    @Override
    public void initData() {
        // The fourth query argument is always null here.
        ApiClient.queryUserAssistantInfo(
                UserManager.getLoginResult().getUserToken(),
                String.valueOf(assistantId),
                type,
                null,
                new TeacherDetailCallback(
                        this,
                        this
                )
        );
    }

    @Override
    public void initView() {
        recyclerViewFixed.setLayoutOrientation(1);
    }
}
