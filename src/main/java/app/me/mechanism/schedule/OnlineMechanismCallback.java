/*
 * Handles the reply listing master mechanisms for the online mechanism introduction page. When the
 * list has entries, the first is stored on the fragment, and the stored entity is then read back
 * to display the contact details. A null or empty list leaves the page unchanged.
 */
package app.me.mechanism.schedule;

import com.jaltelin.qmore.module.me.fragment.mechanism.OnlineMechanismIntroductionFragment;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;

public class OnlineMechanismCallback extends HttpCallback {

	public final OnlineMechanismIntroductionFragment fragment;

	public OnlineMechanismCallback(OnlineMechanismIntroductionFragment fragment, BaseView baseView) {
		super(baseView);
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(Object data) {
		MasterMechanismModel model = (MasterMechanismModel) data;
		List<MasterMechanismModel.MasterMechanismEntity> list = model.getData();
		if(list != null && list.size() > 0) {
			OnlineMechanismIntroductionFragment.setMechanismEntity(fragment, list.get(0));
			OnlineMechanismIntroductionFragment.displayContactInfo(fragment, OnlineMechanismIntroductionFragment.getMechanismEntity(fragment));
		}
	}

}
