/*
 * Handles a successful insertUserPreference reply for FinishClickListener. It posts an
 * EditUserInfoEvent on the default EventBus, then finishes the fragment's activity only while the
 * fragment is attached, since getActivity is null once it is detached.
 */
package app.profile.fragment;

import com.pelvelin.base_lib.model.event.EditUserInfoEvent;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;

import app.ui.BaseView;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述:添加信息的回调
 */
public class InsertInfoCallback extends HttpCallback<InsertInfoResultModel> {
    public final FinishClickListener owner;
    public InsertInfoCallback(FinishClickListener owner, final BaseView apiView) {
        super(apiView);
        this.owner = owner;
    }

    @Override
    public void onSuccess(final InsertInfoResultModel model) {
        EventBus.getDefault().post(new EditUserInfoEvent());
        if (owner.fragment.getActivity() != null) {
            owner.fragment.getActivity().finish();
        }
    }
}
