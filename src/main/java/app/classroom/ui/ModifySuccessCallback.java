package app.classroom.ui;

import app.api.HttpCallback;
import app.base.util.ToastUtils;
import app.ui.BaseView;
import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

public class ModifySuccessCallback extends HttpCallback {

    public final CardTypeClickListener clickListener;

    public ModifySuccessCallback(CardTypeClickListener listener, BaseView view) {
        super(view);
        this.clickListener = listener;
    }

    /**
     * Every successful response shows the same toast. Its text is read from the resources of the
     * dialog's resourceContext.
     */
    @Override
    public void onSuccess(Object model) {
        InsertInfoResultModel result = (InsertInfoResultModel) model;
        ToastUtils.show(clickListener.dialog.resourceContext, clickListener.dialog.resourceContext.getResources().getString(R.string.modify_successfully));
    }

}
