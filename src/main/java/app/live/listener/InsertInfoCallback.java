/*
 * Runs after a code submission succeeds. It shows a success toast and closes the input dialog. If
 * the top bar has an action view, it then clicks that view from code.
 */
package app.live.listener;

import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.util.ToastUtils;

/**
 * 提交录入信息结果回调
 */
public class InsertInfoCallback extends HttpCallback {
    public final InsertInfoSubmitListener owner;

    public InsertInfoCallback(InsertInfoSubmitListener insertInfoSubmitListener, BaseView baseView) {
        super(baseView);
        this.owner = insertInfoSubmitListener;
    }

    @Override
    public void onSuccess(Object model) {
        InsertInfoResultModel resultModel = (InsertInfoResultModel) model;
        ToastUtils.show(owner.owner.dialog.activity, "success");
        owner.owner.dialog.dismiss();
        // performClick runs the action view's click listener as if the user had tapped it; with no
        // action view, the flow ends at the dismiss.
        if (owner.owner.dialog.activity.getTopBar().actionView != null){
            owner.owner.dialog.activity.getTopBar().actionView.performClick();
        }
    }
}
