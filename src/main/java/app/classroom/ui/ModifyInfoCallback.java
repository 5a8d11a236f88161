package app.classroom.ui;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.util.ToastUtils;

/**
 * On success it only shows a toast, and the returned body is not read.
 */
public class ModifyInfoCallback extends HttpCallback {
	public final ModifyInfoClickListener owner;

	public ModifyInfoCallback(ModifyInfoClickListener modifyInfoClickListener, BaseView baseView) {
		super(baseView);
		owner = modifyInfoClickListener;
	}

	@Override
	public void onSuccess(Object entity) {
		InsertInfoResultModel bean = (InsertInfoResultModel) entity;
		// Uses resourceContext rather than the dialog, which is already dismissed once the request is
		// sent.
		ToastUtils.show(owner.dialog.resourceContext, owner.dialog.resourceContext.getResources().getString(R.string.modify_successfully));
	}
}
